// Stand-in for the MobFox SDK, an ad service that can't be had here.
package com.adsdk.sdk.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdListener;

public class AdView extends View {
	private final String publisherId;
	private final AdListener listener;

	public AdView(Context context, String requestUrl, String publisherId, boolean includeLocation, boolean animation, AdListener listener) {
		super(context);
		this.publisherId = publisherId;
		this.listener = listener;
	}

	/** An ad loads for a publisher id; none is found for none. */
	public void loadNextAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(publisherId)) listener.noAdFound();
			else listener.adLoadSucceeded(new Ad());
		});
	}
}
