package com.alvetra.caponate.ad;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one interstitial at a time, full screen over the activity; the back key closes it.
 */
public class CustomInterstitialAd {
	private static Dialog dialog;
	private static AdEntity pending;
	private static Handler handler;
	private static final Runnable timeout = new Runnable() {
		@Override
		public void run() {
			// Cleared before onAdFailed, so that a preload started by the next adapter is not
			// wiped afterwards.
			AdEntity entity = pending;
			pending = null;
			entity.onAdFailed();
		}
	};

	public static void displayInterstitialAd(Activity activity, View view) {
		// Stops a pending timeout, so the adapter whose ad is now displayed is not failed later.
		cancel();
		// Only one dialog at a time: the previous one is dismissed.
		close();
		// setContentView needs a view without a parent.
		if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
		dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(view);
		dialog.show();
	}

	public static void close() {
		if (dialog != null) dialog.dismiss();
		dialog = null;
	}

	/**
	 * Waits for the adapter's ad, which it displays when received: when none has been displayed
	 * within ms, the adapter fails and its sector moves on.
	 */
	public static void preloadInterstitialAd(Activity activity, View view, AdEntity entity, int ms) {
		cancel();
		pending = entity;
		// cancel removes the timeout only from the latest handler.
		handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(timeout, ms);
	}

	public static void cancel() {
		if (handler != null) handler.removeCallbacks(timeout);
		pending = null;
	}
}
