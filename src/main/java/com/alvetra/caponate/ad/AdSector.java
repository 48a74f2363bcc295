package com.alvetra.caponate.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alvetra.caponate.ad.AdManager.AdFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * One placement and its adapters, in fallback order: a failure of the adapter being tried asks
 * the next one.
 */
public class AdSector {
	final AdFormat format;
	private final ViewGroup slot;
	private final List<AdEntity> entities = new ArrayList<AdEntity>();
	/**
	 * -1 before start; the index of the adapter being asked, and size() once every adapter has
	 * failed.
	 */
	private int tried = -1;
	/**
	 * Read by AdEntity to show interstitials over this activity.
	 */
	Activity activity;

	/** slot is the banner slot, null for the other formats. */
	public AdSector(AdFormat format, ViewGroup slot) {
		this.format = format;
		this.slot = slot;
	}

	void add(AdEntity entity) {
		entities.add(entity);
	}

	/** Asks the first adapter: a banner is requested, an interstitial or a video shown. */
	public void start(Activity activity) {
		this.activity = activity;
		// Reset so that a restart asks from the first adapter again.
		tried = -1;
		next();
	}

	private void next() {
		// When every adapter has failed nothing is asked, and a banner slot keeps the house ad.
		if (++tried >= entities.size()) return;
		AdEntity entity = entities.get(tried);
		// Banner adapters get no slot here; their view comes back through addBannerView.
		if (format == AdFormat.BANNER) entity.requestBannerView(activity);
		else entity.show(activity, slot);
	}

	void onAdFailed(AdEntity entity) {
		// Only the adapter being asked moves the sector on; a failure from an earlier one, or
		// after all have failed, is ignored.
		if (tried < entities.size() && entities.get(tried) == entity) next();
	}

	/** Puts the view in the slot in place of the one there. */
	public void addBannerView(View view) {
		// Already in the slot: removeAllViews would drop it.
		if (view.getParent() == slot) return;
		// A view can have only one parent, and addView throws if it has one.
		if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
		slot.removeAllViews();
		slot.addView(view);
	}

	public void release() {
		for (AdEntity entity : entities) entity.onDestroy();
	}
}
