/*
 * Drives Mobaloo banner and splash ads through the SDK's notification callbacks. getView starts a
 * refreshing banner and returns an empty LinearLayout, which didReceiveAd fills later. show starts
 * an interstitial and counts attempts. A failure or timeout on the first attempt calls show again
 * once, and on the second it stops the SDK and reports failure. Each call replaces the handler,
 * container and MobalooAd, so callbacks always act on the latest ones. didReceiveAd places the
 * view by format, and a user close dismisses CustomInterstitialAd only for a first-attempt
 * interstitial.
 */
package com.alvetra.caponate.ad.mobaloo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mobaloo.banner.AdNotification;
import com.mobaloo.banner.AdNotificationExtended;
import com.mobaloo.banner.MobalooAd;
import com.alvetra.caponate.ad.AdEntity;
import com.alvetra.caponate.ad.AdManager;
import com.alvetra.caponate.ad.AdManager.AdFormat;
import com.alvetra.caponate.ad.AdManager.AdProvider;
import com.alvetra.caponate.ad.AdSector;
import com.alvetra.caponate.ad.CustomInterstitialAd;
import com.alvetra.caponate.app.App;

public class MobalooAdEntity extends AdEntity implements AdNotification, AdNotificationExtended {
	MobalooAd mobalooAd;
	/**
	 * This is 1 after show(context, view) and 2 after its single retry, and only the value 1
	 * allows a retry.
	 */
	private int interstitialAttempt;
	private boolean interstitialCloseAttempt = false;
	private Handler mHandler;
	private LinearLayout mobalooView;
	
	public MobalooAdEntity(AdProvider provider, AdFormat format, String id, AdSector sector) {
		super(provider, format, id, sector);
	}
	
	public View getView(Context context) {
		ctx = context;
		mHandler = new Handler();
		mobalooView = new LinearLayout(context);
		// The banner passes 0 as the fourth constructor argument.
		mobalooAd = new MobalooAd(context, this, mHandler, 0, "amobincube/home");
        mobalooAd.setAdNotificationListener(this);
        mobalooAd.setTimeToRefreshBannerAd(90);
		mobalooAd.requestAd();
		
		return mobalooView;
	}

	
	@Override
	public void show(Context context, ViewGroup view) {
		// A public show always starts at attempt 0, so interstitialAttempt becomes 1.
		show(context, view, 0);
	}
	
	public void show(Context context, ViewGroup view, int attempt) {
		this.interstitialAttempt = attempt + 1;
	
		ctx = context;
		mHandler = new Handler();
		mobalooView = new LinearLayout(context);
		// The ad of the attempt before, which refreshes, stops before the retry's is made.
		if (mobalooAd != null) mobalooAd.stopAll();
		 // The first attempt passes 1 as the fourth constructor argument and the retry passes 0.
		 if(attempt == 0) {
	  		mobalooAd = new MobalooAd(context, this, mHandler, 1, "amobincube/splash");
	  	} else {
	  		mobalooAd = new MobalooAd(context, this, mHandler, 0, "amobincube/splash");
	  	}
        mobalooAd.setAdNotificationListener(this);
	
        mobalooAd.setAdNotificationExtendedListener(this);
    
        	mobalooAd.setTimeToRefreshBannerAd(90);
        
        mobalooAd.setTimeToBackInterstitialAd(1000);
		mobalooAd.requestAd();
	}

	@Override
	public void didFailToReceiveAd() {
		// A format other than INTERSTITIAL or BANNER matches no case and does nothing.
		switch(format) {
		case INTERSTITIAL:
			// The first failure retries once. The second failure stops the SDK and reports the
			// failure, as a banner failure does at once.
			if(this.interstitialAttempt == 1) show(ctx, null, this.interstitialAttempt);
			else {
				mobalooAd.stopAll();
				onAdFailed();
			}
			break;
		case BANNER:
			mobalooAd.stopAll();
			onAdFailed();
			break;
		}
	}

	@Override
	public void didReceiveAd(View adView) {
		switch(format) {
		case BANNER:
			// The scale is the app width over 320. For example, a width of 640 gives 2, so the
			// banner is 100 px tall and fills the width.
			float factor = App.getWidth() / 320.0f;
			// A refresh's ad takes the place of the last one.
			mobalooView.removeAllViews();
			mobalooView.addView(adView,  LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * factor));
			super.onAdReceived(mobalooView);
			break;
		case INTERSTITIAL:
			// A first-attempt ad is shown as is, while a retried one is wrapped in mobalooView,
			// sized from the window's display width and not from App.getWidth().
			if(interstitialAttempt == 1) CustomInterstitialAd.displayInterstitialAd((Activity)ctx, adView);
			else {
				float interstitialRatio = ((Activity)ctx).getWindowManager().getDefaultDisplay().getWidth() / 300.0f;
				
				// The 300x250 shape is scaled to the display width. For example, a width of 1080
				// gives a ratio of 3.6 and a 1080x900 container.
				RelativeLayout.LayoutParams interstitialContainerViewParams =  new RelativeLayout.LayoutParams( (int) (300 * interstitialRatio),(int)( 250 * interstitialRatio));
				mobalooView.addView(adView, interstitialContainerViewParams);
				CustomInterstitialAd.displayInterstitialAd((Activity)ctx, mobalooView);
			}
			// The flag is set on both interstitial paths, and a banner never sets it.
			AdManager.InterstitialShowed = true;
		}
	}

	@Override
	public void didResizeAd(int arg0, int arg1) {
		
	}

	@Override
	public void didTimeOut() {
		switch(format) {
		case INTERSTITIAL:
			// A timeout follows the same rules as didFailToReceiveAd.
			if(interstitialAttempt == 1) show(ctx, null, interstitialAttempt);
			else {
				mobalooAd.stopAll();
				onAdFailed();
			}
			break;
		case BANNER:
			mobalooAd.stopAll();
			onAdFailed();
			break;
		}
	}

	@Override
	public void didUserClickAd() {
		
	}

	@Override
	public void didUserCloseAd() {
		// The flag is set just before it is tested, so the switch runs on every close. Only a
		// first-attempt interstitial closes CustomInterstitialAd.
		interstitialCloseAttempt = true;
		if(interstitialCloseAttempt) {
			switch(format) {
			case INTERSTITIAL:
				if(interstitialAttempt == 1) CustomInterstitialAd.close();
				break;
			}
		} else interstitialCloseAttempt = true;
	}
	
}
