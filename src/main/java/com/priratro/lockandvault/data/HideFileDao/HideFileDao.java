/*
 * Converts FileInfoRecord objects to and from rows of a seven-column table for greenDAO's
 * AbstractDao, whose insert, update, load and refresh calls run these overrides. bindValues writes
 * into a prepared statement, and the two readEntity forms read from a cursor at an offset.
 * readKey, getKey and updateKeyAfterInsert handle the _id key. Properties, createTable, bindValues
 * and readEntity address columns by position, so a change in column order must be made in all of
 * them.
 */
package com.priratro.lockandvault.data.HideFileDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.priratro.lockandvault.data.FileInfoRecord;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps FileInfoRecord rows, one per hidden file, to the HIDE_FILE table.
 */
public class HideFileDao extends AbstractDao<FileInfoRecord, Long> {

    public static final String TABLENAME = "HIDE_FILE";

    /**
     * Column properties; ordinals follow the column order of createTable and readEntity.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 follow column order, and query builders use these constants to name
         * columns.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property beyondGroupIdProperty = new Property(1, Integer.class, "beyondGroupId", false, "BEYOND_GROUP_ID");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property oldPath = new Property(3, String.class, "oldPath", false, "OLD_PATH");
        public final static Property newPathProperty = new Property(4, String.class, "newPath", false, "NEW_PATH");
        public final static Property size = new Property(5, Long.class, "size", false, "SIZE");
        public final static Property moditime = new Property(6, Long.class, "moditime", false, "MODITIME");
    }

    public HideFileDao(DaoConfig config, HideFileDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite fills it with the row id when NULL is inserted; no
        // column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'BEYOND_GROUP_ID' INTEGER," + // 1: beyondGroupId
                "'NAME' TEXT," + // 2: name
                "'OLD_PATH' TEXT," + // 3: oldPath
                "'NEW_PATH' TEXT," + // 4: newPath
                "'SIZE' INTEGER," + // 5: size
                "'MODITIME' INTEGER);"); // 6: moditime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FileInfoRecord entity) {
        // The statement is reused, so bindings from the previous record are cleared. A null field
        // is then left unbound and stored as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer beyondGroupId = entity.getBeyondGroupId();
        if (beyondGroupId != null) {
            // Each field binds at its ordinal plus one; for example, beyondGroupId at ordinal 1
            // binds at index 2 and newPath at ordinal 4 binds at index 5.
            stmt.bindLong(2, beyondGroupId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String oldPath = entity.getOldPath();
        if (oldPath != null) {
            stmt.bindString(4, oldPath);
        }
        String newPath = entity.getNewPath();
        if (newPath != null) {
            stmt.bindString(5, newPath);
        }
        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(6, size);
        }
        Long moditime = entity.getModitime();
        if (moditime != null) {
            stmt.bindLong(7, moditime);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is the first of this record's columns, starting at offset in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected FileInfoRecord readEntity(Cursor cursor, int offset) {
        // isNull is checked first so a NULL number column yields null instead of 0.
        return new FileInfoRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // beyondGroupId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // oldPath
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // newPath
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // size
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // moditime
        );
    }

    @Override
    protected void readEntity(Cursor cursor, FileInfoRecord entity, int offset) {
        // Refreshes an existing record in place from the same column positions as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBeyondGroupId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOldPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNewPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSize(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setModitime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(FileInfoRecord entity, long rowId) {
        // Writes the row id SQLite assigned back into the record and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(FileInfoRecord entity) {
        // Returns null for a null record and for one that has no id yet.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Reports that records can be changed in place, which updateKeyAfterInsert and the
        // three-argument readEntity rely on.
        return true;
    }
}
