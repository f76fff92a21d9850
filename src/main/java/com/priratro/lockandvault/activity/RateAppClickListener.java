/*
 * Records that the user chose to rate the app, opens this app's store page and then finishes
 * LockMainActivity.
 */
package com.priratro.lockandvault.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.priratro.lockandvault.R;

// 应用内部评价
class RateAppClickListener implements View.OnClickListener {
	final LockMainActivity activity;

	RateAppClickListener(LockMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The flag is committed before leaving, so it persists even though the activity finishes
		// right after.
		activity.prefs.put(R.string.pref_is_rate, true);
		activity.prefs.commit();
		Uri uri = Uri
				.parse("market://details?id=" + activity.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		// NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
		// MULTIPLE_TASK opens it as a task of its own.
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
		try {
			activity.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ activity.getPackageName())));
		}
		activity.finish();
	}
}
