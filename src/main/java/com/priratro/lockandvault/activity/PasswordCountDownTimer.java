/*
 * Drives the lockout countdown of NumberCheckActivity, which it reaches through the
 * StartCountdownRunnable that creates it. Each tick shows the seconds left in tipText. When the
 * timer finishes, it resets the entry dots, clears countingDown and attemptCount, and moves
 * waitIndex on to the next wait time.
 */
package com.priratro.lockandvault.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.ImageView;

import com.priratro.lockandvault.R;

class PasswordCountDownTimer extends CountDownTimer {

    final StartCountdownRunnable parent;

    PasswordCountDownTimer(StartCountdownRunnable parent, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        for (ImageView iv : parent.activity.pointViews) {
            iv.setImageResource(R.drawable.num_point);
        }
        parent.activity.countingDown = false;
        parent.activity.attemptCount = 0;

        // 循环取下一个等待时间
        parent.activity.waitIndex = parent.activity.waitIndex + 1;
        // waitIndex cycles from 0 to 4 and then wraps: from 4 it becomes 5 here and is reset to 0,
        // so waitTimes needs at least five entries.
        if (parent.activity.waitIndex > 4) {
            parent.activity.waitIndex = 0;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // One second is subtracted from the whole seconds left, so 30999 ms shows 29. Anything
        // under 2000 ms gives 0, which shows the default prompt in white instead.
        int sec = (int) (millisUntilFinished / 1000) - 1;
        parent.activity.remainingSeconds = sec;
        if (sec > 0) {
            String respString = String.format(parent.activity.getResources().getString(R.string.password_time), sec);
            parent.activity.tipText.setText(respString);
        } else {
            parent.activity.tipText.setText(R.string.num_create_text_01);
            parent.activity.tipText.setTextColor(Color.WHITE);
        }
    }
}
