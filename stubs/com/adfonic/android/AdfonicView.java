// Stand-in for the Adfonic SDK, an ad service that can't be had here.
package com.adfonic.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.adfonic.android.api.Request;

public class AdfonicView extends View {
	private AdListener listener;

	public AdfonicView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Sends the request: an ad comes back for a slot id, no fill for none. */
	public void setRequest(Request request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(request.slotId)) listener.onNoFill();
			else listener.onReceivedAd();
		});
	}
}
