package com.priratro.lockandvault.data;

/**
 * Hands out increasing ids, based on the clock so that they stay unique across runs.
 */
public class IdGenerator {

    private long lastId;

    public synchronized long nextId() {
        // For example, with lastId 1000 and the clock at 1000, the result is 1001; with the clock
        // at 5000, it is 5000.
        lastId = Math.max(lastId + 1, System.currentTimeMillis());
        return lastId;
    }
}
