/*
 * Keeps the step guide's page indicator in step with its ViewPager: every selection paints all
 * points green and the chosen one white, while the scroll callbacks stay empty.
 */
package com.priratro.lockandvault.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.priratro.lockandvault.R;

class StepPageChangeListener implements ViewPager.OnPageChangeListener{

	final StepActivity activity;
	
	StepPageChangeListener(StepActivity activity){
		this.activity = activity;
	}
	
	
	@Override
	public void onPageSelected(int position) {
		for (ImageView img : activity.pagePoints) {
               img.setImageResource(R.drawable.pager_point_green);
		}
      
        // If position has no matching point, for example because pagePoints is shorter than the
        // page count, the exception is swallowed and every point stays green.
        try {
        	 activity.pagePoints.get(position).setImageResource(R.drawable.pager_point_white);
		} catch (Exception e) {
		    //防止异常
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

}
