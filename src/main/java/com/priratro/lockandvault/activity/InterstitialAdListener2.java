/*
 * Shows the interstitial ad it was given as soon as that ad reports it has loaded.
 */
package com.priratro.lockandvault.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdListener2 extends AdListener {
    private final LockMainActivity host;
    private final InterstitialAd ad;
    InterstitialAdListener2(LockMainActivity host,InterstitialAd ad) {
        this.host = host;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Checks isLoaded again before calling show.
        if (ad.isLoaded()) {
            ad.show();
        }
    }
}
