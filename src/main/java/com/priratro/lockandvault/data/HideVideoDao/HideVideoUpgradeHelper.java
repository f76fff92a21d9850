/*
 * Hooks the HIDE_VIDEO schema into SQLiteOpenHelper, using HideVideoDaoMaster.SCHEMA_VERSION as
 * the database version, so raising that constant makes the next open run onUpgrade.
 */
package com.priratro.lockandvault.data.HideVideoDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priratro.lockandvault.util.AppLog;

/**
 * Creates the HIDE_VIDEO table on first open; an upgrade drops the table and creates it again.
 */
public class HideVideoUpgradeHelper extends SQLiteOpenHelper {

    public HideVideoUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, HideVideoDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppLog.log("greenDAO", "Creating tables for schema version " + HideVideoDaoMaster.SCHEMA_VERSION);
        // false gives a plain CREATE TABLE, which suits onCreate because it runs only on a
        // database with no version yet.
        HideVideoDaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLog.log("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // IF EXISTS avoids an error when the table is missing. The drop discards every stored row
        // before onCreate builds an empty table again.
        HideVideoDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
