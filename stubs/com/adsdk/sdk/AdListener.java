// Stand-in for the MobFox SDK, an ad service that can't be had here.
package com.adsdk.sdk;

public interface AdListener {
	void adClicked();
	void adClosed(Ad ad, boolean completed);
	void adLoadSucceeded(Ad ad);
	void adShown(Ad ad, boolean succeeded);
	void noAdFound();
}
