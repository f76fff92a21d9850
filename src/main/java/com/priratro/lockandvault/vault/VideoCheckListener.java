/*
 * Forwards each change of the video picker's select-all box to the activity's adapter, passing the
 * checked state to selectAll.
 */
package com.priratro.lockandvault.vault;

import com.gc.materialdesign.views.CheckBox;

/**
 * Select-all box of the video picker.
 */
class VideoCheckListener implements CheckBox.OnCheckListener {
    final VideoPreViewActivity activity;

    VideoCheckListener(VideoPreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(CheckBox checkBox, boolean isChecked) {
        this.activity.adapter.selectAll(isChecked);
    }
}
