/*
 * Ties the TimeLockInfoDao table to one SQLite database for greenDAO. The constructor registers
 * TimeLockInfoDao so that the inherited config map holds its DaoConfig. The static methods
 * delegate table creation and dropping to that DAO, and newSession builds sessions from the map.
 */
package com.priratro.lockandvault.data.TimeLockInfoDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class TimeLockInfoDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public TimeLockInfoDaoMaster(SQLiteDatabase db) {
        super(db,SCHEMA_VERSION);
        registerDaoClass(TimeLockInfoDao.class);
    }

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        TimeLockInfoDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        TimeLockInfoDao.dropTable(db, ifExists);
    }

    /**
     * Sessions made here use Session identity scope, so within one session a loaded key maps to
     * one entity object.
     */
    public TimeLockInfoDaoSession newSession() {
        return new TimeLockInfoDaoSession(db, IdentityScopeType.Session,daoConfigMap);
    }


    @Override
    public TimeLockInfoDaoSession newSession(IdentityScopeType type) {
        return new TimeLockInfoDaoSession(db, type, daoConfigMap);
    }
}
