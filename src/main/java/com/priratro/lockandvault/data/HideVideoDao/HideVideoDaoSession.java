/*
 * Holds one HideVideoDao per session, built from a copy of the master's config with its own
 * identity scope.
 */
package com.priratro.lockandvault.data.HideVideoDao;

import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.data.HideVideo;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class HideVideoDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    private final HideVideoDao hideVideoDao;

    public HideVideoDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // HideVideoDao must be registered in the map, or get returns null and clone throws. The
        // copy keeps this session's identity scope separate from other sessions sharing the map.
        daoConfig = daoConfigMap.get(HideVideoDao.class).clone();
        daoConfig.initIdentityScope(type);

        hideVideoDao = new HideVideoDao(daoConfig, this);

        // Maps HideVideo to this DAO so the session's generic entity methods reach it.
        registerDao(HideVideo.class, hideVideoDao);
    }

    public HideVideoDao getHideVideoDao() {
        return hideVideoDao;
    }

}
