/*
 * Handles taps on the main screen's banner slides by opening a store listing. Positions 0, 1 and 2
 * each build a market: URI for a package name and start it from the host activity. If no activity
 * handles that scheme, the same listing opens as a Play Store web page. Any other position does
 * nothing.
 */
package com.priratro.lockandvault.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * banner监听
 */
class LockMainBannerListener implements ss.com.bannerslider.events.OnBannerClickListener {
    private final LockMainActivity host;

    LockMainBannerListener(LockMainActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(int position) {
        switch (position) {
            case 0:
                final String appPackageName0 = "com.example.app";
                Uri uri0 = Uri.parse("market://details?id=" + appPackageName0);
                Intent goToMarket0 = new Intent(Intent.ACTION_VIEW, uri0);
                // NO_HISTORY keeps the store screen off the back stack once the user leaves it,
                // and NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task entry.
                goToMarket0.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    host.startActivity(goToMarket0);
                } catch (ActivityNotFoundException e) {
                    host.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName0)));
                }
                break;
            case 1:
                // Same flow as position 0, with the same package name.
                final String appPackageName1 = "com.example.app";
                Uri uri1 = Uri.parse("market://details?id=" + appPackageName1);
                Intent goToMarket1 = new Intent(Intent.ACTION_VIEW, uri1);
                goToMarket1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    host.startActivity(goToMarket1);
                } catch (ActivityNotFoundException e) {
                    host.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName1)));
                }
                break;
            case 2:
                // Same flow again for the third slide.
                final String appPackageName2 = "com.example.app";
                Uri uri2 = Uri.parse("market://details?id=" + appPackageName2);
                Intent goToMarket2 = new Intent(Intent.ACTION_VIEW, uri2);
                goToMarket2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    host.startActivity(goToMarket2);
                } catch (ActivityNotFoundException e) {
                    host.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName2)));
                }
                break;
        }
    }
}
