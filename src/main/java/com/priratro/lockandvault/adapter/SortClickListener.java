/*
 * Switches the app list between label order and default order when one of the two header labels is
 * tapped, colouring the chosen label and the other one as unselected. The view id picks the mode:
 * sort_alpha gives 2 and sort_default gives 1, matching AppLockAdapter.setSortMode. Any other id
 * is ignored.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;
import android.widget.TextView;

import com.priratro.lockandvault.R;

class SortClickListener implements View.OnClickListener{
	final AppLockPagerAdapter pager;
	final AppLockAdapter adapter;
	final TextView alphaView;
	final TextView defaultView;
	final int selectedColor;
	final int unselectedColor;
	SortClickListener(AppLockPagerAdapter pager, TextView alphaView, int selectedColor, TextView defaultView, int unselectedColor, AppLockAdapter adapter){
		this.pager = pager;
		this.alphaView = alphaView;
		this.selectedColor = selectedColor;
		this.defaultView = defaultView;
		this.unselectedColor = unselectedColor;
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
			int sortType = 0;
			switch (v.getId()) {
			case R.id.sort_alpha:
				// sort by label
				sortType = 2;
				alphaView.setTextColor(selectedColor);
				defaultView.setTextColor(unselectedColor);
				break;
			case R.id.sort_default:
				// default order
				sortType = 1;
				alphaView.setTextColor(unselectedColor);
				defaultView.setTextColor(selectedColor);
				
				break;
			default:
				// Returning here means setSortMode never receives the starting value 0.
				return;

			}
			adapter.setSortMode(sortType);
	}
}
