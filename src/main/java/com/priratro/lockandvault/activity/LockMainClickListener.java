/*
 * Click handler that only asks LockMainActivity to hide its pop-up menu, so it can be attached to
 * any view that should close the menu.
 */
package com.priratro.lockandvault.activity;

import android.view.View;

// 隐藏弹出菜单
class LockMainClickListener implements View.OnClickListener {
    final LockMainActivity activity;
    LockMainClickListener(LockMainActivity lockMainActivity) {
        this.activity = lockMainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.hidePopMenu();
    }
}
