/*
 * Backs a list of installed apps, one row per app with a lock check box. The constructor builds a
 * LockedAppsManager, takes its app list, and starts a LoadIconsTask. That task fills in each
 * entry's ApplicationInfo in the background and later replaces or trims the list. Row clicks go to
 * an AppLockClickListener, which reaches the manager through listener. setSortMode reorders the
 * list in place or reloads it, then redraws.
 */
package com.priratro.lockandvault.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.data.AppInfo;
import com.priratro.lockandvault.service.LockedAppsManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class AppLockAdapter extends BaseAdapter {
	/**
	 * Read by index in getView and replaced or trimmed by LoadIconsTask on the UI thread, so
	 * positions hold only after the latest redraw.
	 */
	List<AppInfo> apps;
	private LayoutInflater inflater;
	AppLockListener listener;
	
	LockedAppsManager appService;
	PackageManager packageManager;
	Activity activity;
	private Resources resources;
	
	// true when usage access has not been granted to this app
	public static boolean needsUsageAccess(Context context) {
		// Starts true, so failing to look up this app's own package reports access as needed.
		boolean needed = true; 
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo;
			applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
			AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
	        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, 
	        		applicationInfo.uid, 
	        		applicationInfo.packageName);
	        // Any mode but MODE_ALLOWED, MODE_DEFAULT included, counts as not granted.
	        needed = mode != AppOpsManager.MODE_ALLOWED;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return needed;
	}
	
	public AppLockAdapter(Activity activity) {
		
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		resources = activity.getResources();
		initialize();
	}

	private void initialize() {
		packageManager = activity.getPackageManager();

		// SET UP SERVICE
		appService = new LockedAppsManager(activity);
		appService.init();
		apps = appService.getAllApps();
		
		// LoadIconsTask copies apps in its constructor, so apps must be set before this call.
		loadIcons();
	
		listener = new AppLockActionRelay(this);
	}

	private void loadIcons() {
		new LoadIconsTask(this).execute();
	}

	@SuppressLint("InflateParams")
	private View createItemView(){
		// Inflated with no parent, so the ListView supplies the row's layout params.
		View convertView = inflater.inflate(R.layout.item_applock, null);
		AppViewHolder viewHolder = new AppViewHolder(this);
		viewHolder.itemView = convertView.findViewById(R.id.layout_item);
		viewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
		viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
		viewHolder.detailView = (TextView) convertView.findViewById(R.id.tv_detail);
		viewHolder.lockCheckBox = (CheckBox) convertView.findViewById(R.id.iv_lock);
		convertView.setTag(viewHolder);
		return convertView;
	}
	
	
	public AppInfo getAppEntry(int position) {
		return  apps.get(position);
	}
	
	public void trackAction(String action, String pkg) {
		HashMap params = new HashMap();
		params.put("pkg", pkg);
	}
	
	// 1 = default order, 2 = by label, 3 = by install time
	int sortMode = 1;
	
	/**
	 * Field initialisers run before the constructor body, but both comparators read packageManager
	 * only when comparing, after initialize has set it.
	 */
	private Comparator<AppInfo> labelComparator = new LabelComparator(this);
	private Comparator<AppInfo> installComparator = new InstallTimeComparator(this);
	
	public void setSortMode(int sortMode) {
		this.sortMode = sortMode;
		// The mode is stored even when returning early, so a LoadIconsTask that finishes later
		// still follows it.
		if (apps == null)
			return;
		switch (sortMode) {
		case 1:
			// Default order means a fresh list from the manager and a new LoadIconsTask, which
			// sorts its copy with the app comparator and swaps it in when done.
			apps = appService.getAllApps();
			loadIcons();
			break;
		case 2:
			// Sorts in place; entries without ApplicationInfo compare equal to every other entry.
			Collections.sort(apps, labelComparator);
			break;
		case 3:
			Collections.sort(apps, installComparator);
		default:
			break;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return getAppEntry(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = createItemView();
		}
		
		AppViewHolder holder = (AppViewHolder) convertView.getTag();
	

		final AppInfo appInfo = getAppEntry(position);
		ApplicationInfo ai = appInfo.getApplicationInfo();

		// Entries without application info yet show their package name and no icon.
		if (ai != null) {
			holder.icon.setImageDrawable(packageManager.getApplicationIcon(ai));
			holder.titleView.setText(packageManager.getApplicationLabel(ai));
		} else {
			holder.icon.setImageDrawable(null);
			holder.titleView.setText(appInfo.getPackageName());
		}
		holder.lockCheckBox.setChecked(appInfo.isLocked());
		
		// Also tagged on the clickable inner layout, because AppLockClickListener reads the holder
		// from the clicked view.
		holder.itemView.setTag(holder);
		// A new listener per bind keeps a reused row acting on its current entry.
		holder.itemView.setOnClickListener(new AppLockClickListener(this, appInfo));

		return convertView;
	}

}
