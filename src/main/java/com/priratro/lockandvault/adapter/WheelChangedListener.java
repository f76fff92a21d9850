/*
 * On each wheel change, stores the label at the wheel's current item as the leave-time text. It
 * then sends the application's resulting leave time as a broadcast under LOCK_SERVICE_LEAVERTIME.
 */
package com.priratro.lockandvault.adapter;

import android.content.Intent;

import com.priratro.lockandvault.widget.OnWheelChangedListener;
import com.priratro.lockandvault.widget.WheelView;

class WheelChangedListener implements OnWheelChangedListener {
    final SettingsAdapter adapter;

    WheelChangedListener(SettingsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onWheelChanged(WheelView wheelView, int oldValue, int newValue) {
        // Reads the wheel's current item instead of newValue; for example, index 1 stores the
        // second label.
        String leaveTime = adapter.leaveTimeLabels.get(wheelView.getCurrentItem());

        adapter.app.setLeaveTimeText(leaveTime);

        Intent intent = new Intent("LOCK_SERVICE_LEAVERTIME");
        intent.putExtra("LOCK_SERVICE_LEAVERTIME", adapter.app.getLeaveTime());
        adapter.activity.sendBroadcast(intent);
    }
}
