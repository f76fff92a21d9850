/*
 * Caches the child views of one app lock row, so getView does not search for them each time it
 * binds a reused row.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder { 
	View itemView;
	ImageView icon;
	TextView titleView;
	TextView detailView;
	CheckBox lockCheckBox;
	final AppLockAdapter adapter;
	AppViewHolder(AppLockAdapter adapter){
		this.adapter = adapter;
	}
	
}
