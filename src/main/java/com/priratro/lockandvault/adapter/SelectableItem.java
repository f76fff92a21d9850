/*
 * Items whose selected flag the list adapters read and toggle.
 */
package com.priratro.lockandvault.adapter;

public interface SelectableItem {
    boolean isSelected();

    void setSelected(boolean select);
}
