/*
 * Maps IntruderRecord objects to rows of the lookMyPrivate SQLite table for the greenDAO
 * framework. The static createTable and dropTable manage the table itself. bindValues writes an
 * entity's five fields into a statement, and readKey and the two readEntity methods turn cursor
 * columns back into fields. Column order is shared by four places: the Properties ordinals, the
 * CREATE TABLE text, the bind indexes (ordinal plus one) and the cursor offsets, so all four must
 * change together.
 */
package com.priratro.lockandvault.data.LookMyPrivateDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.priratro.lockandvault.data.IntruderRecord;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class LookMyPrivateDao extends AbstractDao<IntruderRecord, Long> {

    /**
     * Both createTable and dropTable use this name, wrapped in single quotes inside the SQL.
     */
    public static final String TABLENAME = "lookMyPrivate";

    /**
     * Column properties of the lookMyPrivate entity.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 follow the column order in createTable and the cursor offsets in
         * readEntity, and only id is marked as the primary key, stored in the _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property isReaded = new Property(1, Boolean.class, "isReaded", false, "IS_READED");
        public final static Property lookDate = new Property(2, java.util.Date.class, "lookDate", false, "LOOK_DATE");
        public final static Property picPath = new Property(3, String.class, "picPath", false, "PIC_PATH");
        public final static Property resolver = new Property(4, String.class, "resolver", false, "RESOLVER");

    }


    public LookMyPrivateDao(DaoConfig config, LookMyPrivateDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left untouched; with false, SQLite raises an
        // error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite gives it a new row id when an insert binds no id;
        // booleans and dates are kept as INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'IS_READED' INTEGER," + // 1: isReaded
                "'LOOK_DATE' INTEGER," + // 2: lookDate
                "'PIC_PATH' TEXT," + // 3: picPath
                "'RESOLVER' TEXT);"); // 4: resolver
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, IntruderRecord entity) {
        // Clearing first means any field skipped below because it is null stays unbound, which
        // SQLite writes as NULL instead of a value left from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean isReaded = entity.getIsReaded();
        if (isReaded != null) {
            // True is stored as 1 and false as 0.
            stmt.bindLong(2, isReaded?1L:0L);
        }

        java.util.Date lookDate = entity.getLookDate();
        if (lookDate != null) {
            // Stored as milliseconds since the epoch: new Date(1000) is written as 1000 and read
            // back as the same instant.
            stmt.bindLong(3, lookDate.getTime());
        }

        String picPath = entity.getPicPath();
        if (picPath != null) {
            stmt.bindString(4, picPath);
        }

        String resolver = entity.getResolver();
        if (resolver != null) {
            stmt.bindString(5, resolver);
        }

    }

    /** Reads the primary key starting at the given column offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Reads the columns starting at the given offset into an existing entity. */
    @Override
    protected void readEntity(Cursor cursor, IntruderRecord entity, int offset) {
        // offset is the cursor index of the id column: with offset 3, isReaded comes from column 4
        // and resolver from column 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false, while NULL
        // stays null.
        entity.setIsReaded(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setLookDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setPicPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setResolver(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /** Builds an entity from the columns starting at the given offset. */
    @Override
    public IntruderRecord readEntity(Cursor cursor, int offset) {
        // Reads the same five columns as the method above, in the constructor's argument order, so
        // both readers must stay in step with the table layout.
        IntruderRecord entity = new IntruderRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // isReaded
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // lookDate
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // picPath
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // resolver
        );
        return entity;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Allows the framework to run update statements for this entity.
        return true;
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(IntruderRecord entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, so a record inserted with a null
        // id can then be updated or deleted by its key.
        entity.setId(rowId);
        return rowId;
    }

    /** Returns the entity's primary key, or null for a null entity. */
    @Override
    public Long getKey(IntruderRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

}
