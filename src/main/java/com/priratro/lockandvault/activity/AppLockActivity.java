/*
 * Shows the apps as a paged grid of square cells and sends each tap to one of three callbacks,
 * chosen in onCreate from the intent extras. A time-lock profile found for "time_lock_id" supplies
 * its own apps with their lock state. Otherwise every app comes from a new LockedAppsManager,
 * sorted with locked apps first. The pager adapter is built on a background thread started at the
 * end of onCreate, and initPagePoints draws the page indicator.
 */
package com.priratro.lockandvault.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.AppLockPagerAdapter2;
import com.priratro.lockandvault.adapter.AppSelectionCallback;
import com.priratro.lockandvault.data.AppInfo;
import com.priratro.lockandvault.data.IdGenerator;
import com.priratro.lockandvault.data.PasswordStore;
import com.priratro.lockandvault.service.GestureService;
import com.priratro.lockandvault.service.LockedAppsManager;
import com.priratro.lockandvault.service.RecordService;
import com.priratro.lockandvault.service.TimeLockService;
import com.priratro.lockandvault.service.TimeManagerService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app lock grid: pages of app icons, a badge on each locked one; a tap locks or unlocks the
 * app. With "time_lock_id" it edits the apps of that time-lock profile, with "password_record"
 * the apps' password records; otherwise the locked apps.
 */
public class AppLockActivity extends BaseActivity {

    Context context;
    Handler handler;
    List<AppInfo> appInfos;
    final List<ImageView> pagePoints = new ArrayList<>();
    AppLockPagerAdapter2 pagerAdapter;
    ViewPager viewPager;
    /**
     * Only one of these three callbacks is set per screen; the other two stay null.
     */
    AppSelectionCallback serviceCallback;
    AppSelectionCallback timeLockCallback;
    AppSelectionCallback recordCallback;
    int cellWidth;
    int cellHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock);
        context = this;
        handler = new AppLockHandler(this);
        viewPager = (ViewPager) findViewById(R.id.viewpager_applock);
        // Four cells per row: on a 1080 px wide screen each cell is 270 px, and the cells are
        // square.
        cellWidth = getResources().getDisplayMetrics().widthPixels / 4;
        cellHeight = cellWidth;

        TimeManagerService timeManagerService = new TimeManagerService(this);
        // With the extra missing the id is -1; a null store selects the locked-apps mode below.
        PasswordStore store = timeManagerService.findTimeManager(getIntent().getLongExtra("time_lock_id", -1));
        if (store != null) {
            timeLockCallback = new AppLockPasswordListener(this, new TimeLockService(this), store);
            appInfos = timeManagerService.getAppsWithLockState(store);
        } else {
            LockedAppsManager lockedAppsManager = new LockedAppsManager(this);
            lockedAppsManager.init();
            appInfos = lockedAppsManager.getAllApps();
            // Sorts in place by appComparator: locked apps first, then by package name.
            Collections.sort(appInfos, AppLockApplication.appComparator);
            if (getIntent().getBooleanExtra("password_record", false)) {
                recordCallback = new AppLockPasswordRecordListener(this, new IdGenerator(), new RecordService(this));
            } else {
                serviceCallback = new AppLockServiceListener(this, new GestureService(this));
            }
        }
        // Started last, after appInfos and the callback fields are assigned.
        new PagerAdapterLoaderThread(this).start();
    }

    /** One point per page under the grid, the first one marked. */
    void initPagePoints(int count) {
        ViewGroup points = (ViewGroup) findViewById(R.id.layout_points);
        // Clearing both the views and the list keeps them in step, so a repeated call does not add
        // a second row of points.
        points.removeAllViews();
        pagePoints.clear();
        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(this);
            point.setImageResource(i == 0 ? R.drawable.pager_point_white : R.drawable.pager_point_green);
            point.setPadding(6, 6, 6, 6);
            points.addView(point);
            pagePoints.add(point);
        }
    }
}
