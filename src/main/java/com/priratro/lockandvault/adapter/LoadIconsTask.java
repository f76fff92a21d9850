/*
 * Fills in ApplicationInfo for a copy of the adapter's app list on a background thread and drops
 * entries whose package or icon can't be found. Every seventh kept index posts a redraw to the UI
 * thread, so rows fill in while loading goes on. When done, on the UI thread, it either swaps in
 * its sorted copy (default mode) or trims the adapter's list to the surviving entries, then
 * redraws.
 */
package com.priratro.lockandvault.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.data.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LoadIconsTask extends AsyncTask<Void, Void, Void>{
	final AppLockAdapter adapter;
	// The list worked on in the background; the adapter's own list changes only on the UI thread.
	final List<AppInfo> apps;
	LoadIconsTask(AppLockAdapter adapter){
		this.adapter = adapter;
		this.apps = new ArrayList<>(adapter.apps);
	}
	protected Void loadIconsInBackground(Void... params) {
		
		for (int i = 0; i < apps.size(); i++) {
			AppInfo info = apps.get(i);
			ApplicationInfo applicationInfo = null;
			try {
				applicationInfo = adapter.packageManager.getApplicationInfo(
						info.getPackageName(),
						PackageManager.GET_UNINSTALLED_PACKAGES);
			} catch (final PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			if (applicationInfo == null
					|| adapter.packageManager
							.getApplicationIcon(applicationInfo) == null) {
				apps.remove(info);
				// the next entry has moved into this index
				i--;
			} else {
				// The AppInfo objects are shared with the adapter's list, so rows can show this
				// info before the task ends.
				info.setApplicationInfo(applicationInfo);
				// Indices 0, 7, 14 and so on post a redraw; since removal steps i back, the index
				// counts kept entries.
				if(i%7 == 0){
					adapter.activity.runOnUiThread(new NotifyRunnable(this));
				}
			}
		}
		if(adapter.sortMode == 1)
			Collections.sort(apps, AppLockApplication.appComparator);
		return null;
	}
	protected void onLoadFinished(Void result) {
		if(adapter.sortMode == 1)
			adapter.apps = apps;
		else
			adapter.apps.retainAll(apps);
		adapter.notifyDataSetChanged();
	}
	@Override
	protected Void doInBackground(Void... params) {
		return loadIconsInBackground(params);
	}
	@Override
	protected void onPostExecute(Void result) {
		onLoadFinished(result);
	}
}
