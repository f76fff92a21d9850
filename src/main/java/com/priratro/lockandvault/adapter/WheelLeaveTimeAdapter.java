/*
 * Supplies the wheel's entries straight from the settings adapter's leaveTimeLabels, so wheel
 * index i shows label i and the wheel's length follows the label count.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;

import com.priratro.lockandvault.widget.adapters.AbstractWheelAdapter;

class WheelLeaveTimeAdapter extends AbstractWheelAdapter {

    final SettingsAdapter adapter;

    WheelLeaveTimeAdapter(SettingsAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return adapter.leaveTimeLabels.get(index);
    }

    @Override
    public int getItemCount() {
        return adapter.leaveTimeLabels.size();
    }
}
