/*
 * Feeds the question list of NormalQAActivity to a ListView, one text row per entry of the
 * activity's qaItems. It reads that list directly, so changes to it show on the next refresh.
 */
package com.priratro.lockandvault.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.util.AppLog;

class QAListAdapter extends BaseAdapter {
	final NormalQAActivity activity;
	QAListAdapter(NormalQAActivity activity){
		this.activity=activity;
	}


	@Override
	public int getCount() {
		return activity.qaItems.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.qaItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes if qaItems is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView tvItem = null;
		// New rows are inflated once and keep their TextView in the tag, so recycled rows skip
		// findViewById.
		if (convertView == null) {
			convertView = activity.inflater.inflate(R.layout.item_normalqa, null);
			tvItem = (TextView) convertView.findViewById(R.id.qa_detailstring);
			convertView.setTag(tvItem);
		} else {
			tvItem = (TextView) convertView.getTag();
		}
		if (tvItem != null) {
			AppLog.debug("qa_debug", "kkkkkk:"+activity.qaItems.get(position));
			tvItem.setText(activity.qaItems.get(position));
		}
		return convertView;
	}
}
