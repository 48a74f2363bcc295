// Stand-in for the Millennial Media SDK, an ad service that can't be had here.
package com.millennialmedia.android;

public interface MMAd {
}
