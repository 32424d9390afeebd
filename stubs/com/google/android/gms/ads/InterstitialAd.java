// Stand-in for Google's ad SDK, which is not served here: it fetches and shows no ad, but keeps
// the loaded state that the real one has, so that MainPage's ad cycle runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad once; another must be loaded before the next show. */
	public void show() {
		Log.i("InterstitialAd", "Showing interstitial " + adUnitId);
		loaded = false;
	}
}
