// Stand-in for the Smaato SDK, an ad service that can't be had here.
package com.smaato.soma;

public interface ReceivedBannerInterface {
	BannerStatus getStatus();
}
