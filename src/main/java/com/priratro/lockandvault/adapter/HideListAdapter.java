/*
 * Lists folders first and then files from two separate lists, with a selection mode in which only
 * files count toward the selection state. Subclasses fill the lists in setData and bind rows in
 * bindView, while getView inflates and caches the row views. An optional PositionState records a
 * browsing position, and selection changes are reported through SelectionCallback.onSelectAll.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratro.lockandvault.R;
import com.gc.materialdesign.views.CheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used by the hidden file list. Supports both folders and files
 * along with a selection mode for bulk operations.
 */
public abstract class HideListAdapter extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;

    protected List<?> folders;
    protected List<?> files;
    protected boolean selectionMode;
    protected SelectionCallback listener;

    public HideListAdapter(Context context, SelectionCallback listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;
        // Starts with no data, no position and selection mode off, so getCount is zero until
        // setData runs.
        reset();
    }

    // vibrate the phone
    protected void vibrate(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
                .vibrate(100);
    }

    /**
     * Reports true when at least one file is selected and false otherwise. Folders are not
     * checked, and files must be set or the loop throws NullPointerException.
     */
    protected void updateCallbackSelection() {
        boolean result = false;
        for (SelectableItem item : (List<SelectableItem>) files) {
            if (item.isSelected()) {
                result = true;
                break;
            }
        }
        listener.onSelectAll(result);
    }

    // current and previous browsing position
    private PositionState positionState;

    /**
     * The state object is created on first use with previousPosition at -1; later calls only
     * change the current position.
     */
    protected void setPosition(int position) {
        if (positionState == null) {
            positionState = new PositionState(this);
            positionState.previousPosition = -1;
        }
        positionState.position = position;
    }

    public abstract void setData(List<?> folders, List<?> files, int position);

    public void selectItem(SelectableItem i) {
        i.setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * The callback and the refresh happen even when files is null.
     */
    public void selectAll(boolean select) {
        if (files != null) {
            for (SelectableItem item : (List<SelectableItem>) files) {
                item.setSelected(select);
            }
        }
        listener.onSelectAll(select);
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list by itself.
     */
    public void reset() {
        folders = null;
        files = null;
        positionState = null;
        selectionMode = false;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Entering or leaving selection mode clears every file selection and reports
        // onSelectAll(false).
        selectAll(false);
        notifyDataSetChanged();
    }

    public int getPreviousPosition() {
        return positionState != null ? positionState.previousPosition : -1;
    }

    public boolean hasNoPosition() {
        // True when no position was ever set, after reset, or when -1 was set.
        return positionState == null || positionState.position == -1;
    }

    public int getPosition() {
        return positionState != null ? positionState.position : -1;
    }

    abstract void bindView(View view, int position);

    public List<?> getSelectedItems() {
        List<Object> selected = new ArrayList<>();
        // Only files are collected, and files must be non-null.
        for (Object item : files) {
            if (((SelectableItem) item).isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (folders != null) {
            count += folders.size();
        }
        if (files != null) {
            count += files.size();
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        // Indexes run over folders first, then files: with 2 folders and 3 files, index 3 maps to
        // files.get(1). The files branch needs folders to be non-null whenever files is set.
        if (folders != null && folders.size() > i) {
            return folders.get(i);
        } else if (files != null) {
            return files.get(i - folders.size());
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a row and looks up its views only when there is no recycled view; recycled rows
        // reuse the holder stored in their tag, and every row is then rebound.
        if (view == null) {
            view = inflater.inflate(R.layout.item_file_hide, null);
            HideItemHolder holder = new HideItemHolder(this);
            holder.icon = (ImageView) view.findViewById(R.id.img_pre_preview);
            holder.title = (TextView) view.findViewById(R.id.pre_preView_txt);
            holder.detail = (TextView) view.findViewById(R.id.tv_detail);
            holder.checkBox = (CheckBox) view
                    .findViewById(R.id.item_file_checkbox);
            holder.root = view.findViewById(R.id.file_hide_layout_item);
            view.setTag(holder);
        }
        bindView(view, i);
        return view;
    }
}
