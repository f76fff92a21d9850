/*
 * Toggles one app's lock state when its row is tapped. Unlocking always goes ahead. Locking on
 * Lollipop and later first checks usage access; if access is missing, it shows a dialog whose OK
 * opens the usage access settings, and returns without locking. Otherwise the check box is
 * updated, the adapter's listener is told, and the action goes to trackAction.
 */
package com.priratro.lockandvault.adapter;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.data.AppInfo;

class AppLockClickListener implements View.OnClickListener{
	private AppInfo item;
	final AppLockAdapter adapter;
	
	public AppLockClickListener(AppLockAdapter adapter, AppInfo item){
		this.adapter = adapter;
		this.item = item;
	}
	@Override
	public void onClick(View v) {
		// The row's inner layout carries the AppViewHolder as its tag, set in getView.
		AppViewHolder holder = (AppViewHolder) v.getTag();
		String action = "";
		if (item.isLocked()) {
			holder.lockCheckBox.setChecked(false);
			adapter.listener.onUnlock(item.getPackageName());
			action = "unlock";
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (AppLockAdapter.needsUsageAccess(adapter.activity)) {
					AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
					builder.setTitle("Permission Required")
							.setIcon(R.drawable.ic_launcher)
							.setMessage("This application requires access to Usage State Service."
									+ "Please click 'OK' for enable Or go to Setting->Security->Usage State .")
							.setPositiveButton(android.R.string.yes,
									new UsageAccessDialogListener(this)).show();
					return;
				}
			}
			holder.lockCheckBox.setChecked(true);
			adapter.listener.onLock(item.getPackageName());
			action = "lock";
		}

		adapter.trackAction(action, item.getPackageName());
	}
}
