/*
 * Shows the interstitial as soon as it finishes loading.
 */
package com.priratro.lockandvault.vault;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdListener extends AdListener {

    final BaseHideActivity activity;

    final InterstitialAd interstitialAd;

    InterstitialAdListener(BaseHideActivity activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The isLoaded check keeps show from being called on an ad that is not ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
