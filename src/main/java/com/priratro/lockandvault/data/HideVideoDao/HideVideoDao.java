/*
 * Converts between HideVideo objects and rows of a twelve-column SQLite table through the hooks
 * greenDAO's AbstractDao calls on insert, load, refresh and update. bindValues writes fields into
 * a prepared statement, the readEntity pair builds or refills an object from a cursor row, and
 * updateKeyAfterInsert stores the assigned row id in the entity. createTable, the Properties
 * ordinals, the bind indexes (column + 1) and the cursor offsets must all keep the same column
 * order. Adding a column means changing all four places and HideVideo's constructor.
 */
package com.priratro.lockandvault.data.HideVideoDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.priratro.lockandvault.data.HideVideo;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps HideVideo rows, one per hidden video, to the HIDE_VIDEO table.
 */
public class HideVideoDao extends AbstractDao<HideVideo, Long> {

    /**
     * Quoted into both createTable and dropTable, so the two statements always name the same
     * table.
     */
    public static final String TABLENAME = "HIDE_VIDEO";

    /**
     * Column properties; ordinals follow the column order of createTable and readEntity.
     */
    public static class Properties {
        /**
         * Each Property lists ordinal, Java type, property name, key flag and column name; id is
         * the one flagged as key here, mapped to _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property beyondGroupIdProperty = new Property(1, Integer.class, "beyondGroupId", false, "BEYOND_GROUP_ID");
        public final static Property title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property album = new Property(3, String.class, "album", false, "ALBUM");
        public final static Property artist = new Property(4, String.class, "artist", false, "ARTIST");
        public final static Property oldPath = new Property(5, String.class, "oldPath", false, "OLD_PATH");
        public final static Property name = new Property(6, String.class, "name", false, "NAME");
        public final static Property mimeType = new Property(7, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property duration = new Property(8, Long.class, "duration", false, "DURATION");
        public final static Property newPath = new Property(9, String.class, "newPath", false, "NEW_PATH");
        public final static Property size = new Property(10, Long.class, "size", false, "SIZE");
        public final static Property moditime = new Property(11, Long.class, "moditime", false, "MODITIME");
    }

    public HideVideoDao(DaoConfig config, HideVideoDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true, an existing table is left untouched; with false, SQLite rejects the CREATE
        // and execSQL throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so inserting a NULL id makes SQLite
        // assign one.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'BEYOND_GROUP_ID' INTEGER," + // 1: beyondGroupId
                "'TITLE' TEXT," + // 2: title
                "'ALBUM' TEXT," + // 3: album
                "'ARTIST' TEXT," + // 4: artist
                "'OLD_PATH' TEXT," + // 5: oldPath
                "'NAME' TEXT," + // 6: name
                "'MIME_TYPE' TEXT," + // 7: mimeType
                "'DURATION' INTEGER," + // 8: duration
                "'NEW_PATH' TEXT," + // 9: newPath
                "'SIZE' INTEGER," + // 10: size
                "'MODITIME' INTEGER);"); // 11: moditime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HideVideo entity) {
        // Bind indexes are 1-based, so column k binds at k + 1; for example, newPath (column 9)
        // binds at 10. Clearing first turns every field skipped below as null into NULL rather
        // than a value left from an earlier bind on this statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // Leaving parameter 1 unbound for a null id lets SQLite choose the next rowid as the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer beyondGroupId = entity.getBeyondGroupId();
        if (beyondGroupId != null) {
            // The Integer widens to long when bound and comes back through getInt in readEntity.
            stmt.bindLong(2, beyondGroupId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String album = entity.getAlbum();
        if (album != null) {
            stmt.bindString(4, album);
        }
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(5, artist);
        }
        String oldPath = entity.getOldPath();
        if (oldPath != null) {
            stmt.bindString(6, oldPath);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(8, mimeType);
        }
        Long duration = entity.getDuration();
        if (duration != null) {
            // Only null is turned into NULL; a duration of 0 is stored as 0.
            stmt.bindLong(9, duration);
        }
        String newPath = entity.getNewPath();
        if (newPath != null) {
            stmt.bindString(10, newPath);
        }
        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(11, size);
        }
        Long moditime = entity.getModitime();
        if (moditime != null) {
            stmt.bindLong(12, moditime);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is at offset + 0;
        // a NULL key gives null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected HideVideo readEntity(Cursor cursor, int offset) {
        // Arguments are read in HideVideo's constructor order. For example, with offset 0, newPath
        // comes from column 9, size from 10 and moditime from 11. Every isNull check maps a NULL
        // column to null rather than zero or an empty value.
        return new HideVideo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // beyondGroupId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // album
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // artist
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // oldPath
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mimeType
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // duration
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // newPath
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // size
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // moditime
        );
    }

    @Override
    protected void readEntity(Cursor cursor, HideVideo entity, int offset) {
        // Refills an existing instance field by field, so a NULL column also clears a value the
        // object already held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBeyondGroupId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlbum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArtist(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOldPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMimeType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDuration(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setNewPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSize(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setModitime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    @Override
    protected Long updateKeyAfterInsert(HideVideo entity, long rowId) {
        // rowId is what SQLite returned for the insert; since _id aliases the rowid, it is the new
        // key, and storing it lets this object be updated or deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(HideVideo entity) {
        // A null entity returns null instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true lets the base class refresh already-loaded entities in place through the
        // three-argument readEntity.
        return true;
    }
}
