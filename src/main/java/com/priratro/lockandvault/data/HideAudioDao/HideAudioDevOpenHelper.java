/*
 * Links SQLiteOpenHelper's create and upgrade callbacks to HideAudioDaoMaster, with SCHEMA_VERSION
 * as the helper's version. onUpgrade ends by calling onCreate, so hidden-audio rows are lost
 * whenever the version rises.
 */
package com.priratro.lockandvault.data.HideAudioDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priratro.lockandvault.util.AppLog;

/**
 * Creates the HIDE_AUDIO table on first open; an upgrade drops the table and creates it again.
 */
public class HideAudioDevOpenHelper extends SQLiteOpenHelper {

    public HideAudioDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, HideAudioDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppLog.log("greenDAO", "Creating tables for schema version " + HideAudioDaoMaster.SCHEMA_VERSION);
        // false omits IF NOT EXISTS, which is fine because the table is absent both on a new
        // database and after the drop in onUpgrade.
        HideAudioDaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLog.log("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // IF EXISTS keeps the drop from failing when the table is missing.
        HideAudioDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
