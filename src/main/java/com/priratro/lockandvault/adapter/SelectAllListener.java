/*
 * Told whether the list has selected items after each selection change.
 */
package com.priratro.lockandvault.adapter;

public interface SelectAllListener {
    void onSelectAllChanged(boolean select);
}
