// Stand-in for the Smaato SDK, an ad service that can't be had here.
package com.smaato.soma;

public class AdSettings {
	int adspaceId;

	public void setAdDimension(AdDimension dimension) {
	}

	public void setPublisherId(int publisherId) {
	}

	public void setAdspaceId(int adspaceId) {
		this.adspaceId = adspaceId;
	}

	public void setAdType(AdType type) {
	}
}
