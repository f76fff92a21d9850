/*
 * Hooks the HIDE_IMAGE schema into SQLiteOpenHelper, whose version is
 * HideImageDaoMaster.SCHEMA_VERSION, so raising that constant makes the next open run onUpgrade.
 */
package com.priratro.lockandvault.data.HideImageDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priratro.lockandvault.util.AppLog;

/**
 * Creates the HIDE_IMAGE table on first open; an upgrade drops the table and creates it again.
 */
public class HideImageUpgradeHelper extends SQLiteOpenHelper {

    public HideImageUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, HideImageDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppLog.log("greenDAO", "Creating tables for schema version " + HideImageDaoMaster.SCHEMA_VERSION);
        // Passing false gives a plain CREATE TABLE, which works here because onCreate runs only on
        // a database that has no version yet.
        HideImageDaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLog.log("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // IF EXISTS keeps the drop from failing when the table is absent. Dropping discards every
        // stored row before onCreate builds the empty table again.
        HideImageDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
