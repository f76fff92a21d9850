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

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
