/*
 * Fills each reused row from a HideItemHolder kept in the view's tag. HiddenItem entries get the
 * file icon, name and old path; every other entry is treated as a HiddenFolder and gets the folder
 * icon and no detail. The checkbox shows only in selectionMode. Click listeners are set again on
 * each bind, since a reused row would otherwise keep the previous item's listener. setData turns
 * the raw lists into entities, sets the position and refreshes.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
import android.view.View;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.entity.HiddenFolder;
import com.priratro.lockandvault.entity.HiddenItem;

import java.util.List;

/**
 * The file vault's list: folders, then hidden files. A tap opens a file, a long press starts
 * selecting; in selection mode taps tick files.
 */
public class FileListAdapter2 extends HideListAdapter {

    public FileListAdapter2(Context context, SelectionCallback listener) {
        super(context, listener);
    }

    @Override
    void bindView(View view, int position) {
        HideItemHolder holder = (HideItemHolder) view.getTag();
        Object entity = getItem(position);
        // Anything that is not a HiddenItem is cast to HiddenFolder here.
        if (entity instanceof HiddenItem) {
            HiddenItem item = (HiddenItem) entity;
            holder.icon.setImageResource(R.drawable.file_1);
            holder.title.setText(item.getName());
            holder.detail.setText(item.getOldPath());
            holder.checkBox.setChecked(item.isSelected());
            holder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            // In selection mode a tap toggles the file and a long press does nothing; otherwise a
            // tap opens it and a long press goes to ItemLongClickListener.
            if (selectionMode) {
                holder.root.setOnClickListener(new ItemToggleListener(this, item, holder));
                holder.root.setOnLongClickListener(null);
            } else {
                holder.root.setOnClickListener(new ItemOpenListener(this, item));
                holder.root.setOnLongClickListener(new ItemLongClickListener(this, item));
            }
        } else {
            HiddenFolder folder = (HiddenFolder) entity;
            holder.icon.setImageResource(R.drawable.folder);
            holder.title.setText(folder.getName());
            // Cleared because a reused row may still show a file's path.
            holder.detail.setText("");
            holder.checkBox.setChecked(folder.isSelected());
            holder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            // Folders use the same click listener in both modes and never have a long press.
            holder.root.setOnClickListener(new SelectionClickListener(this, holder, folder));
            holder.root.setOnLongClickListener(null);
        }
    }

    @Override
    public void setData(List<?> folders, List<?> files, int position) {
        this.folders = HiddenFolder.fromList(folders);
        // The raw List cast lets any list reach HiddenItem.fromList.
        this.files = HiddenItem.fromList((List) files);
        // The position is set before notifyDataSetChanged, so the redraw already uses it.
        setPosition(position);
        notifyDataSetChanged();
    }

    /** A long press starts selecting; the phone gives a short buzz. */
    void enterSelectionMode(Context context) {
        vibrate(context);
    }

    void onItemCheckChanged() {
        // Reports the current selection to the callback given at construction.
        updateCallbackSelection();
    }
}
