package com.priratro.lockandvault.util;

/**
 * Sort keys for app labels.
 */
public class LabelUtil {

    /** Labels sort without the blanks that some apps put around them. */
    public static String toSortKey(String label) {
        // trim removes leading and trailing blanks only; case is kept.
        return label.trim();
    }
}
