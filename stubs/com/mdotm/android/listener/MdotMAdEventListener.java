// Stand-in for the MdotM SDK, an ad service that can't be had here.
package com.mdotm.android.listener;

public interface MdotMAdEventListener {
	void onAdClick();
	void onDismissScreen();
	void onFailedToReceiveAd();
	void onLeaveApplication();
	void onPresentScreen();
	void onReceiveAd();
	void onReceiveInterstitialAd();
}
