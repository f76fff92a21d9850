/*
 * Lists FolderRecord rows by header id from a SQLite database whose name comes from
 * HideStorageUtils with the key groupimage. The constructor calls initDao, so the DAO is ready
 * before the first query; each instance keeps its own session and DAO.
 */
package com.priratro.lockandvault.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.HideStorageUtils;
import com.priratro.lockandvault.data.FolderRecord;
import com.priratro.lockandvault.data.GroupImageDao.GroupImageDao;
import com.priratro.lockandvault.data.GroupImageDao.GroupImageDaoMaster;
import com.priratro.lockandvault.data.GroupImageDao.GroupImageDaoSession;
import com.priratro.lockandvault.data.GroupImageDao.GroupImageDevOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Manage FolderRecord Info
 */
public class GroupImageService {
    private GroupImageDaoSession daoSession = null;
    private GroupImageDao dao = null;
    private Context context;
    public GroupImageService(Context context){
        this.context = context;
        this.initDao();
    }

    /**
     * Get Images of the folder
     */
    public List<FolderRecord> getGroupImages(int headerId){
        // Stays empty when the DAO is not set, so callers always get a list and never null.
        List<FolderRecord> folderRecords = new ArrayList<>();
        if(dao!=null){
            folderRecords = dao.queryBuilder().where(GroupImageDao.Properties.headerIdProperty.eq(headerId)).list();
        }
        return folderRecords;
    }

    /**
     * Instantiate dao
     */
    public void initDao(){
        // The guard makes repeated calls reuse the open session instead of opening the database
        // again.
        if(dao == null){
            GroupImageDevOpenHelper helper = new GroupImageDevOpenHelper(context,
                    HideStorageUtils.getDatabaseName(context, "groupimage"), null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new GroupImageDaoMaster(db).newSession();
            dao = daoSession.getGroupImageDao();

        }
    }
}
