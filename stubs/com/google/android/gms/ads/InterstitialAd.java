/*
 * Stand-in for the Google Mobile Ads interstitial: it shows no ad and calls no network. loadAd
 * keeps the request, so isLoaded() is true after a load, and show() uses that load up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdRequest loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = request;
	}

	public boolean isLoaded() {
		return loaded != null;
	}

	public void show() {
		loaded = null;
	}
}
