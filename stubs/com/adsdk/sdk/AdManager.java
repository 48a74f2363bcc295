// Stand-in for the MobFox SDK, an ad service that can't be had here.
package com.adsdk.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdManager {
	private final String publisherId;
	private AdListener listener;

	public AdManager(Context context, String requestUrl, String publisherId, boolean includeLocation) {
		this.publisherId = publisherId;
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	/** A video loads for a publisher id; none is found for none. */
	public void requestAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(publisherId)) listener.noAdFound();
			else listener.adLoadSucceeded(new Ad());
		});
	}
}
