// Stand-in for the Millennial Media SDK, an ad service that can't be had here.
package com.millennialmedia.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class MMAdView extends View implements MMAd {
	private String apid;

	public MMAdView(Context context) {
		super(context);
	}

	public void setApid(String apid) {
		this.apid = apid;
	}

	public void setMMRequest(MMRequest request) {
	}

	/** An ad comes back for an apid, a failure for none. */
	public void getAd(RequestListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(apid)) listener.requestFailed(this, new MMException("no apid"));
			else listener.requestCompleted(this);
		});
	}
}
