/*
 * Ties the lookMyPrivate table to one SQLite database for greenDAO. The constructor registers
 * LookMyPrivateDao so that the inherited config map holds its DaoConfig. The static methods create
 * or drop the table, and newSession builds sessions from that map.
 */
package com.priratro.lockandvault.data.LookMyPrivateDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class LookMyPrivateDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public LookMyPrivateDaoMaster(SQLiteDatabase db) {
        super(db,SCHEMA_VERSION);
        registerDaoClass(LookMyPrivateDao.class);
    }

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        LookMyPrivateDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        LookMyPrivateDao.dropTable(db, ifExists);
    }

    /**
     * Sessions made here use Session identity scope, so within one session a loaded key maps to
     * one entity object.
     */
    public LookMyPrivateDaoSession newSession() {
        return new LookMyPrivateDaoSession(db, IdentityScopeType.Session,daoConfigMap);
    }


    @Override
    public LookMyPrivateDaoSession newSession(IdentityScopeType type) {
        return new LookMyPrivateDaoSession(db, type, daoConfigMap);
    }
}
