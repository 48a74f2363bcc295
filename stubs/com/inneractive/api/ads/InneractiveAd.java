// Stand-in for the Inneractive SDK, an ad service that can't be had here.
package com.inneractive.api.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.LinearLayout;

import java.util.Hashtable;

public class InneractiveAd extends LinearLayout {
	public enum IaAdAlignment { CENTER }
	public enum IaAdType { Banner }
	public enum IaOptionalParams { Key_Age, Key_Alignment, Key_RequiredAdWidth, Key_RequiredAdHeight, Key_OptionalAdWidth, Key_OptionalAdHeight }

	private InneractiveAdListener listener;

	/** Starts loading: an ad comes back for an app id, a failure for none. */
	public InneractiveAd(Context context, String appId, IaAdType type, int reloadTime, Hashtable<IaOptionalParams, String> metaData) {
		super(context);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener == null) return;
			if (TextUtils.isEmpty(appId)) listener.onIaAdFailed();
			else listener.onIaAdReceived();
		});
	}

	public void setInneractiveListener(InneractiveAdListener listener) {
		this.listener = listener;
	}
}
