/*
 * Handles message 0, which PagerAdapterLoaderThread sends once the pager adapter is built, by
 * wiring that adapter into the activity's ViewPager on the handler's own thread; it ignores any
 * other message code.
 */
package com.priratro.lockandvault.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
class AppLockHandler extends Handler {
	
	final AppLockActivity activity;
	
	AppLockHandler(AppLockActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Page points are created from the adapter's page count before the listener and
			// adapter are attached.
			activity.initPagePoints(activity.pagerAdapter.getCount());
			activity.viewPager.setOnPageChangeListener(new AppLockPageChangeListener(activity));
			activity.viewPager.setAdapter(activity.pagerAdapter);
			break;

		default:
			break;
		}
		super.handleMessage(msg);
	}
}
