/*
 * Lists GroupVideo rows for a group id from a database named through HideStorageUtils with the key
 * groupvideo. It opens the database once in the constructor through initDao and keeps one session
 * and DAO per instance.
 */
package com.priratro.lockandvault.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.HideStorageUtils;
import com.priratro.lockandvault.data.GroupVideo;
import com.priratro.lockandvault.data.GroupVideoDao.GroupVideoDao;
import com.priratro.lockandvault.data.GroupVideoDao.GroupVideoDaoMaster;
import com.priratro.lockandvault.data.GroupVideoDao.GroupVideoDaoSession;
import com.priratro.lockandvault.data.GroupVideoDao.GroupVideoDevOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupVideoService {
    private GroupVideoDaoSession daoSession = null;
    private GroupVideoDao dao = null;
    private Context context;
    public GroupVideoService(Context context){
        this.context = context;
        this.initDao();
    }

    public List<GroupVideo> getGroupVideos(int groupId){
        // Returned as is, empty, when the DAO was never set.
        List<GroupVideo> result = new ArrayList<>();
        if(dao!=null){
            result = dao.queryBuilder().where(GroupVideoDao.Properties.groupIdProperty.eq(groupId)).list();
        }
        return result;
    }

    public void initDao(){
        // Only the first call opens the database; later calls keep the existing session.
        if(dao == null){
            GroupVideoDevOpenHelper helper = new GroupVideoDevOpenHelper(context, HideStorageUtils.getDatabaseName(context, "groupvideo"), null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new GroupVideoDaoMaster(db).newSession();
            dao = daoSession.getGroupVideoDao();
        }
    }

}
