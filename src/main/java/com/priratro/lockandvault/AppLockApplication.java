package com.priratro.lockandvault;

import android.app.Application;

import com.evernote.android.job.JobManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.priratro.lockandvault.data.AppInfo;

import java.util.Comparator;

/**
 * The application: starts the job manager and the image loader once, and holds what the screens
 * and services share.
 */
public class AppLockApplication extends Application {

    private static AppLockApplication instance;

    /** The default order of app lists: locked apps first, then by package name. */
    public static final Comparator<AppInfo> appComparator = new Comparator<AppInfo>() {
        @Override
        public int compare(AppInfo first, AppInfo second) {
            if (first.isLocked() != second.isLocked()) {
                return first.isLocked() ? -1 : 1;
            }
            return first.getPackageName().compareTo(second.getPackageName());
        }
    };

    public static AppLockApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        JobManager.create(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
