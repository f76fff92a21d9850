/*
 * Caches one list row's views and the item bound to it, so ItemListAdapter subclasses can rebind
 * recycled rows without repeating the view lookups.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;

class ItemHolder{
    ImageView icon;
    TextView title, detail;
    CheckBox checkBox;
    View root;
    Object item;
    final ItemListAdapter owner;

    ItemHolder(ItemListAdapter owner) {
        this.owner = owner;
    }
}
