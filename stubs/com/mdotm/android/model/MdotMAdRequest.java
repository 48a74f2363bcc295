// Stand-in for the MdotM SDK, an ad service that can't be had here.
package com.mdotm.android.model;

import com.mdotm.android.utils.MdotMAdSize;

public class MdotMAdRequest {
	public String appKey;

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAdSize(MdotMAdSize size) {
	}

	public void setEnableCaching(boolean enableCaching) {
	}

	public void setAdRefreshInterval(int seconds) {
	}
}
