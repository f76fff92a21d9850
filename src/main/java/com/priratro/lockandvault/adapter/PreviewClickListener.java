/*
 * Opens PhotoPreViewActivity for a grid image, passing the adapter's whole file list under "list"
 * and the tapped cell position under "id".
 */
package com.priratro.lockandvault.adapter;

import android.content.Intent;
import android.view.View;

import com.priratro.lockandvault.vault.PhotoPreViewActivity;

import java.util.ArrayList;

class PreviewClickListener implements View.OnClickListener {
    final HideImageGridAdapter adapter;
    final int position;

    PreviewClickListener(HideImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, PhotoPreViewActivity.class);

        // The raw cast needs files to be an ArrayList at run time, and its elements must be
        // Parcelable for the extra to be written.
        intent.putParcelableArrayListExtra("list", (ArrayList) adapter.files);
        intent.putExtra("id", position);

        adapter.context.startActivity(intent);
    }
}
