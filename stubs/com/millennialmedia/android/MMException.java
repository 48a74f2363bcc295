// Stand-in for the Millennial Media SDK, an ad service that can't be had here.
package com.millennialmedia.android;

public class MMException extends Exception {
	public MMException(String message) {
		super(message);
	}
}
