// Stand-in for the Inneractive SDK, an ad service that can't be had here.
package com.inneractive.api.ads;

public interface InneractiveAdListener {
	void onIaAdClicked();
	void onIaAdExpand();
	void onIaAdExpandClosed();
	void onIaAdFailed();
	void onIaAdReceived();
	void onIaAdResize();
	void onIaAdResizeClosed();
	void onIaDefaultAdReceived();
	void onIaDismissScreen();
}
