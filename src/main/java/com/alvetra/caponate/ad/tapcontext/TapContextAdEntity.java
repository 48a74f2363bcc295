/*
 * Shows TapContext ads by creating and initializing a new SDK instance on each show, with this
 * entity as the callback. When the SDK reports that no ad was shown, the entity calls onAdFailed.
 */
package com.alvetra.caponate.ad.tapcontext;

import android.content.Context;
import android.view.ViewGroup;

import com.alvetra.caponate.ad.AdEntity;
import com.alvetra.caponate.ad.AdManager;
import com.alvetra.caponate.ad.AdSector;
import com.tapcontext.AdCallback;
import com.tapcontext.TapContextSDK;

public class TapContextAdEntity extends AdEntity implements AdCallback {

	public TapContextAdEntity(AdManager.AdProvider provider, AdManager.AdFormat format, String id, AdSector parent) {
		super(provider, format, id, parent);
	}

	TapContextSDK tapContext;
	
	@Override
	public void show(Context ctx, ViewGroup adContainer) {
		
		tapContext = new TapContextSDK(ctx);
		
		tapContext.initialize();
		tapContext.showAd(this);
	}

	@Override
	public void onAdNotShown() {
		// Only this failure callback is handled, so success never reaches the AdEntity base from
		// here.
		onAdFailed();	
	}
}
