/*
 * Selection callback that forwards the package name to GestureService: selecting an app calls
 * removeLock and deselecting calls addLock; it stores the activity reference but does not use it.
 */
package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.adapter.AppSelectionCallback;
import com.priratro.lockandvault.service.GestureService;

class AppLockServiceListener implements AppSelectionCallback{
	final AppLockActivity activity;
	final GestureService service;
	
	AppLockServiceListener(AppLockActivity activity, GestureService service){
		this.activity = activity;
		this.service  = service;
	}
	
	@Override
	public void onAppSelected(String packageName) {
		service.removeLock(packageName);
	}

	@Override
	public void onAppDeselected(String packageName) {
		service.addLock(packageName);
	}
	
}
