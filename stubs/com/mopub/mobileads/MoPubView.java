// Stand-in for the MoPub SDK, an ad service that can't be had here.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class MoPubView extends View {
	public interface BannerAdListener {
		void onBannerLoaded(MoPubView banner);
		void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
		void onBannerClicked(MoPubView banner);
		void onBannerExpanded(MoPubView banner);
		void onBannerCollapsed(MoPubView banner);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private BannerAdListener listener;

	public MoPubView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setBannerAdListener(BannerAdListener listener) {
		this.listener = listener;
	}

	/** An ad loads for an ad unit id, no fill for none, unless the view is destroyed first. */
	public void loadAd() {
		handler.post(() -> {
			if (TextUtils.isEmpty(adUnitId)) listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
			else listener.onBannerLoaded(this);
		});
	}

	public void destroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
