/*
 * Sets up greenDAO for the database behind GroupImageDao. The constructor registers that DAO's
 * configuration at SCHEMA_VERSION. The static helpers create or drop its table. Each newSession
 * call builds a fresh GroupImageDaoSession from the registered configuration map.
 */
package com.priratro.lockandvault.data.GroupImageDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class GroupImageDaoMaster extends AbstractDaoMaster {
    /**
     * GroupImageDevOpenHelper passes this value to SQLiteOpenHelper, so raising it makes existing
     * databases drop and recreate the table.
     */
    public static final int SCHEMA_VERSION = 1;

    public GroupImageDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(GroupImageDao.class);
    }

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        GroupImageDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        GroupImageDao.dropTable(db, ifExists);
    }

    @Override
    public GroupImageDaoSession newSession() {
        // Uses a session-wide identity scope, so within one session a row loads as one shared
        // object.
        return new GroupImageDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public GroupImageDaoSession newSession(IdentityScopeType type) {
        return new GroupImageDaoSession(db, type, daoConfigMap);
    }
}
