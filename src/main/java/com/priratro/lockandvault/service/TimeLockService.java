/*
 * Keeps, in the timelockinfo database, which package names belong to which PasswordStore; each row
 * holds the store id as an int and a package name. Lookup, add and both removals go through one
 * DAO opened in the constructor, and each returns false or an empty list when that DAO is absent.
 * Removing by name clears the package from every store, while removeTimeLock clears it only from
 * the given store.
 */
package com.priratro.lockandvault.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.data.PasswordStore;
import com.priratro.lockandvault.data.TimeLockInfo;
import com.priratro.lockandvault.data.TimeLockInfoDao.TimeLockInfoDao;
import com.priratro.lockandvault.data.TimeLockInfoDao.TimeLockInfoDaoMaster;
import com.priratro.lockandvault.data.TimeLockInfoDao.TimeLockInfoDaoSession;
import com.priratro.lockandvault.data.TimeLockInfoDao.TimeLockInfoDevOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A service manages interval time lock
 */
public class TimeLockService {
    private TimeLockInfoDao dao = null;
    private TimeLockInfoDaoSession daoSession = null;
    private Context context = null;

    public TimeLockService(Context context){
        this.context = context;
        this.initDao(context);
    }

    /**
     * Get time lock info
     * @param passwordStore The Pwd Store id
     * @return time lock info list
     */
    public List<TimeLockInfo> getTimeLocks(PasswordStore passwordStore){
        List<TimeLockInfo> timeLockInfos = new ArrayList<>();
        if(dao!=null){
            // The store id is taken as an int, so the store and its id must not be null.
            timeLockInfos = dao.queryBuilder().where(TimeLockInfoDao.Properties.managerIdProperty.eq(Integer.valueOf(passwordStore.getId().intValue()))).list();
        }
        return  timeLockInfos;
    }

    public void initDao(Context context){
        if(this.dao==null){
            TimeLockInfoDevOpenHelper helper = new TimeLockInfoDevOpenHelper(context,"timelockinfo",null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new TimeLockInfoDaoMaster(db).newSession();
            dao = daoSession.getTimeLockInfoDao();
        }
    }

    /**
     * Remove a time lock info by name
     * @param name  lock name
     * @return Operation Result
     */
    public boolean removeTimeLocksByName(String name){
        if(this.dao!=null){
            // Returns true even when no row matched the name.
            this.dao.queryBuilder().where(TimeLockInfoDao.Properties.packageNameProperty.eq(name)).buildDelete().executeDeleteWithoutDetachingEntities();
            return true;
        }else{
            return false;
        }
    }

    /**
     * Add a App Lock
     */
    public boolean addTimeLock(String name, PasswordStore passwordStore){
        if(this.dao!=null){
            // No existing row is looked up first, so calling this twice with the same name adds
            // two rows.
            TimeLockInfo timeLockInfo = new TimeLockInfo(null,Integer.valueOf(passwordStore.getId().intValue()),name);
            dao.insert(timeLockInfo);
            return true;
        }else{
            return false;
        }
    }

    /**
     * Remove a lock through name and PwdStore
     */
    public boolean removeTimeLock(String name, PasswordStore passwordStore){
        if(this.dao != null){
            // Both conditions must hold, so the same package under another store keeps its row.
            this.dao.queryBuilder().where(TimeLockInfoDao.Properties.managerIdProperty.eq(Integer.valueOf(passwordStore.getId().intValue())),TimeLockInfoDao.Properties.packageNameProperty.eq(name))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            return true;
        }else{
            return false;
        }
    }
}
