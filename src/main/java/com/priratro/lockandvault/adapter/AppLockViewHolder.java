package com.priratro.lockandvault.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

// ViewHolder pattern used for the rows of BreakinAlertAdapter
class AppLockViewHolder {
    // Views inside the row
    RelativeLayout container;
    TextView title, detail;
    LinearLayout lines;
    ImageView icon;
    final BreakinAlertAdapter owner;

    /**
     * Holds the views of one row so findViewById runs once per inflated row, not on every bind.
     */
    AppLockViewHolder(BreakinAlertAdapter owner){
        this.owner = owner;
    }
}
