/*
 * Holds the views of one hidden-file row; HideListAdapter.getView creates it once per inflated
 * view and keeps it in the view's tag.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;

class HideItemHolder {
    ImageView icon;
    TextView title, detail;
    CheckBox checkBox;
    View root;
    final HideListAdapter owner;

    HideItemHolder(HideListAdapter owner) {
        this.owner = owner;
    }
}
