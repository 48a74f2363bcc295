// Stand-in for the Mobaloo SDK, an ad service that can't be had here.
package com.mobaloo.banner;

import android.view.View;

public interface AdNotification {
	void didReceiveAd(View ad);
	void didFailToReceiveAd();
	void didTimeOut();
}
