/*
 * Orders apps by their loaded labels, ignoring case, after passing each label through
 * LabelUtil.toSortKey. Labels are loaded again on every comparison, so sorting a long list reads
 * them many times.
 */
package com.priratro.lockandvault.adapter;

import com.priratro.lockandvault.data.AppInfo;
import com.priratro.lockandvault.util.LabelUtil;

import java.util.Comparator;

class LabelComparator implements Comparator<AppInfo>{
	final AppLockAdapter adapter;
	
	LabelComparator(AppLockAdapter adapter){
		this.adapter = adapter;
	}
	public int compareLabels(AppInfo info1, AppInfo info2) {
		int compareResult = 0;
		// If either entry has no ApplicationInfo yet, the pair compares as 0.
		if (info1.getApplicationInfo() != null && info2.getApplicationInfo() != null) {
			String appName1 = LabelUtil.toSortKey(String.valueOf(info1.getApplicationInfo()
					.loadLabel(adapter.packageManager)));
			String appName2 = LabelUtil.toSortKey(String.valueOf(info2.getApplicationInfo()
					.loadLabel(adapter.packageManager)));
			compareResult = appName1.compareToIgnoreCase(appName2);
		}

		return compareResult;
	}

	@Override
	public int compare(AppInfo object1, AppInfo object2) {
		return compareLabels(object1, object2);
	}
}
