/*
 * Pager adapter for a fixed three-page step guide. The constructor inflates the same layout three
 * times, sets a different image on each page and makes the button visible only on the third. The
 * views are built once and reused, so the pager adds and removes these same objects.
 */
package com.priratro.lockandvault.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priratro.lockandvault.R;

import java.util.ArrayList;
import java.util.List;

public class StepPagerAdapter extends PagerAdapter {
  // 界面列表
	 private List<View> pageViews = new ArrayList<View>();
	 
	 final StepActivity activity;
	 
	 public StepPagerAdapter(StepActivity activity) {
		 this.activity = activity;
	 	View view;
	 	view = activity.inflater.inflate(R.layout.item_step1, null);
		 ImageView iv01 = (ImageView) view.findViewById(R.id.iv_step);
		 iv01.setImageResource(R.drawable.nav_01);
		 View view1;
		 view1 = activity.inflater.inflate(R.layout.item_step1, null);
		 ImageView iv02 = (ImageView) view1.findViewById(R.id.iv_step);

		 iv02.setImageResource(R.drawable.nav_02);
		 View view2;
		 view2 = activity.inflater.inflate(R.layout.item_step1, null);
		 ImageView iv03 = (ImageView) view2.findViewById(R.id.iv_step);

		 iv03.setImageResource(R.drawable.nav_03);
		 view2.findViewById(R.id.btn_step).setVisibility(View.VISIBLE);
		 pageViews.add(view);
		 pageViews.add(view1);
		 pageViews.add(view2);
	 }
	 
  // 获取界面数量
  @Override
  public int getCount() {
  
   return pageViews.size();
  }

  // 断开view对象
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
  
   // The view stays in pageViews after removal, so the same object can be added back when the page
   // is instantiated again.
   container.removeView(pageViews.get(position));
  }

  // 建立view对象
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
  
   // The stored view itself is returned as the page key, which is why isViewFromObject can compare
   // by identity.
   container.addView(pageViews.get(position), 0);
   return pageViews.get(position);
  }

  // 判断view是否为该页面对象
  @Override
  public boolean isViewFromObject(View view, Object object) {
  
   return view == object;
  }
 }
