package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.util.AppLog;

import java.util.Date;

/**
 * Sets the lockout flag and starts a countdown whose length comes from a saved lockout or the
 * current delay step.
 */
class LockoutStarter implements Runnable {
	final NumberUnlockActivity activity;
	
	LockoutStarter(NumberUnlockActivity activity ){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.lockedOut = true;

		long millisDelay; // The delay in milliseconds.

		if(activity.restoreLockout){
			// Continue a saved lockout with only the time that is still left.
        	activity.restoreLockout = false;
			// Wall-clock time is used, so the saved start time must be in the same epoch
			// milliseconds as Date.getTime().
			long millisSinceLockoutStarted = new Date().getTime() - activity.settings.getLockoutTime()  ;
			// The saved duration is in seconds; for example a 30-second lockout started 12000 ms
			// ago leaves 18000 ms.
			if (millisSinceLockoutStarted < activity.settings.getLockoutSeconds() * 1000)
				millisDelay = activity.settings.getLockoutSeconds() * 1000 - millisSinceLockoutStarted;
			else
				millisDelay = 0;
		}else{
			// The added millisecond keeps the first tick at the full second count; lockoutIndex
			// must stay within lockoutDelays.
			millisDelay = activity.lockoutDelays[activity.lockoutIndex] + 1;
		}

		AppLog.log("jordan", "attemptLockout处理:" + millisDelay + "");

		// Start the countdown timer.
		activity.lockoutTimer = new LockoutTimer(this, millisDelay, 1000); // 1 second interval (1000ms).
		activity.lockoutTimer.start(); // Start it.
	}

}
