// Stand-in for the Mobaloo SDK, an ad service that can't be had here.
package com.mobaloo.banner;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class MobalooAd {
	private Context context;
	private final Handler handler;
	private AdNotification listener;
	private final Runnable answer = () -> listener.didReceiveAd(new View(context));

	public MobalooAd(Context context, AdNotification listener, Handler handler, int placement, String path) {
		this.context = context;
		this.listener = listener;
		this.handler = handler;
	}

	public void setAdNotificationListener(AdNotification listener) {
		this.listener = listener;
	}

	public void setAdNotificationExtendedListener(AdNotificationExtended listener) {
	}

	public void setTimeToRefreshBannerAd(int seconds) {
	}

	public void setTimeToBackInterstitialAd(int ms) {
	}

	/** The ad comes back on the given handler, unless stopAll comes first. */
	public void requestAd() {
		handler.post(answer);
	}

	public void stopAll() {
		handler.removeCallbacks(answer);
	}
}
