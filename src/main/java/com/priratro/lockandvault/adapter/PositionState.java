/*
 * Holds the current and previous browsing position for a HideListAdapter.
 */
package com.priratro.lockandvault.adapter;

class PositionState {
    public int position;
    public int previousPosition;
    final HideListAdapter owner;

    PositionState(HideListAdapter owner) {
        this.owner = owner;
    }

}
