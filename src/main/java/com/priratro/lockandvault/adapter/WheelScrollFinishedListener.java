/*
 * When scrolling stops, sets the wheel again to the reported item with animation, so it settles on
 * that entry with an animated move.
 */
package com.priratro.lockandvault.adapter;

import com.priratro.lockandvault.widget.OnWheelScrollListener;
import com.priratro.lockandvault.widget.WheelView;

class WheelScrollFinishedListener implements OnWheelScrollListener {
    final SettingsAdapter adapter;

    WheelScrollFinishedListener(SettingsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollFinished(WheelView wheelView, int itemIndex) {
        wheelView.setCurrentItem(itemIndex, true);
    }
}
