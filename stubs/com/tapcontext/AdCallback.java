// Stand-in for the TapContext SDK, an ad service that can't be had here.
package com.tapcontext;

public interface AdCallback {
	void onAdNotShown();
}
