package com.priratro.lockandvault.widget;

/**
 * Told when a scroll of the wheel ends, with the item it ended on.
 */
public interface OnWheelScrollListener {
    /**
     * Called on finger up or cancel, after onScrollStopped of the other listener kind.
     */
    void onScrollFinished(WheelView wheel, int itemIndex);
}
