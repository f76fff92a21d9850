/*
 * Counts down a lockout on the unlock screen by reaching the host through the task. Each tick
 * stores, logs and shows the seconds left in the tip text. On finish it re-enables the pattern
 * view, resets wrongCount and advances lockoutIndex.
 */
package com.priratro.lockandvault.activity;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.util.AppLog;

class UnlockLockoutTimer extends CountDownTimer {
    private final UnlockLockoutTask lockoutTask;

    UnlockLockoutTimer(UnlockLockoutTask lockoutTask, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.lockoutTask = lockoutTask;
    }

    @Override
    public void onFinish() {
        lockoutTask.host.patternView.setEnabled(true);
        lockoutTask.host.wrongCount = 0;
        lockoutTask.host.lockoutIndex++;
        // Wraps to 0 after index 4, so repeated lockouts cycle through indices 0 to 4 rather than
        // staying on the last one.
        if (lockoutTask.host.lockoutIndex > 4) {
            lockoutTask.host.lockoutIndex = 0;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The shown value is whole seconds left minus one: 2999 ms gives 2 - 1 = 1. At 0 or below,
        // the default gesture tip returns in white.
        int remainSeconds = (int) (millisUntilFinished / 1000) - 1;
        lockoutTask.host.remainingSeconds = remainSeconds;

        AppLog.debug("AppLockLog", "还有:" + lockoutTask.host.remainingSeconds);
        if (remainSeconds > 0) {
            String format = lockoutTask.host.getResources()
                    .getString(R.string.password_time);
            String content = String.format(format, remainSeconds);
            lockoutTask.host.tipText.setText(content);
        } else {
            lockoutTask.host.tipText.setText(R.string.password_gestrue_tips);
            lockoutTask.host.tipText.setTextColor(Color.WHITE);
        }
    }
}
