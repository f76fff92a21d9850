/*
 * Describes one storage entry by name, path and a type that is TYPE_FILE or TYPE_FOLDER, ordered
 * for listing by compareTo.
 */
package com.priratro.lockandvault.model;

/**
 * A file or folder of the device's storage; folders sort before files, then by name.
 */
public class FileRecord implements Comparable<FileRecord> {

    public static final int TYPE_FILE = 0;
    public static final int TYPE_FOLDER = 1;

    private String name;
    private String path;
    private int type;

    public FileRecord(String name, String path, int type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    @Override
    public int compareTo(FileRecord other) {
        // Example: a folder against a file returns -1, and a file against a folder returns 1. With
        // equal types, "b" against "A" returns a positive value because case is ignored. Both
        // names must be non-null.
        if (type != other.type) {
            return type == TYPE_FOLDER ? -1 : 1;
        }
        return name.compareToIgnoreCase(other.name);
    }
}
