/*
 * Selection callback that turns each tick or untick into a PasswordRecord holding a fresh id and
 * the package name, which it passes to RecordService to add or remove.
 */
package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.adapter.AppSelectionCallback;
import com.priratro.lockandvault.data.IdGenerator;
import com.priratro.lockandvault.data.PasswordRecord;
import com.priratro.lockandvault.service.RecordService;

class AppLockPasswordRecordListener implements AppSelectionCallback{
	final AppLockActivity activity;
	final IdGenerator idGenerator;
	final RecordService recordService; 
	
	AppLockPasswordRecordListener(AppLockActivity activity,
			IdGenerator idGenerator, 
			RecordService recordService){
		this.activity = activity;
		this.idGenerator = idGenerator;
		this.recordService = recordService;
	}

	@Override
	public void onAppSelected(String packageName) {
		// nextId() is called on every event and turned into a String by concatenation, so each
		// record gets a new id.
		PasswordRecord password = new PasswordRecord(null,idGenerator.nextId()+"", packageName);
		recordService.addRecord(password);
		
		
	}

	@Override
	public void onAppDeselected(String packageName) {
		// The record handed to removeRecord carries a newly generated id, not the one used when it
		// was added, so only its package name matches.
		PasswordRecord password = new PasswordRecord(null,idGenerator.nextId()+"", packageName);
		recordService.removeRecord(password);
		
	}
	
}
