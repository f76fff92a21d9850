/*
 * Selection callback that turns a tick into removing the app's time lock and an untick into adding
 * it, through TimeLockService and the shared PasswordStore.
 */
package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.adapter.AppSelectionCallback;
import com.priratro.lockandvault.data.PasswordStore;
import com.priratro.lockandvault.service.TimeLockService;

class AppLockPasswordListener implements AppSelectionCallback{
	final AppLockActivity activity;
	final TimeLockService service;
	final PasswordStore store;
	
	AppLockPasswordListener(AppLockActivity activity, TimeLockService service, PasswordStore store){
		this.activity = activity;
		this.service = service;
		this.store = store;
	}
	
	@Override
	public void onAppSelected(String packageName) {
		// Selecting removes and deselecting adds; the service receives the package name and store
		// as given.
		service.removeTimeLock(packageName, store);
	}

	@Override
	public void onAppDeselected(String packageName) {
		service.addTimeLock(packageName, store);
	}
}
