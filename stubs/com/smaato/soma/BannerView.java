// Stand-in for the Smaato SDK, an ad service that can't be had here.
package com.smaato.soma;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends View implements AdDownloaderInterface {
	private final AdSettings adSettings = new AdSettings();
	private final List<AdListenerInterface> listeners = new ArrayList<AdListenerInterface>();

	public BannerView(Context context) {
		super(context);
	}

	public AdSettings getAdSettings() {
		return adSettings;
	}

	public void setLocationUpdateEnabled(boolean enabled) {
	}

	public void setScalingEnabled(boolean enabled) {
	}

	public void addAdListener(AdListenerInterface listener) {
		listeners.add(listener);
	}

	/** The banner comes back to every listener, with an error for adspace 0, which has no ads. */
	public void asyncLoadNewBanner() {
		new Handler(Looper.getMainLooper()).post(() -> {
			BannerStatus status = adSettings.adspaceId == 0 ? BannerStatus.ERROR : BannerStatus.SUCCESS;
			ReceivedBannerInterface banner = () -> status;
			for (AdListenerInterface listener : listeners) listener.onReceiveAd(this, banner);
		});
	}
}
