/*
 * Base open helper that gives SQLiteOpenHelper the master's SCHEMA_VERSION and creates the
 * lookMyPrivate table for a new database; subclasses supply onUpgrade.
 */
package com.priratro.lockandvault.data.LookMyPrivateDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priratro.lockandvault.util.AppLog;

public abstract class LookMyPrivateOpenHelper extends SQLiteOpenHelper {

    public LookMyPrivateOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, LookMyPrivateDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppLog.log("greenDAO", "Creating tables for schema version "+LookMyPrivateDaoMaster.SCHEMA_VERSION);
        // The plain CREATE TABLE, with no IF NOT EXISTS, relies on onCreate running only when no
        // table exists: a new database, or just after the drop in the dev helper.
        LookMyPrivateDaoMaster.createAllTables(db, false);
    }

}
