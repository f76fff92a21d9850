/*
 * Passes lock and unlock events straight to the adapter's LockedAppsManager, calling lockApp or
 * unlockApp with the same package name.
 */
package com.priratro.lockandvault.adapter;

class AppLockActionRelay implements AppLockListener{
	final AppLockAdapter adapter;
	AppLockActionRelay(AppLockAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onUnlock(String pkg) {
		adapter.appService.unlockApp(pkg);
	}

	@Override
	public void onLock(String pkg) {
		adapter.appService.lockApp(pkg);
	}
	
}
