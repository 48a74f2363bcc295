/*
 * Requests MdotM ad views and places them only once an ad arrives. Both request methods build a
 * new MdotMAdView keyed by id, with caching on and a 90-second refresh interval. A banner asks for
 * 468x60 and show asks for 480x320. onReceiveAd then chooses by format: a banner goes into the
 * sector's slot and hides the other ad, while an interstitial is displayed on ctx and sets the
 * shared flag. A failure goes to onAdFailed, and onDestroy ends the session of the latest view.
 */
package com.alvetra.caponate.ad.mdotm;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;
import com.mdotm.android.utils.MdotMAdSize;
import com.mdotm.android.view.MdotMAdView;
import com.alvetra.caponate.ad.AdEntity;
import com.alvetra.caponate.ad.AdManager;
import com.alvetra.caponate.ad.AdManager.AdFormat;
import com.alvetra.caponate.ad.AdManager.AdProvider;
import com.alvetra.caponate.ad.AdSector;
import com.alvetra.caponate.ad.CustomInterstitialAd;

public class MdotmAdEntity extends AdEntity implements MdotMAdEventListener {
	MdotMAdView adView;
	
	public MdotmAdEntity(AdProvider provider, AdFormat format, String id, AdSector parent) {
		super(provider, format, id, parent);
	}
	
	@Override
	public void requestBannerView(Context context) {
		
		ctx = context;
		adView = new MdotMAdView(ctx);
		
		MdotMAdRequest adRequest = new MdotMAdRequest();
		adRequest.setAppKey(id);
		adRequest.setAdSize(MdotMAdSize.BANNER_468_60);
		adRequest.setEnableCaching(true);
		adRequest.setAdRefreshInterval(90); 
		adView.loadBannerAd(this, adRequest);
	}
	
	@Override
	public void show(Context context, ViewGroup view) {
		ctx = context;
		
		adView = new MdotMAdView(ctx);
		MdotMAdRequest adRequest = new MdotMAdRequest(); 
		adRequest.setAppKey(id); 
		adRequest.setAdSize(MdotMAdSize.BANNER_480_320);
		adRequest.setEnableCaching(true);
		adRequest.setAdRefreshInterval(90); 
		// show does not display anything here, because the view reaches the screen only when
		// onReceiveAd runs for the INTERSTITIAL format.
		adView.loadBannerAd(this, adRequest);
	}

	@Override
	public void onAdClick() {
		
	}

	@Override
	public void onDismissScreen() {
		
	}

	@Override
	public void onFailedToReceiveAd() {
		onAdFailed();
	}

	@Override
	public void onLeaveApplication() {
		
	}

	@Override
	public void onPresentScreen() {
		
	}

	@Override
	public void onReceiveAd() {
		switch(format) {
		case BANNER:
			parent.addBannerView(adView);
			AdManager.hideDraveroAd();
			break;
		case INTERSTITIAL:
			// ctx must be the Activity passed to show, because the cast throws for any other
			// Context.
			CustomInterstitialAd.displayInterstitialAd((Activity)ctx, adView);
			AdManager.InterstitialShowed = true;
			break;
		default:
			break;
		}
	}

	@Override
	public void onReceiveInterstitialAd() {
		
	}

	@Override
	public void onDestroy() {
		// The check covers onDestroy running before any request has created a view.
		if(adView != null) adView.endAdSession();
	}
}
