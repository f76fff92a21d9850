/*
 * Folder holder with an id and a name, both fixed by the constructor and only readable later.
 */
package com.priratro.lockandvault.data;

/**
 * A folder of the file vault.
 */
public class FileDataRecord {

    private Integer id;
    private String name;

    public FileDataRecord(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
