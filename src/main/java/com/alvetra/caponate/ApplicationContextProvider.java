package com.alvetra.caponate;

import android.app.Application;
import android.content.Context;

/** The app's Application: it hands out the application context. */
public class ApplicationContextProvider extends Application {
	/**
	 * Null until onCreate has run, so getContext returns null before then.
	 */
	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
