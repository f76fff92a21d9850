/*
 * Animates the tab strip of LockMainActivity when the ViewPager settles on a page. The selected
 * page's label fades in and the other labels fade out. The thumb view slides in only for page 0
 * and slides out for every other page. The scroll callbacks are left empty because only the final
 * selection is used.
 */
package com.priratro.lockandvault.activity;

import android.support.v4.view.ViewPager;

// “隐私管家”下面选项卡动画监听
class PageAnimationListener implements ViewPager.OnPageChangeListener {
	final LockMainActivity activity;
	PageAnimationListener(LockMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
							   int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int pos) {
		// Page 0 shows tabLock and page 1 shows tabBox; every other index, including any above 2,
		// shows tabEarn.
		if (pos == 0) {
			// Each view's running animation is cleared before the new one starts, so an animation
			// left over from an earlier swipe is stopped first.
			activity.tabThumb.clearAnimation();
			activity.tabThumb.startAnimation(activity.slideInAnimation);
			activity.tabBox.clearAnimation();
			activity.tabBox.startAnimation(activity.fadeOutAnimation);
			activity.tabEarn.clearAnimation();
			activity.tabEarn.startAnimation(activity.fadeOutAnimation);
			activity.tabLock.clearAnimation();
			activity.tabLock.startAnimation(activity.fadeInAnimation);
		} else if (pos == 1) {
			activity.tabThumb.clearAnimation();
			activity.tabThumb.startAnimation(activity.slideOutAnimation);
			activity.tabLock.clearAnimation();
			activity.tabLock.startAnimation(activity.fadeOutAnimation);
			activity.tabEarn.clearAnimation();
			activity.tabEarn.startAnimation(activity.fadeOutAnimation);
			activity.tabBox.clearAnimation();
			activity.tabBox.startAnimation(activity.fadeInAnimation);
		} else {
			activity.tabThumb.clearAnimation();
			activity.tabThumb.startAnimation(activity.slideOutAnimation);
			activity.tabLock.clearAnimation();
			activity.tabLock.startAnimation(activity.fadeOutAnimation);
			activity.tabBox.clearAnimation();
			activity.tabBox.startAnimation(activity.fadeOutAnimation);
			activity.tabEarn.clearAnimation();
			activity.tabEarn.startAnimation(activity.fadeInAnimation);
		}
	}
}
