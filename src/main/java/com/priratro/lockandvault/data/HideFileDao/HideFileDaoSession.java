/*
 * Builds a session holding one HideFileDao for FileInfoRecord entities. It expects the
 * configuration map of a HideFileDaoMaster, which has already registered the DAO class.
 */
package com.priratro.lockandvault.data.HideFileDao;

import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.data.FileInfoRecord;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class HideFileDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    private final HideFileDao hideFileDao;

    public HideFileDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity cache. If the map has no entry for
        // HideFileDao, get returns null and this line throws.
        daoConfig = daoConfigMap.get(HideFileDao.class).clone();
        daoConfig.initIdentityScope(type);

        hideFileDao = new HideFileDao(daoConfig, this);

        registerDao(FileInfoRecord.class, hideFileDao);
    }

    public HideFileDao getHideFileDao() {
        return hideFileDao;
    }

}
