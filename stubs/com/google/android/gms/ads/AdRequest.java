/*
 * Stand-in for the Google Mobile Ads AdRequest, which no registry here serves. It carries no
 * targeting and is only handed to AdView.loadAd and InterstitialAd.loadAd.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
