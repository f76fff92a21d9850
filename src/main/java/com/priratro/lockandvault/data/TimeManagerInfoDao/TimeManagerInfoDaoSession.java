/*
 * Builds a greenDAO session around a single TimeManagerInfoDao. The constructor copies the
 * master's DaoConfig for that DAO, gives the copy the requested identity scope, and registers the
 * DAO under PasswordStore so that session-level calls for PasswordStore objects reach it.
 */
package com.priratro.lockandvault.data.TimeManagerInfoDao;

import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.data.PasswordStore;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class TimeManagerInfoDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    private final TimeManagerInfoDao timeManagerInfoDao;

    public TimeManagerInfoDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set on the next line private to this session, so the
        // master's shared map is not changed.
        daoConfig = daoConfigMap.get(TimeManagerInfoDao.class).clone();
        daoConfig.initIdentityScope(type);

        timeManagerInfoDao = new TimeManagerInfoDao(daoConfig, this);

        registerDao(PasswordStore.class, timeManagerInfoDao);

    }

    public TimeManagerInfoDao getTimeManagerInfoDao() {
        return timeManagerInfoDao;
    }

}
