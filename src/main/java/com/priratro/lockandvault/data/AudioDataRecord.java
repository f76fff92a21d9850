/*
 * Keeps an id and a name set at construction; it has no setters, so a change means making a new
 * object.
 */
package com.priratro.lockandvault.data;

/**
 * A folder of the audio vault.
 */
public class AudioDataRecord {

    private Integer id;
    private String name;

    public AudioDataRecord(Integer id, String name) {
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
