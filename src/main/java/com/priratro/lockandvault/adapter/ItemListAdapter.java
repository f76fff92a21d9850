/*
 * Shows a single list of selectable items. Subclasses supply the row content through bindView,
 * while getView inflates and caches each row. Selection changes, whether from selectAll or from a
 * row toggle through updateSelectAllState, are reported to a SelectAllListener.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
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

public abstract class ItemListAdapter extends BaseAdapter {
	protected Context context;
	protected LayoutInflater inflater;

	protected List<?> items;
	protected SelectAllListener listener;

	/**
	 * An empty hook that subclasses may override.
	 */
	public void onDataChanged() {

	}

	public ItemListAdapter(Context context, SelectAllListener listener, List<?> items) {
		this.context = context;
		this.listener = listener;
		this.items = items;
		inflater = LayoutInflater.from(this.context);
	}

	public void setItems(List<?> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void selectAll(boolean isSelect) {
		// Requires a non-null list; the callback receives the requested value, not a recount.
		for (SelectableItem item : (List<SelectableItem>) items) {
			item.setSelected(isSelect);
		}
		listener.onSelectAllChanged(isSelect);
		notifyDataSetChanged();
	}

	protected abstract void bindView(View view, int position);

	/**
	 * Reports true when any item is selected, so with one of three items selected the listener
	 * gets true.
	 */
	protected void updateSelectAllState() {
		boolean result = false;
		for (SelectableItem item : (List<SelectableItem>) items) {
			if (item.isSelected()) {
				result = true;
				break;
			}
		}
		listener.onSelectAllChanged(result);
	}

	public List<?> getSelectedItems() {
		List<Object> selected = new ArrayList<>();
		for (SelectableItem item : (List<SelectableItem>) items) {
			if (item.isSelected()) {
				selected.add(item);
			}
		}
		return selected;
	}

	/**
	 * Subclasses may return another layout, but getView looks up the same view ids in it.
	 */
	protected int getLayoutResId() {
		return R.layout.item_file_hide;
	}

	@Override
	public int getCount() {
		// A null list counts as empty here, whereas selectAll and getSelectedItems iterate the
		// list directly.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return items != null ? items.get(i) : null;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = inflater.inflate(getLayoutResId(), null);
			ItemHolder holder = new ItemHolder(this);
			holder.icon = (ImageView) view.findViewById(R.id.img_pre_preview);
			holder.title = (TextView) view.findViewById(R.id.pre_preView_txt);
			holder.detail = (TextView) view.findViewById(R.id.tv_detail);
			holder.root = view.findViewById(R.id.file_hide_layout_item);
			holder.checkBox = (CheckBox)view.findViewById(R.id.item_file_checkbox);
            view.setTag(holder);
		}
        bindView(view, i);
		return view;
	}
}
