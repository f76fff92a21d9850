/*
 * Binds audio entries of a selectable list. Each row shows a fixed audio icon with the item's name
 * and detail, and a check box whose state a row tap flips through AudioToggleListener.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
import android.view.View;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.entity.AudioItem;

import java.util.List;

public class AudioListAdapter extends ItemListAdapter {

    public AudioListAdapter(Context context, SelectAllListener listener, List<?> items) {
        super(context, listener, items);
    }

    @Override
    protected void bindView(View view, int position) {
        ItemHolder holder = (ItemHolder) view.getTag();
        AudioItem item = (AudioItem) items.get(position);
        holder.item = item;
        // Clearing the bitmap before setting the resource drops any image left on a recycled row.
        holder.icon.setImageBitmap(null);
        holder.icon.setImageResource(R.drawable.audio_1);
        holder.title.setText(item.getName());
        holder.detail.setText(item.getDetail());
        holder.checkBox.setChecked(item.isSelected());
        holder.root.setOnClickListener(new AudioToggleListener(this, item, holder));
    }
}
