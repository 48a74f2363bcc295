/*
 * Builds the launcher screen in code, then reads the shipped ad settings and starts every sector.
 * The bottom strip stacks the house ad over the banner slot until a received banner hides it;
 * onDestroy releases the sectors and takes down any interstitial.
 */
package com.alvetra.caponate.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetra.caponate.ad.AdManager;
import com.alvetra.caponate.ad.AdSector;
import com.alvetra.caponate.ad.CustomInterstitialAd;

import java.io.IOException;
import java.util.List;

/**
 * The launcher activity: a banner slot at the bottom, where the house ad shows until a network
 * banner comes, and the launch interstitial.
 */
public class App extends Activity {
	private static int width;

	FrameLayout bannerSlot;
	TextView draveroAd;
	private List<AdSector> sectors;

	/** The screen width in pixels. */
	public static int getWidth() {
		return width;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		width = getResources().getDisplayMetrics().widthPixels;

		bannerSlot = new FrameLayout(this);
		draveroAd = new TextView(this);
		draveroAd.setText("Dravero");
		draveroAd.setTextColor(Color.WHITE);
		draveroAd.setBackgroundColor(Color.rgb(0, 90, 160));
		draveroAd.setGravity(Gravity.CENTER);
		FrameLayout bottom = new FrameLayout(this);
		bottom.addView(bannerSlot);
		// Added after the slot, so it draws on top of any banner until set GONE.
		bottom.addView(draveroAd);

		LinearLayout screen = new LinearLayout(this);
		screen.setOrientation(LinearLayout.VERTICAL);
		// Weight 1 on this zero-height spacer gives it the leftover height, pushing the strip
		// down; a 1080 px screen gets a strip 50 × 1080 / 320 = 168.75, so 168 px, high.
		screen.addView(new View(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		// The banners are 320x50 scaled to the screen width.
		screen.addView(bottom, LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * width / 320f));
		setContentView(screen);

		try {
			sectors = AdManager.load(this, bannerSlot, draveroAd);
		} catch (IOException e) {
			throw new IllegalStateException("the ad settings can't be read", e);
		}
		// Banner first, then interstitial and video, in the order of AdFormat.
		for (AdSector sector : sectors) sector.start(this);
	}

	@Override
	protected void onDestroy() {
		for (AdSector sector : sectors) sector.release();
		// Removes a pending interstitial deadline so it can't fail an adapter after the activity
		// is gone.
		CustomInterstitialAd.cancel();
		CustomInterstitialAd.close();
		super.onDestroy();
	}
}
