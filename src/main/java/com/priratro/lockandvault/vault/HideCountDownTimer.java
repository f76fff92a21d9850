/*
 * Countdown that ignores every tick and, once the full duration has elapsed, calls back into the
 * hide activity's onTimerFinished.
 */
package com.priratro.lockandvault.vault;

import android.os.CountDownTimer;

class HideCountDownTimer extends CountDownTimer {

    final BaseHideActivity activity;

    HideCountDownTimer(BaseHideActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
    @Override
    public void onTick(long millisUntilFinished) {

    }
    @Override
    public void onFinish() {
        activity.onTimerFinished();
    }


}
