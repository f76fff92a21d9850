/*
 * Starts the lockout countdown for NumberCheckActivity by creating and starting a
 * PasswordCountDownTimer that ticks every 1000 ms.
 */
package com.priratro.lockandvault.activity;

import java.util.Date;

/**
 * 重启倒计时
 */
class StartCountdownRunnable implements Runnable {
	final NumberCheckActivity activity;

	StartCountdownRunnable(NumberCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.countingDown = true;
		long countTime = 0;
		// 根据上次记录的时间计算剩余等待时间
		if (activity.resumeCountdown) {
			activity.resumeCountdown = false;
			Date passwordTimeStamp = new Date();
			long currentTimeStamp = passwordTimeStamp.getTime();
			countTime = currentTimeStamp - activity.lockPrefs.getLockoutTime();
			if (countTime < activity.lockPrefs.getLockoutSeconds() * 1000) {
				countTime = activity.lockPrefs.getLockoutSeconds() * 1000 - countTime;
			} else {
				countTime = 0;
			}
		} else {
			// Otherwise the wait is the entry of waitTimes at waitIndex, plus 1 ms.
			countTime = activity.waitTimes[activity.waitIndex] + 1;
		}
		activity.countDownTimer = new PasswordCountDownTimer(StartCountdownRunnable.this, countTime, 1000).start();
	}
}
