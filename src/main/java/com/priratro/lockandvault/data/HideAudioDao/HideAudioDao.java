/*
 * Converts AudioInfoRecord objects to and from rows of a twelve-column table for greenDAO's
 * AbstractDao, whose insert, update, load and refresh calls run these overrides. bindValues writes
 * the fields into a prepared statement, and the two readEntity forms read them back from a cursor
 * at a given offset. readKey, getKey and updateKeyAfterInsert handle the _id key. Properties,
 * createTable, bindValues and both readEntity methods must list the columns in one order, because
 * each addresses them by position rather than by name.
 */
package com.priratro.lockandvault.data.HideAudioDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.priratro.lockandvault.data.AudioInfoRecord;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps AudioInfoRecord rows, one per hidden audio file, to the HIDE_AUDIO table.
 */
public class HideAudioDao extends AbstractDao<AudioInfoRecord, Long> {

    public static final String TABLENAME = "HIDE_AUDIO";

    /**
     * Column properties; ordinals follow the column order of createTable and readEntity.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 11 in column order. greenDAO query builders use these constants
         * to name columns, and each ordinal fixes the cursor position that readEntity reads.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property album = new Property(3, String.class, "album", false, "ALBUM");
        public final static Property artist = new Property(4, String.class, "artist", false, "ARTIST");
        public final static Property originalPath = new Property(5, String.class, "originalPath", false, "ORIGINAL_PATH");
        public final static Property name = new Property(6, String.class, "name", false, "NAME");
        public final static Property mimeType = new Property(7, String.class, "mimeType", false, "MIME_TYPE");
        /**
         * duration is a String kept in a TEXT column, so SQL compares and sorts it as text, not as
         * a number.
         */
        public final static Property duration = new Property(8, String.class, "duration", false, "DURATION");
        public final static Property hiddenPath = new Property(9, String.class, "hiddenPath", false, "HIDDEN_PATH");
        /**
         * size and moditime are Long values in INTEGER columns; a null in either stays NULL in the
         * row.
         */
        public final static Property size = new Property(10, Long.class, "size", false, "SIZE");
        public final static Property moditime = new Property(11, Long.class, "moditime", false, "MODITIME");
    }

    public HideAudioDao(DaoConfig config, HideAudioDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, so it is SQLite's row id and gets a value when NULL
        // is inserted; no column has NOT NULL or a default.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'TYPE' INTEGER," + // 1: type
                "'TITLE' TEXT," + // 2: title
                "'ALBUM' TEXT," + // 3: album
                "'ARTIST' TEXT," + // 4: artist
                "'ORIGINAL_PATH' TEXT," + // 5: originalPath
                "'NAME' TEXT," + // 6: name
                "'MIME_TYPE' TEXT," + // 7: mimeType
                "'DURATION' TEXT," + // 8: duration
                "'HIDDEN_PATH' TEXT," + // 9: hiddenPath
                "'SIZE' INTEGER," + // 10: size
                "'MODITIME' INTEGER);"); // 11: moditime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AudioInfoRecord entity) {
        // greenDAO reuses this statement, so without clearing, a field that is null on this record
        // would keep the value bound for the previous one.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Each field binds at its ordinal plus one, because SQLite parameters start at 1; for
            // example, hiddenPath at ordinal 9 binds at index 10.
            stmt.bindLong(1, id);
        }
        Integer type = entity.getType();
        if (type != null) {
            // type is an Integer widened to long for bindLong and read back with getInt.
            stmt.bindLong(2, type);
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
        String originalPath = entity.getOriginalPath();
        if (originalPath != null) {
            stmt.bindString(6, originalPath);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(8, mimeType);
        }
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(9, duration);
        }
        String hiddenPath = entity.getHiddenPath();
        if (hiddenPath != null) {
            stmt.bindString(10, hiddenPath);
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
        // offset is where this record's columns begin in the cursor, which lets the same code read
        // columns that start later in a wider cursor; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected AudioInfoRecord readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal. isNull is checked first so a NULL number
        // column becomes null rather than 0.
        return new AudioInfoRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // album
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // artist
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // originalPath
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mimeType
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // duration
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // hiddenPath
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // size
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // moditime
        );
    }

    @Override
    protected void readEntity(Cursor cursor, AudioInfoRecord entity, int offset) {
        // Overwrites every field of an existing record from the cursor, so an object already held
        // in the identity scope can be refreshed in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlbum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArtist(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOriginalPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMimeType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDuration(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHiddenPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSize(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setModitime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    @Override
    protected Long updateKeyAfterInsert(AudioInfoRecord entity, long rowId) {
        // Stores the row id SQLite assigned so the inserted object carries its key, and returns
        // that id as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(AudioInfoRecord entity) {
        // Returns null both for a null entity and for a record that has no id yet.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Reports that records can be changed in place, as updateKeyAfterInsert and the
        // three-argument readEntity do.
        return true;
    }
}
