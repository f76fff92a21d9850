/*
 * Links SQLiteOpenHelper's create and upgrade callbacks to GroupImageDaoMaster. The helper's
 * version comes from SCHEMA_VERSION, and onUpgrade reuses onCreate after the drop, so stored rows
 * do not survive an upgrade.
 */
package com.priratro.lockandvault.data.GroupImageDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priratro.lockandvault.util.AppLog;

/**
 * Creates the GROUP_IMAGE table on first open; an upgrade drops the table and creates it again.
 */
public class GroupImageDevOpenHelper extends SQLiteOpenHelper {

    public GroupImageDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, GroupImageDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppLog.log("greenDAO", "Creating tables for schema version " + GroupImageDaoMaster.SCHEMA_VERSION);
        // Passes false for IF NOT EXISTS, because onCreate runs only on a new database or right
        // after the drop in onUpgrade, where the table is absent.
        GroupImageDaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLog.log("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // IF EXISTS keeps the drop from failing when the table was never created.
        GroupImageDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
