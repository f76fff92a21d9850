/*
 * Reads PasswordStore rows from the timemanagerinfo database and builds the app list for one
 * store, with each app's lock flag set. getAppsWithLockState combines three sources. Every app
 * comes from a freshly inited LockedAppsManager, the store's package names come from a new
 * TimeLockService, and the application's shared comparator gives the final order. The DAO is
 * opened in the constructor.
 */
package com.priratro.lockandvault.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.data.AppInfo;
import com.priratro.lockandvault.data.PasswordStore;
import com.priratro.lockandvault.data.TimeLockInfo;
import com.priratro.lockandvault.data.TimeManagerInfoDao.TimeManagerInfoDao;
import com.priratro.lockandvault.data.TimeManagerInfoDao.TimeManagerInfoDaoMaster;
import com.priratro.lockandvault.data.TimeManagerInfoDao.TimeManagerInfoDaoSession;
import com.priratro.lockandvault.data.TimeManagerInfoDao.TimeManagerInfoDevOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TimeManagerService {
    private TimeManagerInfoDao dao = null;
    private TimeManagerInfoDaoSession daoSession = null;
    private Context context = null;

    // Constructor with context
    public TimeManagerService(Context context){
        this.context = context;
        this.initDao(context);
    }

    /**
     * find a time manager by id
     * @return PasswordStore
     */
    public PasswordStore findTimeManager(long id){
        PasswordStore result = null;
        if(dao != null){
            // Takes the first row matching the id, or null when none matches or there is no DAO.
            List<PasswordStore> results = dao.queryBuilder().where(TimeManagerInfoDao.Properties.idProperty.eq(id)).list();
            for (PasswordStore item:results) {
                result = item;
                break;
            }
        }
        return result;
    }

    /**
     * Get Apps with lock state
     */
    public List<AppInfo> getAppsWithLockState(PasswordStore passwordStore){
        List<AppInfo> result;
        List<TimeLockInfo> ttList = new ArrayList<>();

        LockedAppsManager appManager = new LockedAppsManager(this.context);

        appManager.init();
        result = appManager.getAllApps();

        // Each call builds a new TimeLockService, which opens its database again, just for this
        // lookup.
        TimeLockService timeLockService = new TimeLockService(context);
        ttList = timeLockService.getTimeLocks(passwordStore);

        // An app is marked locked when any of the store's rows has its exact package name. For
        // example, with rows for p1 and p2, only those two apps get true and every other app is
        // set to false.
        for (AppInfo appInfo : result) {
            boolean locked = false;
            for (TimeLockInfo timeLockInfo : ttList) {
                if (timeLockInfo.getPackageName().equals(appInfo.getPackageName())) {
                    locked = true;
                    break;
                }
            }
            appInfo.setLocked(locked);
        }

        // Sorts in place, after the flags are set.
        Collections.sort(result, AppLockApplication.appComparator);
        return result;

    }

    /**
     * Initial the Dao with Context
     * @param context the context
     */
    public void initDao(Context context){
        if(this.dao==null){
            TimeManagerInfoDevOpenHelper helper = new TimeManagerInfoDevOpenHelper(context, "timemanagerinfo",null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new TimeManagerInfoDaoMaster(db).newSession();
            dao = daoSession.getTimeManagerInfoDao();
        }
    }
}
