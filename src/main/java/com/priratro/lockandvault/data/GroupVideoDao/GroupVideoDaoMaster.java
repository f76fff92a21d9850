package com.priratro.lockandvault.data.GroupVideoDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class GroupVideoDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public GroupVideoDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(GroupVideoDao.class);
    }

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        GroupVideoDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        GroupVideoDao.dropTable(db, ifExists);
    }

    @Override
    public GroupVideoDaoSession newSession() {
        return new GroupVideoDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public GroupVideoDaoSession newSession(IdentityScopeType type) {
        return new GroupVideoDaoSession(db, type, daoConfigMap);
    }
}
