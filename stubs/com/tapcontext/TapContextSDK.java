// Stand-in for the TapContext SDK, an ad service that can't be had here.
package com.tapcontext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TapContextSDK {
	public TapContextSDK(Context context) {
	}

	public void initialize() {
	}

	/** Without its network there is no ad to show. */
	public void showAd(AdCallback callback) {
		new Handler(Looper.getMainLooper()).post(callback::onAdNotShown);
	}
}
