/*
 * Supplies a two-page ViewPager: an app lock list with a sort header at index 0, and a SafeBox
 * list at index 1. Both pages are built once in the constructor and kept in pages. instantiateItem
 * and destroyItem only add and remove those same views, so a page keeps its state when scrolled
 * away. No pager state is saved or restored. refreshSafeBox lets callers redraw the second page
 * after its data changes.
 */
package com.priratro.lockandvault.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class AppLockPagerAdapter extends PagerAdapter {

	private Activity activity;

	private LayoutInflater inflater;
	private SafeBoxAdapter safeBoxAdapter;
	private List<View> pages;
	PreferenceHelper preferenceHelper;
	private PackageManager packageManager;

	public AppLockPagerAdapter(Activity act) {
		activity = act;

		inflater = LayoutInflater.from(activity);
		packageManager = activity.getPackageManager();
		preferenceHelper = new PreferenceHelper(activity);
		setupPages();
	}

	private void setupPages() {
		pages = new ArrayList<View>();
		// The SafeBox page is built first but added second, so list order, not creation order,
		// sets page positions.
		View safeBoxPage = createSafeBoxPage();
		View appLockPage = createAppLockPage();
		pages.add(appLockPage);
		pages.add(safeBoxPage);
	}

	@SuppressLint("InflateParams")
	private View createAppLockPage() {
		View convertView = inflater.inflate(R.layout.pager_applock, null);
		ListView listView = (ListView) convertView.findViewById(R.id.lv_apps);
		
		// Each call creates a new AppLockAdapter, which starts its own manager and icon loading
		// task.
		AppLockAdapter appListAdapter = new AppLockAdapter(activity);

		View headerView = inflater.inflate(R.layout.pager_applock_header, null);
		TextView tvAlpha = (TextView) headerView.findViewById(R.id.sort_alpha);
		TextView tvDefault = (TextView) headerView
				.findViewById(R.id.sort_default);

		int txtSelected = activity.getResources().getColor(
				R.color.text_red);
		int txtUnSelected = activity.getResources().getColor(
				R.color.md_black_1);

		// One listener serves both sort labels, telling them apart by view id and recolouring the
		// chosen one.
		View.OnClickListener listener = new SortClickListener(this, tvAlpha, txtSelected, tvDefault, txtUnSelected, appListAdapter);

		tvAlpha.setOnClickListener(listener);
		tvDefault.setOnClickListener(listener);

		// The header is added before setAdapter, which older platforms require for addHeaderView.
		listView.addHeaderView(headerView);
		listView.setAdapter(appListAdapter);
		return convertView;
	}

	
	@SuppressLint("InflateParams")
	private View createSafeBoxPage() {
		safeBoxAdapter = new SafeBoxAdapter(activity);
		View convertView = inflater.inflate(R.layout.pager_safebox, null);
		ListView listView = (ListView) convertView.findViewById(R.id.lv_boxes);
		listView.setAdapter(safeBoxAdapter);
		return convertView;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(pages.get(position), 0);
		// The page view itself is the key, which isViewFromObject matches by identity.
		return pages.get(position);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public void startUpdate(View container) {

	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(pages.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Parcelable saveState() {
		// Returning null means nothing is saved across configuration changes.
		return null;
	}

	@Override
	public void finishUpdate(View container) {

	}

	public void refreshSafeBox() {
		// The constructor sets safeBoxAdapter through setupPages, so the check matters only if
		// that changes.
		if (safeBoxAdapter != null)
			safeBoxAdapter.notifyDataSetChanged();
	}

}
