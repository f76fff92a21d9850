/*
 * Builds a greenDAO session around a single TimeLockInfoDao. The constructor copies the master's
 * DaoConfig for that DAO, gives the copy the requested identity scope, and registers the DAO under
 * TimeLockInfo so that session-level calls for that class reach it.
 */
package com.priratro.lockandvault.data.TimeLockInfoDao;

import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.data.TimeLockInfo;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class TimeLockInfoDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    private final TimeLockInfoDao timeLockInfoDao;

    public TimeLockInfoDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set on the next line private to this session, so the
        // master's shared map is not changed.
        daoConfig = daoConfigMap.get(TimeLockInfoDao.class).clone();
        daoConfig.initIdentityScope(type);

        timeLockInfoDao = new TimeLockInfoDao(daoConfig, this);

        registerDao(TimeLockInfo.class, timeLockInfoDao);

    }

    public TimeLockInfoDao getTimeLockInfoDao() {
        return timeLockInfoDao;
    }

}
