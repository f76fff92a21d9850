/*
 * Sets up greenDAO for the HIDE_AUDIO database. The constructor registers HideAudioDao's
 * configuration at SCHEMA_VERSION. The static helpers create or drop its one table. newSession
 * builds a HideAudioDaoSession from the registered configuration map.
 */
package com.priratro.lockandvault.data.HideAudioDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class HideAudioDaoMaster extends AbstractDaoMaster {
    /**
     * HideAudioDevOpenHelper uses this version, so raising it makes existing databases drop and
     * recreate HIDE_AUDIO.
     */
    public static final int SCHEMA_VERSION = 1;

    public HideAudioDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HideAudioDao.class);
    }

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        HideAudioDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        HideAudioDao.dropTable(db, ifExists);
    }

    @Override
    public HideAudioDaoSession newSession() {
        // Uses a session-wide identity scope, so one row loads as one shared record within the
        // session.
        return new HideAudioDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public HideAudioDaoSession newSession(IdentityScopeType type) {
        return new HideAudioDaoSession(db, type, daoConfigMap);
    }
}
