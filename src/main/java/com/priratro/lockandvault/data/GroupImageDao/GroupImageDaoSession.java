/*
 * Builds a session around one GroupImageDao, using the configuration map from GroupImageDaoMaster.
 * Call order matters: the master must have registered the DAO class before this constructor runs.
 */
package com.priratro.lockandvault.data.GroupImageDao;

import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.data.FolderRecord;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class GroupImageDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    private final GroupImageDao groupImageDao;

    public GroupImageDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity cache apart from other sessions built from
        // the same map. If GroupImageDao was never registered, get returns null and this line
        // throws.
        daoConfig = daoConfigMap.get(GroupImageDao.class).clone();
        daoConfig.initIdentityScope(type);

        groupImageDao = new GroupImageDao(daoConfig, this);

        registerDao(FolderRecord.class, groupImageDao);
    }

    public GroupImageDao getGroupImageDao() {
        return groupImageDao;
    }

}
