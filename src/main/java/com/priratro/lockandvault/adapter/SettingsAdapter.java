/*
 * Drives the settings list. Each SettingItem becomes a row whose look comes from its type, while
 * its id decides which stored value a switch shows and what a tap does in
 * SettingItemClickListener. The adapter also owns the leave-time labels, which the wheel dialog,
 * WheelLeaveTimeAdapter and WheelChangedListener all read by index. It exposes helpers that start
 * a password change, the secret config screen and device admin activation. Rows are recycled
 * through a SettingViewHolder tag and bound again on each getView, and closing the leave-time
 * dialog calls notifyDataSetChanged so the rows bind again with fresh values.
 */
package com.priratro.lockandvault.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.activity.BaseActivity;
import com.priratro.lockandvault.activity.GestureCheckActivity;
import com.priratro.lockandvault.activity.NumberCheckActivity;
import com.priratro.lockandvault.activity.SecretConfig;
import com.priratro.lockandvault.model.SettingItem;
import com.priratro.lockandvault.service.DeviceAdminSample;
import com.priratro.lockandvault.util.LockSettings;
import com.priratro.lockandvault.widget.WheelView;
import com.gc.materialdesign.views.Switch;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置页面列表适配器
 */
public class SettingsAdapter extends BaseAdapter {

    /**
     * The caller supplies this list, and list positions index straight into it.
     */
    private List<SettingItem> items;
    private LayoutInflater inflater;
    AppLockApplication app;
    /**
     * Wheel index i maps to label i; showLeaveTimeDialog looks for the stored leave-time text
     * among these labels to preselect the wheel.
     */
    List<String> leaveTimeLabels;
    String defaultText = "";
    BaseActivity activity;

    public SettingsAdapter(BaseActivity activity, List<SettingItem> items) {
        this.activity = activity;


        this.items = items;
        inflater = LayoutInflater.from(this.activity);
        app = AppLockApplication.getInstance();

        leaveTimeLabels = new ArrayList<>();
        leaveTimeLabels.add(this.activity.getString(R.string.pwdsetting_advance_allowleavetime_detail_10second));
        leaveTimeLabels.add(this.activity.getString(R.string.pwdsetting_advance_allowleavetime_detail_30second));
        leaveTimeLabels.add(this.activity.getString(R.string.pwdsetting_advance_allowleavetime_detail_1minute));
        leaveTimeLabels.add(this.activity.getString(R.string.pwdsetting_advance_allowleavetime_detail_2minute));
        leaveTimeLabels.add(this.activity.getString(R.string.pwdsetting_advance_allowleavetime_detail_5minute));
    }

    /**
     * Sets visibility and click handling by item type. Type 0 is a switch row, 1 a plain tappable
     * row, 2 a tappable row with detail text, 3 a row that ignores taps, and 4 a section title.
     */
    private void bindRow(View view, int position) {
        SettingViewHolder holder = (SettingViewHolder) view.getTag();
        SettingItem item = items.get(position);
        holder.nameText.setText(item.getTitle());
        switch (item.getType()) {
            case 0:
                holder.switchView.setVisibility(View.VISIBLE);
                holder.detailText.setVisibility(View.GONE);

                holder.row.setOnClickListener(new SettingItemClickListener(this, item, holder));
                // The switch's checked state is read from storage on every bind, not kept from the
                // recycled view.
                bindSwitch(holder.switchView, item);
                holder.titleLayout.setVisibility(View.GONE);
                break;

            case 1:
                holder.switchView.setVisibility(View.GONE);
                holder.detailText.setVisibility(View.GONE);
                holder.row.setOnClickListener(new SettingItemClickListener(this, item, holder));
                holder.titleLayout.setVisibility(View.GONE);

                break;
            case 2:
                holder.switchView.setVisibility(View.GONE);
                holder.detailText.setVisibility(View.VISIBLE);
                holder.row.setOnClickListener(new SettingItemClickListener(this, item, holder));
                holder.titleLayout.setVisibility(View.GONE);
                break;

            case 3:
                holder.switchView.setVisibility(View.GONE);
                holder.detailText.setVisibility(View.GONE);
                holder.titleLayout.setVisibility(View.GONE);
                // Clearing the listener matters on recycled rows, which may still hold one from a
                // tappable item.
                holder.row.setOnClickListener(null);
                break;

            case 4:
                holder.titleLayout.setVisibility(View.VISIBLE);
                holder.titleText.setText(item.getTitle());
                holder.detailText.setVisibility(View.GONE);
                holder.row.setOnClickListener(null);
                // The divider becomes INVISIBLE rather than GONE, so it keeps its space; a title
                // at position 0 hides its line, and a title at any later position shows it.
                if (position == 0) {
                    holder.titleLine.setVisibility(View.INVISIBLE);
                } else {
                    holder.titleLine.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Rows with id 25 show the stored leave-time text as their detail, whatever their type.
        if (item.getId() == 25) {

            holder.detailText.setText(app.getLeaveTimeText());
        }


    }

    /**
     * Maps the item id to its stored flag; an id with no case leaves the switch unchecked.
     */
    private void bindSwitch(Switch mswitch, SettingItem setItem) {
        boolean checked = false;
        int id = setItem.getId();
        switch (id) {
            case 1:
                checked = app.getLockState();
                break;

            case 22:
                checked = LockSettings.isIntruderAlertEnabled();
                break;

            case 21:
                checked = LockSettings.isIntruderPhotoEnabled();
                break;

            case 23:
                checked = LockSettings.isIntruderAlertEnabled();
                break;

            case 24:
                checked = app.isLeaveAmentEnabled();
                break;
        }
        mswitch.setChecked(checked);
    }

    //choose password
    final void startPasswordChange() {
        Intent intent;
        // Picks the check screen that matches the current lock kind, number or gesture, and flags
        // the request with change_password set to true.
        if (LockSettings.isNumberLock()) {
            intent = new Intent(this.activity, NumberCheckActivity.class);
        } else {
            intent = new Intent(this.activity, GestureCheckActivity.class);
        }
        intent.putExtra("change_password", true);
        this.activity.startActivity(intent);
    }

    final void openSecretConfig() {
        Intent intent = new Intent(this.activity, SecretConfig.class);
        this.activity.startActivity(intent);
    }

    final void showLeaveTimeDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
        // show() comes before the window's setContentView, so the custom layout replaces the
        // default alert content.
        dialog.show();

        Window mWindow = dialog.getWindow();
        mWindow.setContentView(R.layout.dialog_setleavetime);

        WheelView wheelView = (WheelView) mWindow.findViewById(R.id.wv_leavetime);
        TextView titleView = (TextView) mWindow.findViewById(R.id.update_title);
        titleView.setText(R.string.setleavetimetitle);

        String subTitle = app.getLeaveTimeText();

        // Looks for the stored text among the labels to preselect the wheel; if it matches none,
        // index 0 stays. For example, stored text equal to the third label gives index 2.
        int mIndex = 0;
        for (int i = 0; i < leaveTimeLabels.size(); i++) {
            if (subTitle.equals(leaveTimeLabels.get(i))) {
                mIndex = i;
                break;
            }
        }


        WheelLeaveTimeAdapter leaveTimeAdapter = new WheelLeaveTimeAdapter(this, this.activity.getApplicationContext());

        WheelScrollFinishedListener scrollFinishedListener = new WheelScrollFinishedListener(this);
        WheelChangedListener changedListener = new WheelChangedListener(this);


        leaveTimeAdapter.setItemResource(R.layout.item_wheel_leavetime);
        leaveTimeAdapter.setItemTextResource(R.id.tv_text);
        wheelView.setViewAdapter(leaveTimeAdapter);
        // The wheel is cyclic, so scrolling past the last label wraps around to the first.
        wheelView.setCyclic(true);
        wheelView.addChangingListener(changedListener);
        wheelView.addScrollingListener(scrollFinishedListener);
        // Moves to the preselected label without animation.
        wheelView.setCurrentItem(mIndex, false);

        ImageView imageView = (ImageView) mWindow.findViewById(R.id.updateclose);
        // The close icon dismisses the dialog and refreshes the list; the dismiss listener also
        // refreshes it when the dialog closes any other way.
        imageView.setOnClickListener(new LeaveTimeDialogCloseListener(this, dialog));
        dialog.setOnDismissListener(new DialogDismissListener(this));
    }

    public SettingItem getItemAt(int position) {
        return items.get(position);
    }

    /**
     * Sends the user to the system screen to activate DeviceAdminSample as device admin, with an
     * explanation text.
     */
    public void activateDeviceAdmin() {
        requestDeviceAdmin();
    }

    // Ask the user to activate the device admin receiver
    public void requestDeviceAdmin() {
        ComponentName componentName = new ComponentName(this.activity, DeviceAdminSample.class);
        // These strings are the values of DevicePolicyManager's ACTION_ADD_DEVICE_ADMIN,
        // EXTRA_DEVICE_ADMIN and EXTRA_ADD_EXPLANATION.
        Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
        intent.putExtra("android.app.extra.DEVICE_ADMIN", componentName);
        intent.putExtra("android.app.extra.ADD_EXPLANATION", this.activity.getString(R.string.pwdsetting_advance_uninstallapp_detail));
        this.activity.startActivity(intent);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Switch rows (type 0) form one view type and all other types share the second, so the
        // list passes a switch row's recycled view only to another switch row.
        if (getItemAt(position).getType() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView = convertView;
        if (convertView == null) {
            // One layout serves every item type, and bindRow toggles its parts; it is inflated
            // without a parent.
            mView = this.inflater.inflate(R.layout.item_setting, null);
            SettingViewHolder setViewHolder = new SettingViewHolder(this);
            setViewHolder.row = mView.findViewById(R.id.layout_item);
            setViewHolder.nameText = (TextView) mView.findViewById(R.id.tv_set_name);
            setViewHolder.detailText = (TextView) mView.findViewById(R.id.tv_set_detail);
            setViewHolder.switchView = (Switch) mView.findViewById(R.id.iv_onoff);
            setViewHolder.titleLayout = mView.findViewById(R.id.layout_title);
            setViewHolder.titleText = (TextView) mView.findViewById(R.id.tv_set_title);
            setViewHolder.titleLine = mView.findViewById(R.id.title_line);
            mView.setTag(setViewHolder);
        }
        bindRow(mView, position);
        return mView;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay at least the number of distinct values that getItemViewType returns, which
        // here is two.
        return 2;
    }
}
