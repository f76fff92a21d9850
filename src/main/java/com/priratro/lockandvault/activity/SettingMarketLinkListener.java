/*
 * Banner click handler for SettingActivity that sends the user to a store listing for one fixed
 * package id. Positions 0, 1 and 2 do the same thing: try a market: link carrying the no-history,
 * clear-when-task-reset and multiple-task flags, and if nothing can open it, fall back to the Play
 * Store web page. Any other position is ignored.
 */
package com.priratro.lockandvault.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import ss.com.bannerslider.events.OnBannerClickListener;

class SettingMarketLinkListener implements OnBannerClickListener{
	final SettingActivity activity;
	
	SettingMarketLinkListener(SettingActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(int position) {
		switch (position) {
		case 0:
			Uri uri = Uri.parse("market://details?id=" + "com.example.backagename");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			// When no app resolves the market: scheme, the catch opens the web URL without the
			// extra flags; an ActivityNotFoundException from that second start is not caught.
			try {
				activity.startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, 
						Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.backagename")));
			}
			break;
		case 1:
			Uri uri2 = Uri.parse("market://details?id=" + "com.example.backagename");
			Intent goToMarket2 = new Intent(Intent.ACTION_VIEW, uri2);
			goToMarket2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try {
				activity.startActivity(goToMarket2);
			} catch (ActivityNotFoundException e) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, 
						Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.backagename")));
			}
			break;
		case 2:
			Uri uri3 = Uri.parse("market://details?id=" + "com.example.backagename");
			Intent goToMarket3 = new Intent(Intent.ACTION_VIEW, uri3);
			goToMarket3.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try {
				activity.startActivity(goToMarket3);
			} catch (ActivityNotFoundException e) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, 
						Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.backagename")));
			}
			break;

		default:
			break;
		}
	}
}
