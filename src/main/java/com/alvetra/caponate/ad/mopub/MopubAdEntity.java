/*
 * Wraps MoPub views as an AdEntity. The constructor splits the id into a banner unit id and an
 * optional interstitial unit id. requestBannerView loads the first into a new MoPubView, and show
 * loads the second. Both register this entity as the banner listener, so a loaded view goes to
 * onAdReceived and a failure goes to onAdFailed. onDestroy destroys only the latest view.
 */
package com.alvetra.caponate.ad.mopub;

import android.content.Context;
import android.view.ViewGroup;

import com.alvetra.caponate.ad.AdEntity;
import com.alvetra.caponate.ad.AdManager;
import com.alvetra.caponate.ad.AdSector;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class MopubAdEntity extends AdEntity implements MoPubView.BannerAdListener {

	// the id holds the banner unit id, optionally followed by a space and the interstitial unit id
	public MopubAdEntity(AdManager.AdProvider provider, AdManager.AdFormat format, String id, AdSector parent) {
		super(provider, format, id, parent);
		
		// For "abc def", id becomes "abc" and interstitialID becomes "def". With no space,
		// interstitialID stays null.
		String[] splitID = id.split(" ");
		
		this.id = splitID[0];
		
		if(splitID.length >1)
			interstitialID = splitID[1];
	}

	MoPubView adView; 
	private String interstitialID; 
	
	@Override
	public void requestBannerView(Context ctx) {
		adView = new MoPubView(ctx); 
		adView.setAdUnitId(id);
		adView.loadAd(); 
		adView.setBannerAdListener(this);
	}
	
	@Override
	public void show(Context ctx, ViewGroup adContainer) {
		this.ctx = ctx;
		// Each call replaces adView, so onDestroy releases only the newest view. If the id had no
		// second part, interstitialID is null here.
		adView = new MoPubView(ctx);
		adView.setAdUnitId(interstitialID);
		adView.loadAd(); 
		adView.setBannerAdListener(this);
	}


	@Override
	public void onDestroy()
	{
		
		if(adView != null)
			adView.destroy();
	}
	
	@Override
	public void onBannerClicked(MoPubView banner) {
		
	}

	@Override
	public void onBannerCollapsed(MoPubView banner) {
		
	}

	@Override
	public void onBannerExpanded(MoPubView banner) {
		
	}

	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
		onAdFailed();
	}

	@Override
	public void onBannerLoaded(MoPubView banner) {
		// The loaded MoPubView itself is handed on as the ad view.
		super.onAdReceived(banner);
	}


	 
}
