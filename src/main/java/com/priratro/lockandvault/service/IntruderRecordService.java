/*
 * Stores intruder records in the lookmyprivate database, opened when the service is built, with
 * insert, list, update and clear operations. Outside code sets currentRecord and name. The
 * attached handler reads them on message 1 to fill in the record's picture path. Without a DAO,
 * the calls return -1, an empty list or false, or do nothing.
 */
package com.priratro.lockandvault.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.priratro.lockandvault.data.IntruderRecord;
import com.priratro.lockandvault.data.LookMyPrivateDao.LookMyPrivateDao;
import com.priratro.lockandvault.data.LookMyPrivateDao.LookMyPrivateDaoMaster;
import com.priratro.lockandvault.data.LookMyPrivateDao.LookMyPrivateDaoSession;
import com.priratro.lockandvault.data.LookMyPrivateDao.LookMyPrivateDevOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class IntruderRecordService {
    private Context context = null;
    private LookMyPrivateDaoSession daoSession = null;
    private LookMyPrivateDao dao = null;
    public IntruderRecord currentRecord = null;
    /**
     * Made with the instance, so it binds to the looper of the thread that builds the service.
     */
    public Handler handler = new IntruderHandler(this);

    public static int state = 1;

    /**
     * Picture path that the handler copies into currentRecord.
     */
    public String name;


    public IntruderRecordService(Context context){
        this.context = context;
        this.initDao();
    }

    /**
     * Insert Intruder Record
     */
    public long insertRecord(IntruderRecord intruderRecord){
        if(dao == null || intruderRecord == null) return -1;
        // Returns the id from the DAO insert, or -1 when there is no DAO or no record.
        return dao.insert(intruderRecord);
    }

    // instantiate database object
    public void initDao() {
        if (dao == null) {
            // The database name is fixed here, not built through HideStorageUtils.
            LookMyPrivateDevOpenHelper helper = new LookMyPrivateDevOpenHelper(this.context,"lookmyprivate",null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new LookMyPrivateDaoMaster(db).newSession();
            dao = daoSession.getLookMyPrivateDao();
        }
    }

    /**
     *       Load Intruder Records
     * @return  records
     */
    public List<IntruderRecord> loadRecords(){
        if(dao == null){
            return new ArrayList<>();
        }
        return dao.loadAll();
    }

    // update intruder records
    public  boolean updateRecord(IntruderRecord intruderRecord){
        if(dao == null){
            return false;
        }
        dao.update(intruderRecord);
        return true;
    }


    // clear intruder records
    public void clearRecords(){
        if(dao != null){
            dao.deleteAll();
        }
    }
}
