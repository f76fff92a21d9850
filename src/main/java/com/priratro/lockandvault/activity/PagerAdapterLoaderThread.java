/*
 * Background thread that builds the app-lock pager adapter and then signals the activity's handler
 * with message 0, so the adapter is attached on the handler's thread.
 */
package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.adapter.AppLockPagerAdapter2;

class PagerAdapterLoaderThread extends Thread {
	final AppLockActivity activity;
	
	PagerAdapterLoaderThread(AppLockActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Callback priority: the time-lock callback if set, otherwise the record callback,
		// otherwise the service callback.
		activity.pagerAdapter = new AppLockPagerAdapter2(activity.context, activity.appInfos,
				activity.timeLockCallback != null ? activity.timeLockCallback
						: activity.recordCallback != null ? activity.recordCallback : activity.serviceCallback,
				activity.cellHeight, activity.cellWidth, 5);
		activity.handler.sendEmptyMessage(0);
		super.run();
	}
}
