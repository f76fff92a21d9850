/*
 * Ad listener that shows the interstitial as soon as it finishes loading.
 */
package com.priratro.lockandvault.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdListener extends AdListener{
	final InterstitialAd ad;
	final SettingActivity activity;
	
	InterstitialAdListener(SettingActivity activity,InterstitialAd ad){
		this.activity = activity;
		this.ad = ad;
	}
	
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// isLoaded() is checked again before show(), so nothing is shown unless the ad reports
		// that it has loaded.
		if (ad.isLoaded()) {
			ad.show();
		}
	}
}
