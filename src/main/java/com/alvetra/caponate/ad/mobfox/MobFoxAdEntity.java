/*
 * Wraps the MobFox SDK as an AdEntity. Banner and interstitial requests build an AdView and load
 * it, while video requests go through the SDK's own ad manager. The entity registers itself as the
 * listener, so adLoadSucceeded and noAdFound report results back through the AdEntity base.
 * Creating a video entity sets the shared AdManager.isVideoReady flag.
 */
package com.alvetra.caponate.ad.mobfox;

import android.content.Context;
import android.view.ViewGroup;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdListener;
import com.adsdk.sdk.banner.AdView;
import com.alvetra.caponate.ad.AdEntity;
import com.alvetra.caponate.ad.AdManager;
import com.alvetra.caponate.ad.AdSector;

public class MobFoxAdEntity extends AdEntity implements AdListener {
	
	public MobFoxAdEntity(AdManager.AdProvider provider, AdManager.AdFormat format, String id, AdSector parent) {
		super(provider, format, id, parent);
		
		// A video entity sets the shared flag as soon as it is built, before any video ad is
		// requested or loaded.
		if(format==AdManager.AdFormat.VIDEO) AdManager.isVideoReady = true;

	}

	/**
	 * Holds the view from the latest banner or interstitial request. adLoadSucceeded passes this
	 * field, not its own argument, to onAdReceived.
	 */
	AdView adView;

	@Override
	public void requestBannerView(Context ctx){
		adView = new AdView(ctx, "http://my.mobfox.com/request.php", id, true, true,this);
		adView.loadNextAd();
	}
	
	@Override
	public void show(Context ctx, ViewGroup adEmptyContainer) {
			
		switch(format)
		{
			// Video uses the SDK manager rather than an AdView, and its success only logs, so
			// onAdReceived is never called for a video.
			case VIDEO:
				// this is to set a video ad listener
				com.adsdk.sdk.AdManager mAdManager;
				mAdManager = new com.adsdk.sdk.AdManager(ctx,"http://my.mobfox.com/vrequest.php",id,true);
				mAdManager.setListener(this);
				mAdManager.requestAd();	
			break;
			case INTERSTITIAL:
				adView = new AdView(ctx, "http://my.mobfox.com/request.php", id, true, true,this);
				adView.loadNextAd();
			break;
			default:
			break;
		}
	}
	
	@Override
	public void adClicked() {
	
	}

	@Override
	public void adClosed(Ad ad, boolean arg1) {
		
	}

	@Override
	public void adLoadSucceeded(Ad arg0) {		
		
		// Banner and interstitial loads both report the stored adView, whichever request created
		// it.
		switch(format)
		{
			case INTERSTITIAL:
			case BANNER:
				super.onAdReceived(adView);
				break;
			case VIDEO:
				System.out.println("MOBFOX VIDEO LOADED");
				break;
		}
	}

	@Override
	public void adShown(Ad arg0, boolean arg1) {
		
	}

	@Override
	public void noAdFound() {

			// Failure is reported for every format, video included. The log line only adds a
			// marker for video.
			super.onAdFailed();
			
		
		if(format == AdManager.AdFormat.VIDEO)
		{
			System.out.println("MOBFOX NO VIDEO LOADED");
		}
		
		
	}
}
