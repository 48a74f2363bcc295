/*
 * Wraps the Smaato BannerView for banner and interstitial slots. The constructor parses two
 * integers from the id. requestBannerView and show each build a BannerView with those ids,
 * register this entity as listener and start an async load. They differ in size and scaling.
 * onReceiveAd then either places the banner in a scaled 300 by 250 layout shown as a custom
 * interstitial, or wraps it in a full-width layout passed to onAdReceived.
 */
package com.alvetra.caponate.ad.smaato;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alvetra.caponate.ad.AdEntity;
import com.alvetra.caponate.ad.AdManager;
import com.alvetra.caponate.ad.AdSector;
import com.alvetra.caponate.ad.CustomInterstitialAd;
import com.alvetra.caponate.app.App;
import com.smaato.soma.AdDimension;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdType;
import com.smaato.soma.BannerStatus;
import com.smaato.soma.BannerView;
import com.smaato.soma.ReceivedBannerInterface;

public class SmaatoAdEntity extends AdEntity implements AdListenerInterface {

	// the id holds the publisher id and the adspace id, separated by a space
	public SmaatoAdEntity(AdManager.AdProvider provider, AdManager.AdFormat format, String id, AdSector parent) {
		super(provider, format, id, parent);
		
		String[] splitID = id.split(" ");
		
		// Both parts must be present and numeric. "123 456" gives pubID 123 and appID 456. A
		// single part throws ArrayIndexOutOfBoundsException, and non-digits throw
		// NumberFormatException.
		pubID = Integer.parseInt(splitID[0]);
		appID = Integer.parseInt(splitID[1]);
		
	}

	/**
	 * Replaced on every request, so onReceiveAd always moves the most recently created view.
	 */
	BannerView mBanner;
	
	RelativeLayout adView;
	 int pubID;
	 int appID;
	
	@Override
	public void requestBannerView(Context ctx) {
		
		// Kept so onReceiveAd can build layouts, and for interstitials cast it to Activity.
		this.ctx = ctx;
		
		mBanner = new BannerView(ctx);
		mBanner.getAdSettings().setAdDimension(AdDimension.DEFAULT);
        mBanner.getAdSettings().setPublisherId(pubID);
        mBanner.getAdSettings().setAdspaceId(appID);
        mBanner.setLocationUpdateEnabled(true);
        mBanner.getAdSettings().setAdType(AdType.IMAGE);

		mBanner.addAdListener(this);
		mBanner.asyncLoadNewBanner(); // download the banner ad
	}
	
	
	@Override
	public void show(Context ctx, ViewGroup adContainer) {
		
		this.ctx = ctx;
		
		mBanner = new BannerView(ctx);
		// Medium rectangle with scaling off, to fit the 300 by 250 box that onReceiveAd builds for
		// interstitials.
		mBanner.getAdSettings().setAdDimension(AdDimension.MEDIUMRECTANGLE);
        mBanner.getAdSettings().setPublisherId(pubID);
        mBanner.getAdSettings().setAdspaceId(appID);
        mBanner.setScalingEnabled(false);
        mBanner.setLocationUpdateEnabled(true);
        mBanner.getAdSettings().setAdType(AdType.IMAGE);

		mBanner.addAdListener(this);
		mBanner.asyncLoadNewBanner(); // download the banner ad
	}


	@Override
	public void onReceiveAd(AdDownloaderInterface downloader,
			ReceivedBannerInterface banner) {

		// An error status, such as no fill, is a failure, so the sector moves on.
		if (banner.getStatus() == BannerStatus.ERROR) {
			onAdFailed();
			return;
		}
		// A refreshed banner is still in the layout of its last ad, and leaves it for the new one.
		if (mBanner.getParent() != null) ((ViewGroup) mBanner.getParent()).removeView(mBanner);

		switch(format)
		{
			case INTERSTITIAL:

				
				RelativeLayout localAdView= new RelativeLayout(ctx);
		
				
				// Sizes are scaled from a 320-unit-wide reference to the screen width. On a
				// 720-wide screen the scale is 2.25, giving a 675 by 562 box, since the casts
				// truncate 562.5.
				float tempScale = App.getWidth() / 320f; 
				
			     RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (300f * tempScale), (int) (250f * tempScale) );

			    localAdView.addView(mBanner, params); 
	
			
			    
				// ctx must be an Activity here. The interstitial is displayed directly instead of
				// going through onAdReceived, and the shared flag records that one was shown.
				CustomInterstitialAd.displayInterstitialAd((Activity) ctx,  localAdView);
				
				AdManager.InterstitialShowed = true;
				
				break;
			case BANNER:
				
				// The banner fills the width at 50 reference units tall, for example 112 pixels at
				// scale 2.25.
				float tempScale2 = App.getWidth() / 320f; 
				
				localAdView= new RelativeLayout(ctx);
				localAdView.addView(mBanner, RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * tempScale2));
				
				super.onAdReceived(localAdView);
				break;
			default:
			break;
		}	
	}
}
