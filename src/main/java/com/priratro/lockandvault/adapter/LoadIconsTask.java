package com.priratro.lockandvault.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.data.AppInfo;

import java.util.Collections;

/**
 * Resolves application info for each app in the background, removing packages that cannot be found
 * or that have no icon.
 */
class LoadIconsTask extends AsyncTask<Void, Void, Void>{
	final AppLockAdapter adapter;
	LoadIconsTask(AppLockAdapter adapter){
		this.adapter = adapter;
	}
	protected Void loadIconsInBackground(Void... params) {
		
		// This mutates the adapter's list off the UI thread while the list may be displayed.
		for (int i = 0; i < adapter.apps.size(); i++) {
			AppInfo info = adapter.apps.get(i);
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
				adapter.apps.remove(info);
				// the next entry has moved into this index
				i--;
			} else {
				info.setApplicationInfo(applicationInfo);
				// Refreshes the list on the UI thread every seventh resolved entry, showing
				// progress while loading continues.
				if(i%7 == 0){
					adapter.activity.runOnUiThread(new NotifyRunnable(this));
				}
			}
		}
		// Only the default mode is re-sorted, so a label or install-time order picked during
		// loading is kept.
		if(adapter.sortMode == 1)
			Collections.sort(adapter.apps, AppLockApplication.appComparator);
		return null;
	}
	protected void onLoadFinished(Void result) {
		if(adapter.sortMode == 1)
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
