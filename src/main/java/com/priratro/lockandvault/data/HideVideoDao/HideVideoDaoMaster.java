/*
 * Wraps an open database for the HIDE_VIDEO schema. The constructor registers HideVideoDao so its
 * config lands in daoConfigMap, from which each session builds its DAO; the static methods create
 * or drop the one table.
 */
package com.priratro.lockandvault.data.HideVideoDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class HideVideoDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public HideVideoDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HideVideoDao.class);
    }

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        HideVideoDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        HideVideoDao.dropTable(db, ifExists);
    }

    @Override
    public HideVideoDaoSession newSession() {
        // The default scope, Session, caches loaded entities per session.
        return new HideVideoDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public HideVideoDaoSession newSession(IdentityScopeType type) {
        return new HideVideoDaoSession(db, type, daoConfigMap);
    }
}
