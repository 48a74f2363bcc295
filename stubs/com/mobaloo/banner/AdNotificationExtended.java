// Stand-in for the Mobaloo SDK, an ad service that can't be had here.
package com.mobaloo.banner;

public interface AdNotificationExtended {
	void didResizeAd(int width, int height);
	void didUserClickAd();
	void didUserCloseAd();
}
