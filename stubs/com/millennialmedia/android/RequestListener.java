// Stand-in for the Millennial Media SDK, an ad service that can't be had here.
package com.millennialmedia.android;

public interface RequestListener {
	void MMAdRequestIsCaching(MMAd ad);
	void MMAdOverlayLaunched(MMAd ad);
	void requestCompleted(MMAd ad);
	void requestFailed(MMAd ad, MMException e);
}
