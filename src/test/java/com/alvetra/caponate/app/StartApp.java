/*
 * Launches App with the shipped settings, runs ten seconds of main-looper time so ad callbacks
 * fire, then prints the slot's first child, whether the house ad shows and the latest dialog's
 * content, for a look by eye.
 */
package com.alvetra.caponate.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Starts the app under Robolectric and prints what its screen holds. No test: it asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		App app = Robolectric.setupActivity(App.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		System.out.println("banner slot: " + (app.bannerSlot.getChildCount() == 0 ? "empty" : app.bannerSlot.getChildAt(0)));
		System.out.println("house ad shows: " + app.draveroAd.isShown());
		Dialog interstitial = ShadowDialog.getLatestDialog();
		// Prints none when no dialog was opened or the latest one was dismissed.
		System.out.println("interstitial: " + (interstitial != null && interstitial.isShowing()
				? ((ViewGroup) interstitial.findViewById(android.R.id.content)).getChildAt(0) : "none"));
	}
}
