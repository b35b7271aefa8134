// Stand-in for the ad SDK: loads at once, shows a Toast.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		// Marks the ad loaded at once, ignoring the request; the real SDK loads over the network
		// and reports later.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		// Shows a Toast of the ad unit id, where the real SDK shows a full-screen ad.
		Toast.makeText(context, adUnitId, Toast.LENGTH_SHORT).show();
	}
}
