// Stand-in for the MdotM SDK, an ad service that can't be had here.
package com.mdotm.android.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;

public class MdotMAdView extends View {
	private final Handler handler = new Handler(Looper.getMainLooper());

	public MdotMAdView(Context context) {
		super(context);
	}

	/** An ad comes back for an app key, a failure for none, unless the session ends first. */
	public void loadBannerAd(MdotMAdEventListener listener, MdotMAdRequest request) {
		handler.post(() -> {
			if (TextUtils.isEmpty(request.appKey)) listener.onFailedToReceiveAd();
			else listener.onReceiveAd();
		});
	}

	public void endAdSession() {
		handler.removeCallbacksAndMessages(null);
	}
}
