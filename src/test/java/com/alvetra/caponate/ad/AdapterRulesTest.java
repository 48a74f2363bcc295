/*
 * Tests single adapters inside hand-built sectors, moving the main looper's clock by hand: the
 * Inneractive interstitial deadline, Mobaloo's one retry and its closable first attempt, a Mobaloo
 * banner failure handing over to Smaato, and a later banner replacing an earlier one in the same
 * slot. Each test starts from a launched App, which also sets App.getWidth.
 */
package com.alvetra.caponate.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alvetra.caponate.ad.AdManager.AdFormat;
import com.alvetra.caponate.ad.AdManager.AdProvider;
import com.alvetra.caponate.ad.inneractive.InneractiveAdEntity;
import com.alvetra.caponate.ad.mobaloo.MobalooAdEntity;
import com.alvetra.caponate.ad.mopub.MopubAdEntity;
import com.alvetra.caponate.ad.smaato.SmaatoAdEntity;
import com.alvetra.caponate.app.App;
import com.inneractive.api.ads.InneractiveAd;
import com.mopub.mobileads.MoPubView;
import com.smaato.soma.BannerStatus;
import com.smaato.soma.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
	private Activity activity;
	/**
	 * JUnit builds a new instance for each test, so this sector starts empty every time.
	 */
	private final AdSector sector = new AdSector(AdFormat.INTERSTITIAL, null);

	@Before
	public void launch() {
		activity = Robolectric.setupActivity(App.class);
		// Lets the launch's own ads finish, then clears the flag that the launch interstitial set.
		idleFor(10000);
		AdManager.InterstitialShowed = false;
	}

	private static void idleFor(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static View shown() {
		// displayInterstitialAd opens a new dialog each time, so the latest one is the one on
		// screen.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void inneractiveGivesUpAfterSevenSecondsUnlessItsAdComesFirst() {
		// A network that never answers the preload.
		sector.add(new InneractiveAdEntity(AdProvider.INNERACTIVE, AdFormat.INTERSTITIAL, "app", sector) {
			@Override
			public void onIaAdReceived() {
			}
		});
		sector.add(new MopubAdEntity(AdProvider.MOPUB, AdFormat.INTERSTITIAL, "banner interstitial", sector));
		sector.start(activity);
		// At 6.9 s the deadline hasn't passed; 200 ms more crosses 7 s, Inneractive fails and
		// MoPub's view shows.
		idleFor(6900);
		assertFalse(AdManager.InterstitialShowed);
		idleFor(200);
		assertTrue(shown() instanceof MoPubView);

		// Here Inneractive's ad arrives, so it is displayed and MoPub is never asked.
		AdSector answered = new AdSector(AdFormat.INTERSTITIAL, null);
		answered.add(new InneractiveAdEntity(AdProvider.INNERACTIVE, AdFormat.INTERSTITIAL, "app", answered));
		answered.add(new MopubAdEntity(AdProvider.MOPUB, AdFormat.INTERSTITIAL, "banner interstitial", answered));
		answered.start(activity);
		idleFor(10000);
		assertTrue(shown() instanceof InneractiveAd);
	}

	@Test
	public void mobalooRetriesOnceAndItsFirstAttemptCanBeClosed() {
		MobalooAdEntity mobaloo = new MobalooAdEntity(AdProvider.MOBALOO, AdFormat.INTERSTITIAL, "", sector);
		sector.add(mobaloo);
		sector.add(new MopubAdEntity(AdProvider.MOPUB, AdFormat.INTERSTITIAL, "banner interstitial", sector));
		sector.start(activity);
		// Runs the posted callbacks without moving the clock.
		idleFor(0);
		Dialog first = ShadowDialog.getLatestDialog();
		assertEquals(View.class, shown().getClass());
		mobaloo.didUserCloseAd();
		// Closing the first attempt must dismiss its dialog.
		assertFalse(first.isShowing());

		// The retry's ad is scaled from 300x250 to the screen width.
		mobaloo.didTimeOut();
		idleFor(0);
		// The retry wraps its ad, so the ad is the first child of the shown view; on a 1080 px
		// screen the expected size is 1080 by 1080 × 250 / 300 = 900.
		View retried = ((ViewGroup) shown()).getChildAt(0);
		assertEquals(App.getWidth(), retried.getLayoutParams().width);
		assertEquals(App.getWidth() * 250 / 300, retried.getLayoutParams().height);

		// A failure after the retry hands the sector to MoPub, so Mobaloo retries only once.
		mobaloo.didFailToReceiveAd();
		idleFor(0);
		assertTrue(shown() instanceof MoPubView);
	}

	@Test
	public void mobalooBannerFailureHandsTheSectorOn() {
		FrameLayout slot = new FrameLayout(activity);
		AdSector banners = new AdSector(AdFormat.BANNER, slot);
		MobalooAdEntity mobaloo = new MobalooAdEntity(AdProvider.MOBALOO, AdFormat.BANNER, "", banners);
		banners.add(mobaloo);
		banners.add(new SmaatoAdEntity(AdProvider.SMAATO, AdFormat.BANNER, "1 2", banners));
		banners.start(activity);
		// The failure is reported right after start; Smaato's view then fills the slot inside a
		// wrapper, hence the check two levels down.
		mobaloo.didFailToReceiveAd();
		idleFor(0);
		assertTrue(((ViewGroup) slot.getChildAt(0)).getChildAt(0) instanceof BannerView);
	}

	@Test
	public void aRefreshedBannerTakesThePlaceOfTheLastOne() {
		FrameLayout slot = new FrameLayout(activity);
		AdSector smaatoBanners = new AdSector(AdFormat.BANNER, slot);
		SmaatoAdEntity smaato = new SmaatoAdEntity(AdProvider.SMAATO, AdFormat.BANNER, "1 2", smaatoBanners);
		smaatoBanners.add(smaato);
		smaatoBanners.start(activity);
		idleFor(0);
		// Calls the receive callback directly, with a lambda reporting success as the status.
		smaato.onReceiveAd(null, () -> BannerStatus.SUCCESS);
		assertTrue(((ViewGroup) slot.getChildAt(0)).getChildAt(0) instanceof BannerView);

		// A second sector on the same slot: its banner must replace Smaato's, as addBannerView
		// empties the slot before adding.
		AdSector mobalooBanners = new AdSector(AdFormat.BANNER, slot);
		MobalooAdEntity mobaloo = new MobalooAdEntity(AdProvider.MOBALOO, AdFormat.BANNER, "", mobalooBanners);
		mobalooBanners.add(mobaloo);
		mobalooBanners.start(activity);
		idleFor(0);
		View refreshed = new View(activity);
		mobaloo.didReceiveAd(refreshed);
		assertEquals(refreshed, ((ViewGroup) slot.getChildAt(0)).getChildAt(0));
	}
}
