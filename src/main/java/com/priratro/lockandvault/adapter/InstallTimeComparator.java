/*
 * Orders apps by first install time, oldest first, looking up both packages through the adapter's
 * PackageManager on every comparison. If either package is not found, the pair compares as equal.
 */
package com.priratro.lockandvault.adapter;

import android.content.pm.PackageManager;

import com.priratro.lockandvault.data.AppInfo;

import java.util.Comparator;

class InstallTimeComparator implements Comparator<AppInfo>{
	final AppLockAdapter adapter;
	InstallTimeComparator(AppLockAdapter adapter){
		this.adapter = adapter;
	}
	public int compareInstallTime(AppInfo info1, AppInfo info2) {
		long firstInstallTime, secondInstallTime;
		try {
			firstInstallTime = adapter.packageManager.getPackageInfo(info1.getPackageName(), 0).firstInstallTime;
			secondInstallTime = adapter.packageManager.getPackageInfo(info2.getPackageName(), 0).firstInstallTime;
			// Three-way compare of the two longs; for example, 100 against 200 gives -1 and equal
			// times give 0.
			return firstInstallTime < secondInstallTime ? -1 : (firstInstallTime == secondInstallTime ? 0 : 1);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
			return 0;
	}
	@Override
	public int compare(AppInfo object1, AppInfo object2) {
		return compareInstallTime(object1, object2);
	}
}
