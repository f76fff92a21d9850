/*
 * Clears the stored lock records of LookMyPrivateActivity, refreshes its list adapter and switches
 * between the empty view and the list.
 */
package com.priratro.lockandvault.activity;

import android.view.View;

class ClearLogConfirmListener implements View.OnClickListener {
	final ClearLogClickListener parent;
	ClearLogConfirmListener(ClearLogClickListener clearLogClickListener) {
		this.parent = clearLogClickListener;
	}

	@Override
	public void onClick(View v) {
		parent.activity.privateStore.clearRecords();
		// The adapter gets its list reloaded from the store, so it shows whatever the store holds
		// after clearing.
		parent.activity.adapter.itemList = parent.activity.privateStore.loadRecords();
		parent.activity.adapter.notifyDataSetChanged();
		// Records are loaded a second time for this check. When none remain, the list becomes GONE
		// and the clear button becomes INVISIBLE, so the button keeps its layout space.
		if (parent.activity.privateStore.loadRecords().size() == 0) {
			parent.activity.emptyView.setVisibility(View.VISIBLE);
			parent.activity.listView.setVisibility(View.GONE);
			parent.activity.clearButton.setVisibility(View.INVISIBLE);
		} else {
			parent.activity.emptyView.setVisibility(View.GONE);
			parent.activity.listView.setVisibility(View.VISIBLE);
			parent.activity.clearButton.setVisibility(View.VISIBLE);
		}
	}
}
