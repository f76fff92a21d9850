/*
 * Lists recorded intruder captures, each row showing the photo, the app the intruder tried to
 * open, and the time. Rows keep an AppLockViewHolder in the view tag. Photos are decoded from
 * their file path and scaled so the longer side is 960 pixels, and tapping a row with a photo
 * hands the scaled bitmap to an ImageZoomClickListener. App label and icon come from
 * PackageManager; an unknown package gets an empty label and the launcher icon. Every fourth row,
 * starting at the first, also shows an extra line block.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.data.IntruderRecord;
import com.priratro.lockandvault.util.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.List;

public class BreakinAlertAdapter extends BaseAdapter {
	Context ctx;
	public List<IntruderRecord> itemList;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
	PreferenceHelper preferenceHelper;

	private PackageManager packageManager;
	
	private LayoutInflater inflater;
	public BreakinAlertAdapter(List<IntruderRecord> itemList, Context context) {
		this.itemList = itemList;
		this.ctx  = context;
		inflater = LayoutInflater.from(ctx);
		packageManager = context.getPackageManager();
		preferenceHelper = new PreferenceHelper(ctx);
	}

	public String getAppLabel(String packageName){
		if(packageManager != null){
			ApplicationInfo ai;
			try {
				// GET_UNINSTALLED_PACKAGES also finds apps removed with their data kept, so
				// records for those can still be named.
				ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
				return (String) packageManager.getApplicationLabel(ai);
			} catch (final PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		// Falls back to an empty label, so the title then ends with the try_to_open text and a
		// space.
		return "";
	}
	public Drawable getAppIcon(String packageName){
		if(packageManager != null){
			ApplicationInfo ai;
			try {
				ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
				return packageManager.getApplicationIcon(ai);
			} catch (final PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		// The launcher icon stands in when the package is not found.
		return ctx.getResources().getDrawable(R.drawable.ic_launcher);
	}
	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppLockViewHolder holder;
		// First use of a row inflates it and caches its children; reused rows take the holder from
		// the tag.
		if (convertView == null) {
			holder = new AppLockViewHolder(this);
			convertView = inflater.inflate(R.layout.item_breakin_alert, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.lookmyprivate_headerimage);
			holder.title = (TextView) convertView.findViewById(R.id.lookmyprivate_datestring);
			holder.detail = (TextView) convertView.findViewById(R.id.lookmyprivate_detailstring);
			holder.container = (RelativeLayout) convertView.findViewById(R.id.layout_item);
			holder.lines = (LinearLayout)convertView.findViewById(R.id.linear_intruder_advertise);
			convertView.setTag(holder);
		} else {
			holder = (AppLockViewHolder) convertView.getTag();
		}
		if (holder != null) {
			IntruderRecord intruder = itemList.get(position);
			if (intruder != null) {
				// No photo path means the default avatar and no click, which also clears any zoom
				// listener left from the row's earlier use.
				if(TextUtils.isEmpty((intruder.getPicPath()))){
					holder.icon.setImageResource(R.drawable.default_avatar);
					holder.container.setOnClickListener(null);
				}else{
					Bitmap bm = BitmapFactory.decodeFile(intruder.getPicPath());
					if(bm == null){
						// the photo file could not be read
						holder.icon.setImageResource(R.drawable.default_avatar);
						holder.container.setOnClickListener(null);
					}else{
						// Fits 960 on the longer side and keeps the aspect ratio: a 1920x1080
						// photo becomes 960x540 and a 1080x1920 one 540x960. A square takes the
						// second branch and becomes 960x960. Smaller photos are scaled up.
						int bm_w = bm.getWidth();
						int bm_h = bm.getHeight();
						int max_size = 960;
						int nh = max_size * bm_h / bm_w;
						int nw = max_size;
						if(bm_w<= bm_h){
							nh = max_size;
							nw = max_size * bm_w / bm_h;
						}
						// Passing false selects nearest-neighbour scaling rather than filtering.
						Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, nw, nh, false);
						holder.icon.setImageBitmap(scaledBitmap);
						holder.container.setOnClickListener(new ImageZoomClickListener(this, scaledBitmap, parent));
					}
				}
				holder.title.setText(ctx.getString(R.string.try_to_open)+" "+getAppLabel(intruder.getResolver()));
				holder.title.setCompoundDrawablesWithIntrinsicBounds(getAppIcon(intruder.getResolver()), null, null, null);
				
				holder.detail.setText(dateFormat.format(intruder.getLookDate()));
				
				// Positions 0, 4, 8 and so on show the extra block; all others hide it, which
				// resets reused rows.
				if(position % 4 == 0){
					holder.lines.setVisibility(View.VISIBLE);
				}else{
					holder.lines.setVisibility(View.GONE);
				}
			}
		}
		return convertView;
	}

}
