/*
 * Converts between TimeLockInfo objects and rows of a three-column SQLite table through the hooks
 * greenDAO's AbstractDao calls on insert, load, refresh and update. bindValues fills a statement,
 * the readEntity pair builds or refills an object from a cursor row, and updateKeyAfterInsert
 * stores the assigned row id in the entity. Column order in createTable, the Properties ordinals,
 * the bind indexes and the cursor offsets must match.
 */
package com.priratro.lockandvault.data.TimeLockInfoDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.priratro.lockandvault.data.TimeLockInfo;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps TimeLockInfo rows, the apps of each time lock, to the TIME_LOCK_INFO table.
 */
public class TimeLockInfoDao extends AbstractDao<TimeLockInfo, Long> {

    public static final String TABLENAME = "TIME_LOCK_INFO";

    /**
     * Column properties; ordinals follow the column order of createTable and readEntity.
     */
    public static class Properties {
        /**
         * Ordinal, Java type, property name, key flag and column name; only id is the key, stored
         * as _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property managerIdProperty = new Property(1, Integer.class, "managerId", false, "MANAGER_ID");
        public final static Property packageNameProperty = new Property(2, String.class, "packageName", false, "PACKAGE_NAME");
    }

    public TimeLockInfoDao(DaoConfig config, TimeLockInfoDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so a NULL id on insert gets a fresh
        // key.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'MANAGER_ID' INTEGER," + // 1: managerId
                "'PACKAGE_NAME' TEXT);"); // 2: packageName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TimeLockInfo entity) {
        // Indexes are 1-based: _id at 1, MANAGER_ID at 2, PACKAGE_NAME at 3. Clearing first makes
        // each null field below bind as NULL rather than keep an earlier value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer managerId = entity.getManagerId();
        if (managerId != null) {
            // The Integer widens to long for binding and returns through getInt.
            stmt.bindLong(2, managerId);
        }
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected TimeLockInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 2 in constructor order, keeping each NULL column as
        // null.
        return new TimeLockInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // managerId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // packageName
        );
    }

    @Override
    protected void readEntity(Cursor cursor, TimeLockInfo entity, int offset) {
        // Refills an existing instance, so a NULL column clears the matching field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setManagerId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPackageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(TimeLockInfo entity, long rowId) {
        // Because _id aliases the rowid, the rowId SQLite returned is the new key; storing it lets
        // this object be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(TimeLockInfo entity) {
        // A null entity returns null instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true allows loaded entities to be refreshed in place through the three-argument
        // readEntity.
        return true;
    }
}
