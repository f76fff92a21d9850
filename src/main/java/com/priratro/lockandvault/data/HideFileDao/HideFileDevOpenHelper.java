/*
 * Links SQLiteOpenHelper's create and upgrade callbacks to HideFileDaoMaster, using SCHEMA_VERSION
 * as the helper's version. onUpgrade ends by calling onCreate, so hidden-file rows do not survive
 * a version change.
 */
package com.priratro.lockandvault.data.HideFileDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priratro.lockandvault.util.AppLog;

/**
 * Creates the HIDE_FILE table on first open; an upgrade drops the table and creates it again.
 */
public class HideFileDevOpenHelper extends SQLiteOpenHelper {

    public HideFileDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, HideFileDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppLog.log("greenDAO", "Creating tables for schema version " + HideFileDaoMaster.SCHEMA_VERSION);
        // false omits IF NOT EXISTS, because the table is absent both on a new database and after
        // the drop in onUpgrade.
        HideFileDaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLog.log("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // IF EXISTS keeps the drop from failing when the table is missing.
        HideFileDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
