package com.alvetra.caponate.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alvetra.caponate.ad.AdManager.AdFormat;
import com.alvetra.caponate.ad.AdManager.AdProvider;

/**
 * One ad network's adapter for one format, in the sector that it belongs to. The adapters request
 * their ads and report each answer through onAdReceived or onAdFailed.
 */
public abstract class AdEntity {
	protected Context ctx;
	protected String id;
	protected AdFormat format;
	protected AdProvider provider;
	protected AdSector parent;

	public AdEntity(AdProvider provider, AdFormat format, String id, AdSector parent) {
		this.provider = provider;
		this.format = format;
		this.id = id;
		this.parent = parent;
	}

	/** Requests an interstitial or a video. */
	public abstract void show(Context context, ViewGroup view);

	/** Requests a banner through getView; an adapter with none fails, so its sector moves on. */
	public void requestBannerView(Context context) {
		// getView both builds and requests the banner, so it is called once here; null fails this
		// adapter and the sector asks the next.
		if (getView(context) == null) onAdFailed();
	}

	/** The banner view of an adapter that offers one this way, filled once its ad is received. */
	public View getView(Context context) {
		// With no override there is no banner view, so requestBannerView fails the adapter.
		return null;
	}

	public void onDestroy() {
	}

	/** A banner goes into its sector's slot in place of the house ad; an interstitial is shown. */
	public void onAdReceived(View view) {
		// A VIDEO answer falls to default and changes nothing here.
		switch(format) {
		case BANNER:
			parent.addBannerView(view);
			// The house ad is one static view, so this hides it whichever banner sector got the
			// ad.
			AdManager.hideDraveroAd();
			break;
		case INTERSTITIAL:
			CustomInterstitialAd.displayInterstitialAd(parent.activity, view);
			// Nothing in this class clears the flag; callers reset it.
			AdManager.InterstitialShowed = true;
			break;
		default:
			break;
		}
	}

	public void onAdFailed() {
		// The sector ignores this unless this adapter is the one it is asking, so a late failure
		// after a fallback asks no one.
		parent.onAdFailed(this);
	}
}
