/*
 * Callback pair for locking or unlocking an app by package name.
 */
package com.priratro.lockandvault.adapter;

public interface AppLockListener {
	public void onUnlock(String pkg);
	public void onLock(String pkg);
}
