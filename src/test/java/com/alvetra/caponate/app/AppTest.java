/*
 * Runs the whole app under Robolectric: App launches with the shipped settings, then tests feed
 * their own settings lines through AdManager.read into the same banner slot and check what the
 * slot, the house ad and the latest dialog show. Every step advances the main looper ten seconds
 * so posted ad callbacks and deadlines run; the static flags of AdManager are reset by hand
 * because the app never clears them.
 */
package com.alvetra.caponate.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.adfonic.android.AdfonicView;
import com.adsdk.sdk.banner.AdView;
import com.alvetra.caponate.ad.AdManager;
import com.alvetra.caponate.ad.AdSector;
import com.inneractive.api.ads.InneractiveAd;
import com.mdotm.android.view.MdotMAdView;
import com.millennialmedia.android.MMAdView;
import com.mopub.mobileads.MoPubView;
import com.smaato.soma.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private App app;

	@Before
	public void launch() {
		AdManager.InterstitialShowed = false;
		AdManager.isVideoReady = false;
		app = Robolectric.setupActivity(App.class);
		idle();
	}

	/** Starts the sectors of these settings lines in the launched app, with the house ad showing again. */
	private void start(String settings) throws Exception {
		// Undoes the last run's banner so assertBanner sees only this run's result.
		app.draveroAd.setVisibility(View.VISIBLE);
		app.bannerSlot.removeAllViews();
		AdManager.InterstitialShowed = false;
		// read hands the slot to the banner sector only; the other sectors get null.
		for (AdSector sector : AdManager.read(new BufferedReader(new StringReader(settings)), app.bannerSlot)) sector.start(app);
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
	}

	/** The innermost view in the group, following first children. */
	private static View leaf(View view) {
		while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) view = ((ViewGroup) view).getChildAt(0);
		return view;
	}

	private static View interstitial() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// leaf digs through any wrappers, so the check sees the ad view however the adapter nests
		// it.
		return leaf(dialog.findViewById(android.R.id.content));
	}

	private void assertBanner(Class<?> network) {
		// isShown turns false once hideDraveroAd sets the house ad GONE.
		assertFalse(app.draveroAd.isShown());
		assertEquals(network, leaf(app.bannerSlot).getClass());
	}

	@Test
	public void launchShowsTheFirstBannerAndInterstitialOfTheShippedSettings() {
		// Expects MdotM as the shipped settings' first banner and MoPub as their first
		// interstitial.
		assertBanner(MdotMAdView.class);
		assertTrue(AdManager.InterstitialShowed);
		assertEquals(MoPubView.class, interstitial().getClass());
	}

	@Test
	public void bannerOfEachNetworkFillsTheSlot() throws Exception {
		Object[][] networks = { { "ADFONIC slot", AdfonicView.class }, { "INNERACTIVE app", InneractiveAd.class },
				{ "MDOTM key", MdotMAdView.class }, { "MMEDIA apid", MMAdView.class }, { "MOBALOO home", View.class },
				{ "MOBFOX pub", AdView.class }, { "MOPUB banner", MoPubView.class }, { "SMAATO 1 2", BannerView.class } };
		for (Object[] network : networks) {
			start("BANNER " + network[0]);
			assertBanner((Class<?>) network[1]);
		}
	}

	@Test
	public void interstitialOfEachNetworkShowsFullScreen() throws Exception {
		Object[][] networks = { { "ADFONIC slot", AdfonicView.class }, { "INNERACTIVE app", InneractiveAd.class },
				{ "MDOTM key", MdotMAdView.class }, { "MMEDIA apid", MMAdView.class }, { "MOBALOO splash", View.class },
				{ "MOBFOX pub", AdView.class }, { "MOPUB banner interstitial", MoPubView.class }, { "SMAATO 1 2", BannerView.class },
				// TapContext has nothing to show: the sector moves on.
				{ "TAPCONTEXT key\nINTERSTITIAL MOBFOX pub", AdView.class } };
		for (Object[] network : networks) {
			// The TapContext entry holds a line break, so read gets two lines and the check falls
			// through to MobFox.
			start("INTERSTITIAL " + network[0]);
			assertTrue(AdManager.InterstitialShowed);
			assertEquals(network[1], interstitial().getClass());
		}
	}

	@Test
	public void failedNetworksHandTheSectorOnAndTheHouseAdStaysWhenAllFail() throws Exception {
		// Each trailing space leaves an empty id: "BANNER ADFONIC ".split(" ", 3) gives BANNER,
		// ADFONIC and "", while without the space ad[2] would not exist. Every line before Smaato
		// is expected to fail, so the sector walks the whole list.
		start("BANNER ADFONIC \nBANNER INNERACTIVE \nBANNER MDOTM \nBANNER MMEDIA \nBANNER MOBFOX \nBANNER MOPUB \nBANNER TAPCONTEXT key\nBANNER SMAATO 1 2");
		assertBanner(BannerView.class);

		start("BANNER ADFONIC \nBANNER INNERACTIVE \nBANNER MOPUB \nBANNER SMAATO 1 0");
		// With Smaato at 1 0 failing too, next finds no adapter left and the house ad stays.
		assertTrue(app.draveroAd.isShown());
	}

	@Test
	public void mopubEntryWithNoInterstitialUnitFallsBack() throws Exception {
		// The MoPub entry is expected to fail as an interstitial, so Smaato's view is what shows.
		start("INTERSTITIAL MOPUB banner\nINTERSTITIAL SMAATO 1 2");
		assertEquals(BannerView.class, interstitial().getClass());
	}

	@Test
	public void mobfoxVideoIsRequestedAndFallsBackOnNoFill() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The video outcome is read from standard output, which finally restores even if start
		// throws.
		System.setOut(new PrintStream(log, true));
		try {
			start("VIDEO MOBFOX \nVIDEO MOBFOX pub");
		} finally {
			System.setOut(stdout);
		}
		assertTrue(AdManager.isVideoReady);
		// The empty id finds no video, then the second line loads one; \r is removed so Windows
		// line ends still match.
		assertEquals("MOBFOX NO VIDEO LOADED\nMOBFOX VIDEO LOADED\n", log.toString().replace("\r", ""));
	}

	@Test
	public void destroyReleasesEveryAdapter() {
		// MdotM's banner and MoPub's interstitial are still on their way when the app goes.
		ActivityController<App> controller = Robolectric.buildActivity(App.class).create();
		// Cleared after create, so only an interstitial arriving after destroy could set it again.
		AdManager.InterstitialShowed = false;
		controller.destroy();
		idle();
		assertEquals(0, controller.get().bannerSlot.getChildCount());
		assertFalse(AdManager.InterstitialShowed);
	}

	@Test
	@Config(qualifiers = "w360dp-xhdpi")
	public void bannersAndInterstitialsScaleToTheScreenWidth() throws Exception {
		// w360dp at xhdpi, density 2, makes the screen 720 px wide.
		for (String network : new String[] { "MMEDIA apid", "MOBALOO home", "SMAATO 1 2" }) {
			start("BANNER " + network);
			// 50 × 720 / 320 = 112.5, truncated to 112, the same scaling App gives its strip.
			assertEquals(112, ((ViewGroup) app.bannerSlot.getChildAt(0)).getChildAt(0).getLayoutParams().height);
		}
		for (String network : new String[] { "MMEDIA apid", "SMAATO 1 2" }) {
			start("INTERSTITIAL " + network);
			ViewGroup.LayoutParams size = interstitial().getLayoutParams();
			assertEquals(675, size.width);
			assertEquals(562, size.height);
		}
	}
}
