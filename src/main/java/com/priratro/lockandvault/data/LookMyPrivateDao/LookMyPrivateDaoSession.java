/*
 * Builds a greenDAO session around a single LookMyPrivateDao. The constructor copies the master's
 * DaoConfig for that DAO, gives the copy the requested identity scope, and registers the DAO under
 * IntruderRecord so that session-level calls for that class reach it.
 */
package com.priratro.lockandvault.data.LookMyPrivateDao;

import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.data.IntruderRecord;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class LookMyPrivateDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    private final LookMyPrivateDao lookMyPrivateDao;

    public LookMyPrivateDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set on the next line private to this session, so the
        // master's shared map is not changed.
        daoConfig = daoConfigMap.get(LookMyPrivateDao.class).clone();
        daoConfig.initIdentityScope(type);

        lookMyPrivateDao = new LookMyPrivateDao(daoConfig, this);

        registerDao(IntruderRecord.class, lookMyPrivateDao);

    }

    public LookMyPrivateDao getLookMyPrivateDao() {
        return lookMyPrivateDao;
    }

}
