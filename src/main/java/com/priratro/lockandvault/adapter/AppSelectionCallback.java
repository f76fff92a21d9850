package com.priratro.lockandvault.adapter;

/**
 * Callback notified with the package name when an app's flag
 * is toggled in the pager.
 */
public interface AppSelectionCallback {
    /**
     * Receives the package name of the app whose flag was toggled in the pager.
     */
    void onAppSelected(String packageName);
    void onAppDeselected(String packageName);
}
