/*
 * Converts between HideImage objects and rows of a nine-column SQLite table through the hooks that
 * greenDAO's AbstractDao calls when it inserts, loads, refreshes or updates entities. bindValues
 * copies an entity's fields into an insert or update statement. The two readEntity methods turn a
 * cursor row into a new or an existing object, and updateKeyAfterInsert copies the row id SQLite
 * assigns back into the entity. Column order is a shared contract: createTable, the Properties
 * ordinals, the 1-based bind indexes and the 0-based cursor offsets must all list the same columns
 * in the same order.
 */
package com.priratro.lockandvault.data.HideImageDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.priratro.lockandvault.data.HideImage;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps HideImage rows, one per hidden picture, to the HIDE_IMAGE table.
 */
public class HideImageDao extends AbstractDao<HideImage, Long> {

    /**
     * Quoted into both the CREATE and the DROP statement, so the two always name the same table.
     */
    public static final String TABLENAME = "HIDE_IMAGE";

    /**
     * Column properties; ordinals follow the column order of createTable and readEntity.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; in
         * this class only id is flagged as the key, and its column is _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property beyondGroupIdProperty = new Property(1, Integer.class, "beyondGroupId", false, "BEYOND_GROUP_ID");
        public final static Property title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property displayName = new Property(3, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property mimeType = new Property(4, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property oldPath = new Property(5, String.class, "oldPath", false, "OLD_PATH");
        public final static Property newPath = new Property(6, String.class, "newPath", false, "NEW_PATH");
        public final static Property size = new Property(7, Long.class, "size", false, "SIZE");
        public final static Property moditime = new Property(8, Long.class, "moditime", false, "MODITIME");
    }

    public HideImageDao(DaoConfig config, HideImageDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, SQLite rejects the statement and execSQL throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as an alias of the rowid, so a
        // row inserted with a NULL id is given a fresh key.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'BEYOND_GROUP_ID' INTEGER," + // 1: beyondGroupId
                "'TITLE' TEXT," + // 2: title
                "'DISPLAY_NAME' TEXT," + // 3: displayName
                "'MIME_TYPE' TEXT," + // 4: mimeType
                "'OLD_PATH' TEXT," + // 5: oldPath
                "'NEW_PATH' TEXT," + // 6: newPath
                "'SIZE' INTEGER," + // 7: size
                "'MODITIME' INTEGER);"); // 8: moditime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HideImage entity) {
        // SQLite parameter indexes start at 1, so column k of the table is bound at index k + 1.
        // Clearing first makes each field skipped below as null bind as NULL, instead of keeping a
        // value bound for an earlier entity on the same statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite chooses the key; for example, a new
        // HideImage with id null gets the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer beyondGroupId = entity.getBeyondGroupId();
        if (beyondGroupId != null) {
            // The Integer is widened to long here and read back with getInt in readEntity.
            stmt.bindLong(2, beyondGroupId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(4, displayName);
        }
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(5, mimeType);
        }
        String oldPath = entity.getOldPath();
        if (oldPath != null) {
            stmt.bindString(6, oldPath);
        }
        String newPath = entity.getNewPath();
        if (newPath != null) {
            stmt.bindString(7, newPath);
        }
        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(8, size);
        }
        Long moditime = entity.getModitime();
        if (moditime != null) {
            stmt.bindLong(9, moditime);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key sits at
        // offset + 0. A NULL column gives null rather than whatever getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected HideImage readEntity(Cursor cursor, int offset) {
        // Arguments follow the HideImage constructor order, which must match the column order. For
        // example, with offset 0, size comes from column 7 and moditime from column 8. Each isNull
        // check keeps a NULL column as null instead of a zero or empty value.
        return new HideImage( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // beyondGroupId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // displayName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mimeType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // oldPath
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // newPath
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // size
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // moditime
        );
    }

    @Override
    protected void readEntity(Cursor cursor, HideImage entity, int offset) {
        // Overwrites every field of an existing instance, so a NULL column clears a value the
        // object already held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBeyondGroupId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDisplayName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMimeType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOldPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNewPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSize(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setModitime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected Long updateKeyAfterInsert(HideImage entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Because _id aliases the rowid, that id
        // is the new key, and storing it lets the same object be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(HideImage entity) {
        // A null entity yields null instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that loaded entities may be refreshed in place
        // through the three-argument readEntity.
        return true;
    }
}
