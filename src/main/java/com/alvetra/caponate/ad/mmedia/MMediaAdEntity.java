/*
 * Requests Millennial Media ads and wraps each received view in a container scaled to the app
 * width. The constructor starts the SDK with the application context. requestBannerView and show
 * each build a new MMAdView for the id and record the size they are for, 320x50 or 300x250.
 * requestCompleted wraps the view by format: a banner is passed to onAdReceived, and an
 * interstitial is shown through CustomInterstitialAd with the shared flag set. requestFailed
 * reports failure to the base class.
 */
package com.alvetra.caponate.ad.mmedia;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.android.RequestListener;
import com.alvetra.caponate.ApplicationContextProvider;
import com.alvetra.caponate.ad.AdEntity;
import com.alvetra.caponate.ad.AdManager;
import com.alvetra.caponate.ad.AdManager.AdFormat;
import com.alvetra.caponate.ad.AdManager.AdProvider;
import com.alvetra.caponate.ad.AdSector;
import com.alvetra.caponate.ad.CustomInterstitialAd;
import com.alvetra.caponate.app.App;

public class MMediaAdEntity extends AdEntity implements RequestListener {
	MMAdView adView;
	
	public MMediaAdEntity(AdProvider provider, AdFormat format, String id, AdSector sector) {
		super(provider, format, id, sector);
		
		// Runs for every entity built, whatever its format.
		MMSDK.initialize(ApplicationContextProvider.getContext());
	}
	
	private static final int MED_BANNER_HEIGHT = 60;
	private static final int MED_BANNER_WIDTH = 480;
	private static final int IAB_LEADERBOARD_HEIGHT = 90;
	private static final int IAB_LEADERBOARD_WIDTH = 728;
	private static final int BANNER_AD_HEIGHT = 50;
	private static final int BANNER_AD_WIDTH = 320;
	private static final int MRECT_AD_WIDTH = 300;
	private static final int MRECT_AD_HEIGHT = 250;
	
	/**
	 * Both fields start at banner size, and each request method overwrites them with its own size.
	 */
	int placementWidth = BANNER_AD_WIDTH;
	int placementHeight = BANNER_AD_HEIGHT;
	
	@Override
	public void requestBannerView(Context context) {
		ctx = context;
		
		placementWidth = BANNER_AD_WIDTH;
		placementHeight = BANNER_AD_HEIGHT;
		
		adView = new MMAdView(context);
		adView.setApid(id);
		MMRequest request = new MMRequest();
		adView.setMMRequest(request);
		// Only the banner request assigns the SDK's default ad id to the view.
		adView.setId(MMSDK.getDefaultAdId());
		adView.getAd(this);
	}
	
	@Override
	public void show(Context context, ViewGroup parent) {
		ctx = context;
		
		placementWidth = MRECT_AD_WIDTH;
		placementHeight = MRECT_AD_HEIGHT;
		
		adView = new MMAdView(context);
		adView.setApid(id);
		MMRequest request = new MMRequest();
		
        
		adView.setMMRequest(request);
		adView.getAd(this);
	}
	
	/**
	 * Converts width from dip to pixels and compares it with the screen width. For example, 728
	 * dip at density 2 is 1456 px, so it fits only on a screen at least 1456 px wide.
	 */
	protected boolean canFit(int width) {
		// Changes Advertisement Width to pixel
		int widthInPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,ctx.getResources().getDisplayMetrics());
		DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
		
		return (metrics.widthPixels >= widthInPixel);
	}

	
	@Override
	public void MMAdRequestIsCaching(MMAd arg0) {
		
	}

	@Override
	public void MMAdOverlayLaunched(MMAd arg0) {
		
	}

	@Override
	public void requestCompleted(MMAd arg0) {
		switch(format) {
		case BANNER:
			// The scale is the app width over 320. For example, a width of 720 gives 2.25, and the
			// int cast makes the container height 112 from 112.5.
			float factor = App.getWidth() / (float) BANNER_AD_WIDTH;
			
			RelativeLayout containerView = new RelativeLayout(ctx);
		 	// The container fills the width, and only the height is scaled.
		 	RelativeLayout.LayoutParams containerViewParams =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(BANNER_AD_HEIGHT * factor));
		 	containerView.addView(adView, containerViewParams);
			super.onAdReceived(containerView);
			break;
		case INTERSTITIAL:
			RelativeLayout interstitialContainerView = new RelativeLayout(ctx);
			
			float interstitialRatio = App.getWidth() / (float) BANNER_AD_WIDTH;
			
			// The ratio is also taken against 320, so the 300x250 rectangle spans 300/320 of the
			// width. For example, a width of 720 gives a 675x562 container.
			RelativeLayout.LayoutParams interstitialContainerViewParams =  new RelativeLayout.LayoutParams((int)(MRECT_AD_WIDTH *interstitialRatio), (int)(MRECT_AD_HEIGHT*interstitialRatio));
			interstitialContainerView.addView(adView, interstitialContainerViewParams);
			
			// ctx must be an Activity, or the cast throws.
			CustomInterstitialAd.displayInterstitialAd((Activity)ctx, interstitialContainerView);
			AdManager.InterstitialShowed = true;
			break;
		default:
			break;
		}
	}
	
	@Override
	public void requestFailed(MMAd arg0, MMException arg1) {
		super.onAdFailed();
	}
}
