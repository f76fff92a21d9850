/*
 * Stores time-lock profiles, as PasswordStore objects holding only an id and a name, in a
 * two-column SQLite table through greenDAO's AbstractDao. createTable and dropTable manage the
 * table itself. The framework calls bindValues to fill its insert and update statements, and
 * readKey or either readEntity to turn cursor rows back into objects. All of these use the same
 * column order, id at 0 and name at 1. After an insert, updateKeyAfterInsert writes the new row id
 * back into the entity.
 */
package com.priratro.lockandvault.data.TimeManagerInfoDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.priratro.lockandvault.data.PasswordStore;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps PasswordStore rows, the time-lock profiles, to the TIME_MANAGER_INFO table.
 */
public class TimeManagerInfoDao extends AbstractDao<PasswordStore, Long> {

    public static final String TABLENAME = "TIME_MANAGER_INFO";

    /**
     * Column properties; ordinals follow the column order of createTable and readEntity.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, so greenDAO reads and writes the entity key
         * through the _id column.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
    }

    public TimeManagerInfoDao(DaoConfig config, TimeManagerInfoDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false, running this on a database that already has the table makes
        // execSQL throw; with true it leaves the existing table alone.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'NAME' TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PasswordStore entity) {
        // Clearing first means a null id or name leaves its slot bound to NULL, not to a value
        // left from the previous entity on a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id binds NULL to the INTEGER PRIMARY KEY column, so SQLite picks the next rowid
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key sits at offset
        // plus 0; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected PasswordStore readEntity(Cursor cursor, int offset) {
        return new PasswordStore( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
    }

    @Override
    protected void readEntity(Cursor cursor, PasswordStore entity, int offset) {
        // Refills an existing entity in place from the same two columns the constructing
        // readEntity reads.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(PasswordStore entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the rowid SQLite returns is the id itself.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(PasswordStore entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True lets greenDAO run update calls on these rows.
        return true;
    }
}
