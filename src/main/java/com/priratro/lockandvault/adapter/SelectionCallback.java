/*
 * Receives long-press picks, taps made outside selection mode, and selection-state changes.
 */
package com.priratro.lockandvault.adapter;

public interface SelectionCallback {
	void onItemSelected(SelectableItem item);

	void onItemAction(Object item);

	void onSelectAll(boolean isSelected);
}
