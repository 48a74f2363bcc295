/*
 * Wraps an Inneractive SDK ad view for one ad sector. requestBannerView builds a 320x50 banner and
 * adds it to the sector's banner slot at once. show builds an ad with an optional 300x250 size and
 * hands it to CustomInterstitialAd to preload. Both methods store the context in ctx and replace
 * iaAd, so callbacks act on the view from the latest call. A failure cancels any pending custom
 * interstitial before reporting to the base class, a received ad passes iaAd up, and the other SDK
 * events are ignored.
 */
package com.alvetra.caponate.ad.inneractive;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.inneractive.api.ads.InneractiveAd;
import com.inneractive.api.ads.InneractiveAd.IaAdAlignment;
import com.inneractive.api.ads.InneractiveAd.IaAdType;
import com.inneractive.api.ads.InneractiveAd.IaOptionalParams;
import com.inneractive.api.ads.InneractiveAdListener;
import com.alvetra.caponate.ad.AdEntity;
import com.alvetra.caponate.ad.AdManager.AdFormat;
import com.alvetra.caponate.ad.AdManager.AdProvider;
import com.alvetra.caponate.ad.AdSector;
import com.alvetra.caponate.ad.CustomInterstitialAd;

import java.util.Hashtable;

public class InneractiveAdEntity extends AdEntity implements InneractiveAdListener {
	InneractiveAd iaAd;
	
	public InneractiveAdEntity(AdProvider provider, AdFormat format, String id, AdSector parent) {
		super(provider, format, id, parent);
	}
	
	@Override
	public void requestBannerView(Context context) {
		
		ctx = context;
		
		Hashtable<IaOptionalParams,String> bannerMetaData = new Hashtable<IaOptionalParams,String>();
		bannerMetaData.put(IaOptionalParams.Key_Age,"27");
		bannerMetaData.put(IaOptionalParams.Key_Alignment, String.valueOf(IaAdAlignment.CENTER));
		// Required width and height fix the banner at 320x50, while show only gives optional
		// sizes.
		bannerMetaData.put(IaOptionalParams.Key_RequiredAdWidth, "320");
		bannerMetaData.put(IaOptionalParams.Key_RequiredAdHeight, "50");
		
		iaAd = new InneractiveAd(context, id, 
    			IaAdType.Banner, 60, bannerMetaData);
		iaAd.setInneractiveListener(this);
		iaAd.setGravity(Gravity.CENTER_HORIZONTAL);
		// The view goes into the sector's slot before any ad arrives, so no received callback is
		// needed to place a banner.
		parent.addBannerView(iaAd);
	}
	
	@Override
	public void show(Context context, ViewGroup view) {
		ctx = context;
		
		Hashtable<IaOptionalParams,String> bannerMetaData = new Hashtable<IaOptionalParams,String>();
		bannerMetaData.put(IaOptionalParams.Key_Age,"27");
		bannerMetaData.put(IaOptionalParams.Key_Alignment, String.valueOf(IaAdAlignment.CENTER));
		// These are optional size keys, where the banner uses required ones.
		bannerMetaData.put(IaOptionalParams.Key_OptionalAdHeight, "250");
		bannerMetaData.put(IaOptionalParams.Key_OptionalAdWidth, "300");
		
		// Each call builds a fresh ad view with its own listener and metadata table.
		iaAd = new InneractiveAd(context, id, 
    			IaAdType.Banner, 90, bannerMetaData);
		iaAd.setInneractiveListener(this);
		iaAd.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// timeout interstitial après 7 sec.
		CustomInterstitialAd.preloadInterstitialAd((Activity)ctx, iaAd, this, 7000);
	}

	@Override
	public void onDestroy() {
		
	}

	@Override
	public void onIaAdClicked() {
		
	}

	@Override
	public void onIaAdExpand() {
		
	}

	@Override
	public void onIaAdExpandClosed() {
		
	}

	@Override
	public void onIaAdFailed() {
		// Cancel runs for either format, so a pending preload stops before the failure is
		// reported.
		CustomInterstitialAd.cancel();
		onAdFailed();
	}

	@Override
	public void onIaAdReceived() {
		// Passes the view from the latest request or show call, since each call replaces iaAd.
		super.onAdReceived(iaAd);
	}

	@Override
	public void onIaAdResize() {
		
	}

	@Override
	public void onIaAdResizeClosed() {
		
	}

	@Override
	public void onIaDefaultAdReceived() {
		
	}

	@Override
	public void onIaDismissScreen() {
		
	}
	
	
}
