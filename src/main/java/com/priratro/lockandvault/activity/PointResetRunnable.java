/*
 * Runnable that sets every number point back to its empty drawable and clears lockedOut, which
 * makes number entry usable again.
 */
package com.priratro.lockandvault.activity;

import android.widget.ImageView;

import com.priratro.lockandvault.R;

class PointResetRunnable implements Runnable{
	final NumberUnlockActivity activity;
	
	PointResetRunnable(NumberUnlockActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
        for (ImageView img : activity.numberPoints) {
            img.setImageResource(R.drawable.num_point);
        }
        activity.lockedOut = false;
	}
	
}
