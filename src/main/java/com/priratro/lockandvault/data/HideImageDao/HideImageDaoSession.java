/*
 * Holds the HideImageDao for one session, built from a copy of the master's config that carries
 * its own identity scope.
 */
package com.priratro.lockandvault.data.HideImageDao;

import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.data.HideImage;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class HideImageDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    private final HideImageDao hideImageDao;

    public HideImageDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The master must have registered HideImageDao, otherwise get returns null and clone
        // throws. Cloning keeps this session's identity scope apart from other sessions built from
        // the same map.
        daoConfig = daoConfigMap.get(HideImageDao.class).clone();
        daoConfig.initIdentityScope(type);

        hideImageDao = new HideImageDao(daoConfig, this);

        // Maps the HideImage class to this DAO so the session's generic entity methods reach it.
        registerDao(HideImage.class, hideImageDao);
    }

    public HideImageDao getHideImageDao() {
        return hideImageDao;
    }

}
