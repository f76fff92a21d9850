/*
 * Screen shown for a locked package. It reads lock_package_name from its intent. It then either
 * hands that name on to the number or gesture unlock screen, as LockSettings selects, or cancels
 * the unlock through AppLockApplication when the cancel button or the Back key is pressed.
 */
package com.priratro.lockandvault.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.util.LockSettings;


public class UserUnlockActivity extends BaseActivity {

    private String lockPackageName;

    private void unlock() {
        Intent intent;
        if (LockSettings.isNumberLock()) {
            intent = new Intent(this, NumberUnlockActivity.class);
        } else {
            intent = new Intent(this, GestureUnlockActivity.class);
        }
        // The name is passed on under the same key it was read with, and is null if the starting
        // intent lacked that extra.
        intent.putExtra("lock_package_name", this.lockPackageName);
        startActivity(intent);
        // Finishing here keeps this screen out of the back stack once the unlock screen is shown.
        this.finish();
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {

            case R.id.btn_cancel:
                AppLockApplication.getInstance().cancelUnlock(this);
                break;

            case R.id.btn_unlock:
                unlock();
                break;

            default:
                break;
        }
        super.onClickEvent(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_unlock);
        this.lockPackageName = getIntent().getStringExtra("lock_package_name");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back cancels the unlock the same way btn_cancel does, then still falls through to
            // the default key handling.
            AppLockApplication.getInstance().cancelUnlock(this);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
