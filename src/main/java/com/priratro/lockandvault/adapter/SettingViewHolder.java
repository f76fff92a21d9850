/*
 * Caches the views of one settings row. The inflated layout holds both an item area and a
 * section-title area, and bindRow shows or hides each according to the item type.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;
import android.widget.TextView;

import com.gc.materialdesign.views.Switch;

class SettingViewHolder {
    final SettingsAdapter adapter;

    View row;
    TextView nameText;
    TextView detailText;
    Switch switchView;
    View titleLayout;
    TextView titleText;
    View titleLine;

    SettingViewHolder(SettingsAdapter adapter) {
        this.adapter = adapter;
    }
}
