/*
 * Sets every entry dot of NumberCheckActivity back to the num_point image and clears countingDown,
 * returning both to their starting state.
 */
package com.priratro.lockandvault.activity;

import android.widget.ImageView;

import com.priratro.lockandvault.R;

/**
 * 重置圆点
 */
class ResetPointsRunnable implements Runnable {
    final NumberCheckActivity activity;

    ResetPointsRunnable(NumberCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (ImageView iv : activity.pointViews) {
            iv.setImageResource(R.drawable.num_point);
        }
        activity.countingDown = false;
    }
}
