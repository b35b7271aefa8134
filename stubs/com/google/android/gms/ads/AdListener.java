// Stand-in for the ad SDK, which is not served here.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}
}
