/*
 * Reacts to a tap on a settings row according to the item's id. Some ids open screens through the
 * adapter, one opens the leave-time dialog, and the rest flip a boolean setting. For a toggle, the
 * switch is set to the new value and the value is stored. The lock state and the leave toggle are
 * also sent as broadcasts, so any receiver registered for those actions can act on them.
 */
package com.priratro.lockandvault.adapter;

import android.content.Intent;
import android.view.View;

import com.priratro.lockandvault.model.SettingItem;
import com.priratro.lockandvault.util.LockSettings;

class SettingItemClickListener implements View.OnClickListener {
    private SettingViewHolder holder;
    private SettingItem item;
    final SettingsAdapter adapter;

    public SettingItemClickListener(SettingsAdapter adapter, SettingItem item, SettingViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int id = item.getId();
        switch (id) {
            //choose password
            case 3:
                adapter.startPasswordChange();
                break;

            case 4:
                adapter.openSecretConfig();
                break;

            case 5:
                adapter.activateDeviceAdmin();
                break;

            case 1:
                // Toggles the stored lock state; the switch shows the new one.
                boolean isOpen = !adapter.app.getLockState();
                holder.switchView.setChecked(isOpen);
                adapter.app.setLockState(isOpen);
                // The action and the extra key are the same string; the extra carries the new lock
                // state.
                Intent lockIntent = new Intent("LOCK_SERVICE_LOCKSTATE");
                lockIntent.putExtra("LOCK_SERVICE_LOCKSTATE", isOpen);
                adapter.activity.sendBroadcast(lockIntent);
                break;


            case 25:
                // Id 25 opens the wheel dialog only while the application allows the leave time to
                // be edited; otherwise the tap does nothing.
                if (adapter.app.leaveTimeEditable) {
                    adapter.showLeaveTimeDialog();
                }
                break;

            case 24:
                // Reads the current value, then shows, stores and broadcasts its inverse; for
                // example, a stored true becomes false on the switch, in storage and in the extra.
                boolean isLeaveAment = adapter.app.isLeaveAmentEnabled();
                holder.switchView.setChecked(!isLeaveAment);
                adapter.app.setLeaveAmentEnabled(!isLeaveAment);
                Intent leaveIntent = new Intent("LOCK_SERVICE_LEAVEAMENT");
                leaveIntent.putExtra("LOCK_SERVICE_LEAVEAMENT", !isLeaveAment);
                adapter.activity.sendBroadcast(leaveIntent);
                break;

            case 21:
                // The intruder toggles are only written through LockSettings; no broadcast follows
                // them.
                boolean isIntruderPhoto = LockSettings.isIntruderPhotoEnabled();
                holder.switchView.setChecked(!isIntruderPhoto);
                LockSettings.setIntruderPhotoEnabled(!isIntruderPhoto);
                break;

            case 22:
                boolean isIntruderAlert = LockSettings.isIntruderAlertEnabled();
                holder.switchView.setChecked(!isIntruderAlert);
                LockSettings.setIntruderAlertEnabled(!isIntruderAlert);
                break;

            case 23:
                boolean isWrongNumCaution = LockSettings.isIntruderAlertEnabled();
                holder.switchView.setChecked(!isWrongNumCaution);
                LockSettings.setIntruderAlertEnabled(!isWrongNumCaution);
                break;
        }
    }
}
