/*
 * Copies each frame's value from a ValueAnimator onto a RatingBar, so the stars fill smoothly. The
 * animator must produce Float values, or the cast fails.
 */
package com.priratro.lockandvault.activity;

import android.animation.ValueAnimator;
import android.widget.RatingBar;

class RatingAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	final LockMainActivity activity;
	final RatingBar ratingBar;

	RatingAnimationListener(LockMainActivity activity, RatingBar ratingBar) {
		this.activity = activity;
		this.ratingBar = ratingBar;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator updatedAnimation) {
		float animatedValue = (float) updatedAnimation.getAnimatedValue();
		ratingBar.setRating(animatedValue);
	}
}
