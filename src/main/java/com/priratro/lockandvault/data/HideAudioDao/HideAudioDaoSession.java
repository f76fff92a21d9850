/*
 * Builds a session holding one HideAudioDao for AudioInfoRecord entities. The configuration map
 * must come from a HideAudioDaoMaster, which registered the DAO class before this constructor
 * runs.
 */
package com.priratro.lockandvault.data.HideAudioDao;

import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.data.AudioInfoRecord;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class HideAudioDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    private final HideAudioDao hideAudioDao;

    public HideAudioDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity cache apart from other sessions. If HideAudioDao
        // is missing from the map, get returns null and this line throws.
        daoConfig = daoConfigMap.get(HideAudioDao.class).clone();
        daoConfig.initIdentityScope(type);

        hideAudioDao = new HideAudioDao(daoConfig, this);

        registerDao(AudioInfoRecord.class, hideAudioDao);
    }

    public HideAudioDao getHideAudioDao() {
        return hideAudioDao;
    }

}
