/*
 * greenDAO mapping between FolderRecord and the GROUP_IMAGE table. The Properties ordinals, the
 * columns of createTable, the bind indexes and the cursor offsets all use the same order: _id,
 * HEADER_ID, NAME. Writes bind only non-null fields after clearing old bindings, and reads turn
 * NULL columns back into null. After an insert the new row id is copied into the entity, which is
 * then its key.
 */
package com.priratro.lockandvault.data.GroupImageDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.priratro.lockandvault.data.FolderRecord;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps FolderRecord rows, the folders of the picture vault, to the GROUP_IMAGE table.
 */
public class GroupImageDao extends AbstractDao<FolderRecord, Long> {

    public static final String TABLENAME = "GROUP_IMAGE";

    /**
     * Column properties; ordinals follow the column order of createTable and readEntity.
     */
    public static class Properties {
        /**
         * Marked as the primary key, mapped to the _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property headerIdProperty = new Property(1, Integer.class, "headerId", false, "HEADER_ID");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
    }

    public GroupImageDao(DaoConfig config, GroupImageDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'HEADER_ID' INTEGER," + // 1: headerId
                "'NAME' TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FolderRecord entity) {
        // A reused statement would otherwise keep an earlier entity's value in a column whose
        // field is now null; unbound parameters are written as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1 (1 id, 2 HEADER_ID, 3 NAME), while cursor offsets below
            // start at 0.
            stmt.bindLong(1, id);
        }
        Integer headerId = entity.getHeaderId();
        if (headerId != null) {
            stmt.bindLong(2, headerId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset marks where these columns begin in the cursor; with offset 3 the key is read from
        // column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected FolderRecord readEntity(Cursor cursor, int offset) {
        return new FolderRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // headerId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
    }

    @Override
    protected void readEntity(Cursor cursor, FolderRecord entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructor version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHeaderId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(FolderRecord entity, long rowId) {
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, so this makes the entity's id
        // match its stored row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(FolderRecord entity) {
        // A null entity gives a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True, since FolderRecord has setters, so its key can be set after insert and its fields
        // refilled.
        return true;
    }
}
