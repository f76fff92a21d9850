/*
 * Counts down a lockout on the gesture check screen by reaching the host activity through the
 * retry task. Each tick stores the seconds left and shows them in the tip text. On finish it
 * re-enables the pattern view, resets wrongCount and advances lockoutIndex.
 */
package com.priratro.lockandvault.activity;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.priratro.lockandvault.R;

class GestureCheckLockoutTimer extends CountDownTimer {
    private final GestureCheckRetryTask retryTask;

    GestureCheckLockoutTimer(GestureCheckRetryTask task, long startTime, long interval) {
        super(startTime, interval);
        this.retryTask = task;
    }

    @Override
    public void onFinish() {
        retryTask.host.patternView.setEnabled(true);
        retryTask.host.wrongCount = 0;
        // Moves to the next lockout duration and wraps to 0 after index 4, so repeated lockouts
        // cycle through indices 0 to 4.
        retryTask.host.lockoutIndex++;
        if (retryTask.host.lockoutIndex > 4) {
            retryTask.host.lockoutIndex = 0;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncates to whole seconds and subtracts one: 4500 ms left gives 4 - 1 = 3 shown. At 0
        // or below, the default tip returns in white.
        int remainSeconds = (int) (millisUntilFinished / 1000) - 1;
        retryTask.host.remainingSeconds = remainSeconds;
        if (remainSeconds > 0) {
            String format = retryTask.host.getResources()
                    .getString(R.string.password_time);
            String content = String.format(format, remainSeconds);
            retryTask.host.tipText.setText(content);
        } else {
            retryTask.host.tipText.setText(R.string.password_gestrue_tips);
            retryTask.host.tipText.setTextColor(Color.WHITE);

        }
    }

}
