/*
 * Saves the lock pattern and checks a drawn one by comparing hex SHA-1 digests of the cell order.
 * Saving writes through LockSettings, which also makes the pattern the active lock; checking reads
 * the same key.
 */
package com.priratro.lockandvault.util;

import com.priratro.lockandvault.widget.PatternCell;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Saves the lock pattern and checks a drawn one against it. Only a SHA-1 hash of the cell order
 * is kept.
 */
public class PatternUtils {

    public void savePattern(List<PatternCell> pattern) {
        LockSettings.setPattern(encode(pattern));
    }

    public boolean checkPattern(List<PatternCell> pattern) {
        String saved = LockSettings.prefs().getString(LockSettings.KEY_PATTERN, null);
        // With no saved pattern every drawn pattern fails.
        return saved != null && saved.equals(encode(pattern));
    }

    private static String encode(List<PatternCell> pattern) {
        byte[] cells = new byte[pattern.size()];
        for (int i = 0; i < cells.length; i++) {
            // Each cell becomes one byte of its index, so the same cells in another order give
            // another digest.
            cells[i] = (byte) pattern.get(i).getIndex();
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(cells)) {
                // Each digest byte becomes two lowercase hex digits, so the 20-byte SHA-1 digest
                // gives a 40-character string.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
