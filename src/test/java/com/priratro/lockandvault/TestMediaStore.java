/*
 * Keeps media rows in memory so that code which reads, adds and removes media entries can run
 * against it. Rows live in per-path lists that rows() creates on first use, and insert, query and
 * delete all go through it. Ids come from one counter shared by all tables.
 */
package com.priratro.lockandvault;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's media store as the tests hold it: rows of content values per table, queried,
 * inserted and deleted by the one column that the selection names ("_id=?", "_data=?").
 */
public class TestMediaStore extends ContentProvider {

    final Map<String, List<ContentValues>> tables = new LinkedHashMap<>();
    /**
     * Ids start at 100 and grow by one per insert across every table, so no two rows share an id.
     */
    private long nextId = 100;

    /**
     * Registers under the authority "media", the one the platform's media store uses, so its URIs
     * reach this provider.
     */
    public static TestMediaStore register() {
        return Robolectric.setupContentProvider(TestMediaStore.class, "media");
    }

    public long add(Uri uri, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            // Pairs alternate column and value, and every value is stored as text. For example,
            // add(uri, "_data", "/a.jpg", "size", 5) stores size as "5", and insert then adds
            // "_id" as "100".
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return ContentUris.parseId(insert(uri, values));
    }

    public List<ContentValues> rows(Uri uri) {
        List<ContentValues> rows = tables.get(uri.getPath());
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(uri.getPath(), rows);
        }
        return rows;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> rows = rows(uri);
        // Projection, selection and sort order are ignored. Columns come from the first row, so a
        // column that only later rows have is not returned. An empty table gives a cursor with
        // just an _id column and no rows.
        String[] columns = rows.isEmpty() ? new String[]{"_id"} : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        row.put("_id", String.valueOf(id));
        rows(uri).add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int before = rows(uri).size();
        // The column is the text before '=': "_data=?" gives "_data". A selection without '='
        // makes substring throw.
        String column = selection.substring(0, selection.indexOf('='));
        // Iterating over a copy lets rows be removed from the live list inside the loop.
        for (ContentValues row : new ArrayList<>(rows(uri))) {
            if (args[0].equals(row.getAsString(column))) {
                rows(uri).remove(row);
            }
        }
        // The number of rows removed, or 0 when nothing matched.
        return before - rows(uri).size();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // An update changes nothing and reports no rows.
        return 0;
    }
}
