/*
 * Forwards app list selection events to the lock manager: selecting a package locks it and
 * deselecting it unlocks it, with no checks of its own.
 */
package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.adapter.AppSelectionCallback;
import com.priratro.lockandvault.service.LockedAppsManager;

// 应用锁定回调联动
class AppLockCallback implements AppSelectionCallback {
    final AppLockActivity activity;
    final LockedAppsManager service;

    AppLockCallback(AppLockActivity activity, LockedAppsManager lockedAppsManager) {
        this.activity = activity;
        this.service = lockedAppsManager;
    }

    @Override
    public void onAppSelected(String packageName) {
        this.service.lockApp(packageName);
    }

    @Override
    public void onAppDeselected(String packageName) {
        this.service.unlockApp(packageName);

    }
}
