package com.priratro.lockandvault.widget;

/**
 * Told when a scroll of the wheel starts and when it stops.
 */
public interface OnWheelScrollListener2 {
    /**
     * Called on finger down, before any item change of that drag.
     */
    void onScrollStarted(WheelView wheel);

    void onScrollStopped(WheelView wheel);
}
