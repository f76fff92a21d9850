/*
 * Click handler for the banner slider. Slides 0, 1 and 2 each open the same app store listing, and
 * any other position does nothing. Each case first tries the store's market-scheme URI. If no
 * activity can handle it, the equivalent web listing opens in a browser instead.
 */
package com.priratro.lockandvault.vault;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

class SliderStoreListener implements ss.com.bannerslider.events.OnBannerClickListener {

    final BaseHideActivity activity;

    SliderStoreListener(BaseHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        switch (position) {
            case 0:
                try {
                    Uri uri = Uri.parse("market://details?id=com.example.vaultapp");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the store screen out of the back stack once the user leaves
                    // it. NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task rather than on
                    // top of this app's task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    this.activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app handles market URIs. The fallback intent
                    // carries none of the flags above.
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.vaultapp")));
                }
                break;
            case 1:
                // Same store request as position 0.
                try {
                    Uri uri = Uri.parse("market://details?id=com.example.vaultapp");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    this.activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.vaultapp")));
                }
                break;

            case 2:

                // Same store request as positions 0 and 1.
                try {
                    Uri uri = Uri.parse("market://details?id=com.example.vaultapp");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    this.activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.vaultapp")));
                }
                break;

            default:
                break;
        }
    }
}
