/*
 * Sets up greenDAO for the HIDE_FILE database. The constructor registers HideFileDao's
 * configuration at SCHEMA_VERSION. The static helpers create or drop that one table. newSession
 * builds a HideFileDaoSession from the registered configuration map.
 */
package com.priratro.lockandvault.data.HideFileDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class HideFileDaoMaster extends AbstractDaoMaster {
    /**
     * HideFileDevOpenHelper passes this version on, so raising it drops and recreates HIDE_FILE on
     * existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    public HideFileDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HideFileDao.class);
    }

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        HideFileDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        HideFileDao.dropTable(db, ifExists);
    }

    @Override
    public HideFileDaoSession newSession() {
        // Uses a session-wide identity scope, so within a session one row maps to one
        // FileInfoRecord object.
        return new HideFileDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public HideFileDaoSession newSession(IdentityScopeType type) {
        return new HideFileDaoSession(db, type, daoConfigMap);
    }
}
