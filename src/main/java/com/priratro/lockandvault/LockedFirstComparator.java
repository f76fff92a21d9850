package com.priratro.lockandvault;

import com.priratro.lockandvault.data.AppInfo;

import java.util.Comparator;

/**
 * The default order of app lists: locked apps first, then by package name.
 */
class LockedFirstComparator implements Comparator<AppInfo> {

    @Override
    public int compare(AppInfo first, AppInfo second) {
        // The lock state decides only when it differs. Equal states fall through to the package
        // name.
        if (first.isLocked() != second.isLocked()) {
            // A negative result puts the locked app first.
            return first.isLocked() ? -1 : 1;
        }
        return first.getPackageName().compareTo(second.getPackageName());
    }
}
