/*
 * On any schema version change, this helper logs, drops the TimeManagerInfoDao table and recreates
 * it empty through the inherited onCreate, so all stored rows are lost.
 */
package com.priratro.lockandvault.data.TimeManagerInfoDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.util.AppLog;

public class TimeManagerInfoDevOpenHelper extends TimeManagerInfoOpenHelper {
    public TimeManagerInfoDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLog.log("greenDAO", "Upgrading schema from version "+oldVersion+" to "+newVersion+" by dropping all tables");
        // IF EXISTS keeps the drop from failing when the table is absent.
        TimeManagerInfoDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
