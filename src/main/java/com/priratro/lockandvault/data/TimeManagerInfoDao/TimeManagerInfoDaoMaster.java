/*
 * Ties the TimeManagerInfoDao table to one SQLite database for greenDAO. The constructor registers
 * TimeManagerInfoDao so that the inherited config map holds its DaoConfig. The static methods
 * delegate table creation and dropping to that DAO, and newSession builds sessions from the map.
 */
package com.priratro.lockandvault.data.TimeManagerInfoDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class TimeManagerInfoDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public TimeManagerInfoDaoMaster(SQLiteDatabase db) {
        super(db,SCHEMA_VERSION);
        registerDaoClass(TimeManagerInfoDao.class);
    }

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        TimeManagerInfoDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        TimeManagerInfoDao.dropTable(db, ifExists);
    }

    /**
     * Sessions made here use Session identity scope, so within one session a loaded key maps to
     * one entity object.
     */
    public TimeManagerInfoDaoSession newSession() {
        return new TimeManagerInfoDaoSession(db, IdentityScopeType.Session,daoConfigMap);
    }


    @Override
    public TimeManagerInfoDaoSession newSession(IdentityScopeType type) {
        return new TimeManagerInfoDaoSession(db, type, daoConfigMap);
    }
}
