package com.priratro.lockandvault.data.GroupVideoDao;

import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.data.GroupVideo;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class GroupVideoDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    private final GroupVideoDao groupVideoDao;

    public GroupVideoDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        daoConfig = daoConfigMap.get(GroupVideoDao.class).clone();
        daoConfig.initIdentityScope(type);

        groupVideoDao = new GroupVideoDao(daoConfig, this);

        registerDao(GroupVideo.class, groupVideoDao);
    }

    public GroupVideoDao getGroupVideoDao() {
        return groupVideoDao;
    }

}
