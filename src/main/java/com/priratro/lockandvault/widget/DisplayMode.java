package com.priratro.lockandvault.widget;

/**
 * How the pattern view colours the drawn pattern.
 */
public enum DisplayMode {
    /**
     * Correct draws the pattern in green, Wrong in red.
     */
    Correct,
    Wrong
}
