package com.priratro.lockandvault.widget;

/**
 * Told each time the wheel's current item changes.
 */
public interface OnWheelChangedListener {
    /**
     * Called only when the index really changes, never for the same value.
     */
    void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
