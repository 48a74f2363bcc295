// Stand-in for PayPal's payment library, a billing service that can't be had here: it keeps what
// it is handed so that a caller can see it.
package com.paypal.android.MECL;

import android.content.Context;

public class PayPal {
	private static final PayPal instance = new PayPal();

	private Context parentContext;
	private volatile String deviceReferenceToken;
	private volatile int couldNotFetchCount;

	public static PayPal getInstance() {
		return instance;
	}

	public void setParentContext(Context context) {
		parentContext = context;
	}

	public Context getParentContext() {
		return parentContext;
	}

	public void receivedDeviceReferenceToken(String token) {
		deviceReferenceToken = token;
	}

	public String getDeviceReferenceToken() {
		return deviceReferenceToken;
	}

	public void couldNotFetchDeviceReferenceToken() {
		couldNotFetchCount++;
	}

	public int getCouldNotFetchCount() {
		return couldNotFetchCount;
	}
}
