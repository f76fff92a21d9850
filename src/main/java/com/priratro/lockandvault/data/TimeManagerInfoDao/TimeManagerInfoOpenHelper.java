/*
 * Base open helper that gives SQLiteOpenHelper the TimeManagerInfo master's SCHEMA_VERSION and
 * creates its table for a new database; subclasses supply onUpgrade.
 */
package com.priratro.lockandvault.data.TimeManagerInfoDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priratro.lockandvault.util.AppLog;

public abstract class TimeManagerInfoOpenHelper extends SQLiteOpenHelper {

    public TimeManagerInfoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, TimeManagerInfoDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppLog.log("greenDAO", "Creating tables for schema version "+TimeManagerInfoDaoMaster.SCHEMA_VERSION);
        // Passing false relies on onCreate running only when the table is absent: a new database,
        // or just after the drop in the dev helper.
        TimeManagerInfoDaoMaster.createAllTables(db, false);
    }

}
