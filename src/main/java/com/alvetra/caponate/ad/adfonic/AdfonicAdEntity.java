package com.alvetra.caponate.ad.adfonic;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.adfonic.android.AdListener;
import com.adfonic.android.AdfonicView;
import com.adfonic.android.api.Request;
import com.alvetra.caponate.ad.AdEntity;
import com.alvetra.caponate.ad.AdManager;
import com.alvetra.caponate.ad.AdManager.AdFormat;
import com.alvetra.caponate.ad.AdManager.AdProvider;
import com.alvetra.caponate.ad.AdSector;
import com.alvetra.caponate.ad.CustomInterstitialAd;

/**
 * Adapter that requests Adfonic ads and is its own listener, so every SDK callback lands in this
 * class.
 */
public class AdfonicAdEntity extends AdEntity implements AdListener {
	AdfonicView ad;
	
	public AdfonicAdEntity(AdProvider provider, AdFormat format, String id, AdSector sector) {
		super(provider, format, id, sector);
	}
	
	@Override
	public void requestBannerView(Context context) {
		ctx = context;
		
		ad = new AdfonicView(ctx);
		ad.setAdListener(this);

        Request adRequest = new Request.RequestBuilder()
        .withSlotId(id)
        .withAllowLocation(true)
        .withIsMale(false)
        .build();

        //Pass the request object into an instance of the view
        ad.setRequest(adRequest);
	}

	@Override
	public void show(Context context, ViewGroup view) {
		ctx = context;
		
		ad = new AdfonicView(ctx);
		ad.setAdListener(this);

        Request adRequest = new Request.RequestBuilder()
        .withSlotId(id)
        .withAllowLocation(true)
        .withIsMale(false)
        .build();

        //Pass the request object into an instance of the view
        ad.setRequest(adRequest);
        
        // The view goes into the interstitial container right after the request is set, before any
        // ad has arrived.
        CustomInterstitialAd.displayInterstitialAd((Activity)ctx, ad);
	}
	
	@Override
	public void onClick() {
		
	}

	@Override
	public void onDismissScreen() {
		
	}

	/**
	 * Internal errors, invalid requests, network errors and no-fill all take the same onAdFailed
	 * path, so the caller cannot tell them apart.
	 */
	@Override
	public void onInternalError() {
		onAdFailed();
	}

	@Override
	public void onInvalidRequest() {
		onAdFailed();
	}

	@Override
	public void onLeaveApplication() {
		
	}

	@Override
	public void onNetworkError() {
		onAdFailed();
	}

	@Override
	public void onNoFill() {
		onAdFailed();
	}

	@Override
	public void onPresentScreen() {
		
	}

	@Override
	public void onReceivedAd() {
		// A received banner goes into the sector's slot and hides the Dravero ad. An interstitial
		// only sets the shared flag, because show has already put it on screen.
		switch(format) {
		case BANNER:
			parent.addBannerView(ad);
			AdManager.hideDraveroAd();
			break;
		case INTERSTITIAL:
			AdManager.InterstitialShowed = true;
			break;
		default:
			break;
		}
	}
}
