/*
 * Countdown for a lockout begun by LockoutStarter. It ticks once a second and writes the remaining
 * seconds into the activity's title; when it finishes, it clears the lockout, resets the failure
 * count and moves on to the next delay.
 */
package com.priratro.lockandvault.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.ImageView;

import com.priratro.lockandvault.R;

class LockoutTimer extends CountDownTimer{
		final LockoutStarter owner;
		LockoutTimer(LockoutStarter owner,long millisInFuture, long countDownInterval){
			super(millisInFuture, countDownInterval);
			this.owner = owner;
		}
		 @Override
         public void onFinish() {
             // Finished the lockout, reset the number point field.
             for (ImageView point : owner.activity.numberPoints) {
                 point.setImageResource(R.drawable.num_point);
             }
             owner.activity.lockedOut = false;
             owner.activity.failedCount = 0;
             // lockoutIndex runs from 0 to 4 and then wraps, so each lockout uses the next entry
             // of lockoutDelays; for example, 4 becomes 5 and is then set back to 0.
             owner.activity.lockoutIndex++;

             if (owner.activity.lockoutIndex > 4) {
                 owner.activity.lockoutIndex = 0;
             }
         }

         @Override
         public void onTick(long millisUntilFinished) {
             int secondsLeft = (int) (millisUntilFinished / 1000);
             // One is subtracted so the shown count is one second below the truncated value: 5400
             // ms left gives 5, which is shown as 4, and at 0 or below the title goes back to the
             // prompt text.
             secondsLeft = secondsLeft - 1;
             owner.activity.remainingSeconds = secondsLeft;

             if (secondsLeft > 0) {
                 String title = String.format(owner.activity.getResources().getString(R.string.password_time), secondsLeft);
                 owner.activity.titleView.setText(title);
             } else {
                 owner.activity.titleView.setText(owner.activity.getString(R.string.num_create_text_01)+owner.activity.titleSuffix);
                 owner.activity.titleView.setTextColor(Color.WHITE);
             }
         }
}
