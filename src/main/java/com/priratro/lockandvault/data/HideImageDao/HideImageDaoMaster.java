/*
 * Wraps an open database for the HIDE_IMAGE schema. The constructor registers HideImageDao so that
 * its config is placed in daoConfigMap, and each session builds its DAO from that map; the static
 * methods create or drop the single table.
 */
package com.priratro.lockandvault.data.HideImageDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class HideImageDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public HideImageDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HideImageDao.class);
    }

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        HideImageDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        HideImageDao.dropTable(db, ifExists);
    }

    @Override
    public HideImageDaoSession newSession() {
        // The default scope, Session, caches loaded entities per session.
        return new HideImageDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public HideImageDaoSession newSession(IdentityScopeType type) {
        return new HideImageDaoSession(db, type, daoConfigMap);
    }
}
