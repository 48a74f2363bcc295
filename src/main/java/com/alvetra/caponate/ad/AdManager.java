package com.alvetra.caponate.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alvetra.caponate.ad.adfonic.AdfonicAdEntity;
import com.alvetra.caponate.ad.inneractive.InneractiveAdEntity;
import com.alvetra.caponate.ad.mdotm.MdotmAdEntity;
import com.alvetra.caponate.ad.mmedia.MMediaAdEntity;
import com.alvetra.caponate.ad.mobaloo.MobalooAdEntity;
import com.alvetra.caponate.ad.mobfox.MobFoxAdEntity;
import com.alvetra.caponate.ad.mopub.MopubAdEntity;
import com.alvetra.caponate.ad.smaato.SmaatoAdEntity;
import com.alvetra.caponate.ad.tapcontext.TapContextAdEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the app's ad settings into one sector per format, and holds the state that the adapters
 * share.
 */
public class AdManager {
	public enum AdFormat { BANNER, INTERSTITIAL, VIDEO }

	public enum AdProvider { ADFONIC, INNERACTIVE, MDOTM, MMEDIA, MOBALOO, MOBFOX, MOPUB, SMAATO, TAPCONTEXT }

	/** The settings in the app's assets: one ad a line, "FORMAT PROVIDER id", the id being the rest. */
	public static final String SETTINGS = "ads.txt";

	/**
	 * Only set here and by AdEntity; callers reset it.
	 */
	public static boolean InterstitialShowed = false;
	public static boolean isVideoReady = false;
	/**
	 * Set by load; hideDraveroAd does nothing before that.
	 */
	private static View draveroAd;

	/** Hides the app's own house ad, the Dravero ad. */
	public static void hideDraveroAd() {
		if (draveroAd != null) draveroAd.setVisibility(View.GONE);
	}

	/** The sectors of the shipped settings, in AdFormat order; bannerSlot shows draveroAd until a banner comes. */
	public static List<AdSector> load(Context context, ViewGroup bannerSlot, View draveroAd) throws IOException {
		AdManager.draveroAd = draveroAd;
		// read closes the reader, also when a line fails.
		return read(new BufferedReader(new InputStreamReader(context.getAssets().open(SETTINGS), "UTF-8")), bannerSlot);
	}

	public static List<AdSector> read(BufferedReader settings, ViewGroup bannerSlot) throws IOException {
		List<AdSector> sectors = new ArrayList<AdSector>();
		// One sector per format, so each format's sector sits at its ordinal; only the banner
		// sector gets the slot. A format with no lines keeps an empty sector, which start leaves
		// alone.
		for (AdFormat format : AdFormat.values()) sectors.add(new AdSector(format, format == AdFormat.BANNER ? bannerSlot : null));
		try {
			for (String line; (line = settings.readLine()) != null;) {
				// The limit of 3 keeps the spaces in the id: "INTERSTITIAL MOPUB banner
				// interstitial" gives the id "banner interstitial", and "BANNER ADFONIC " gives an
				// empty id. A line of only two words has no ad[2] and throws.
				String[] ad = line.split(" ", 3);
				// Names are matched exactly, case included; an unknown name or an empty line
				// throws IllegalArgumentException from valueOf and stops the reading.
				AdSector sector = sectors.get(AdFormat.valueOf(ad[0]).ordinal());
				// Lines are added in file order, which is the fallback order of their sector.
				sector.add(create(AdProvider.valueOf(ad[1]), sector.format, ad[2], sector));
			}
		} finally {
			settings.close();
		}
		return sectors;
	}

	private static AdEntity create(AdProvider provider, AdFormat format, String id, AdSector sector) {
		switch(provider) {
		case ADFONIC: return new AdfonicAdEntity(provider, format, id, sector);
		case INNERACTIVE: return new InneractiveAdEntity(provider, format, id, sector);
		case MDOTM: return new MdotmAdEntity(provider, format, id, sector);
		case MMEDIA: return new MMediaAdEntity(provider, format, id, sector);
		case MOBALOO: return new MobalooAdEntity(provider, format, id, sector);
		case MOBFOX: return new MobFoxAdEntity(provider, format, id, sector);
		case MOPUB: return new MopubAdEntity(provider, format, id, sector);
		case SMAATO: return new SmaatoAdEntity(provider, format, id, sector);
		// TAPCONTEXT is the only provider left for this branch.
		default: return new TapContextAdEntity(provider, format, id, sector);
		}
	}
}
