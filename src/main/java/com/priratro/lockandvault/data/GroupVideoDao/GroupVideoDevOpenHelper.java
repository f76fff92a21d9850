package com.priratro.lockandvault.data.GroupVideoDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priratro.lockandvault.util.AppLog;

/**
 * Creates the GROUP_VIDEO table on first open; an upgrade drops the table and creates it again.
 */
public class GroupVideoDevOpenHelper extends SQLiteOpenHelper {

    public GroupVideoDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, GroupVideoDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppLog.log("greenDAO", "Creating tables for schema version " + GroupVideoDaoMaster.SCHEMA_VERSION);
        GroupVideoDaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLog.log("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        GroupVideoDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
