/*
 * Redraws the task's adapter; it is posted to the UI thread while icons load.
 */
package com.priratro.lockandvault.adapter;

class NotifyRunnable implements Runnable{
	final LoadIconsTask task;
	NotifyRunnable(LoadIconsTask task){
		this.task = task;
	}
	@Override
	public void run() {
		task.adapter.notifyDataSetChanged();
	}
}
