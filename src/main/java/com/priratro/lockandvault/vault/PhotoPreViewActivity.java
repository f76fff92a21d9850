/*
 * Full-screen viewer for hidden photos, with delete and restore for the photo in view. onCreate
 * wires an empty pager adapter, and onStart fills it from the intent's list extra and jumps to the
 * requested index. The delete and recover buttons each open a confirmation dialog. The dialog's
 * accept listener calls deleteCurrent or recoverCurrent, which removes the current item from the
 * adapter's list, refreshes the pager, then hands the image to the image manager.
 */
package com.priratro.lockandvault.vault;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.activity.BaseActivity;
import com.priratro.lockandvault.data.HideImage;
import com.priratro.lockandvault.entity.HideImageExt;
import com.priratro.lockandvault.service.HiddenImageManager;
import com.priratro.lockandvault.widget.HackyViewPager;
import com.gc.materialdesign.widgets.Dialog;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreViewActivity extends BaseActivity {

    private ViewPager viewPager;
    /**
     * Package-visible so the pager's click and tap listeners can toggle it.
     */
    View titleView;
    private PhotoPagerAdapter adapter;
    protected HiddenImageManager imageService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_preview_viewpager);
        viewPager = (HackyViewPager) findViewById(R.id.file_preview_viewpager);
        titleView = findViewById(R.id.viewpage_title);
        imageService = new HiddenImageManager(this);
        adapter = new PhotoPagerAdapter(this,null);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        // Re-read on every start, so returning to the screen reloads the list from the intent. An
        // index of -1 marks a missing extra and leaves the pager's current item unchanged.
        ArrayList list = intent.getParcelableArrayListExtra("list");
        int pos = intent.getIntExtra("id",-1);
        this.adapter.setImages(list);
        if(pos != -1) {
            viewPager.setCurrentItem(pos);
        }
        this.titleView.setVisibility(View.VISIBLE);
    }

    private void showRecoverDialog() {
        Dialog dialog = new Dialog(this,getString(R.string.file_dialog_recovery)+getString(R.string.pic_preview),getString(R.string.pic_preview)+getString(R.string.file_dialog_recovery_missage));
        dialog.setOnAcceptButtonClickListener(new PhotoRecoverListener(this));
        dialog.addCancelButton(getString(R.string.lock_cancel),new PhotoRecoverCancelListener(this,dialog));
        dialog.show();
        dialog.getButtonAccept().setText(getString(R.string.lock_ok));
    }
    protected void showDeleteDialog() {
        Dialog dialog = new Dialog(this, getString(R.string.file_dialog_del) + getString(R.string.pic_preview), getString(R.string.pic_preview) + getString(R.string.file_dialog_del_missage));
        dialog.setOnAcceptButtonClickListener(new PhotoDeleteListener(this));
        dialog.addCancelButton(getString(R.string.lock_cancel), new PhotoDeleteCancelListener(this, dialog));
        dialog.show();
        dialog.getButtonAccept().setText(getString(R.string.lock_ok));
    }
    @Override
    public void onClick(View v) { // handle item clicks
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.pic_hide_img_del: {// show delete dialog
                showDeleteDialog();
                break;
            }
            case R.id.pic_hide_img_recovery: {// show recover dialog
                showRecoverDialog();
                break;
            }
        }
    }
    protected void deleteCurrent() {
        List<HideImageExt> list = adapter.getImages();
        // An empty list has no current image to remove.
        if(list != null && !list.isEmpty()) {
            int pos = this.viewPager.getCurrentItem();
            // getImages returns the adapter's own list, so the removal edits it in place.
            // setImages is still called so the pager is notified and rebuilds its pages.
            HideImage image = list.remove(pos);
            adapter.setImages(list);
            // Reselecting the same index shows the photo that followed the removed one. If the
            // last photo was removed (index 2 of 3), ViewPager clamps index 2 to the new last
            // index, 1.
            this.viewPager.setCurrentItem(pos);
            this.imageService.deleteImage(image);
        }
    }
    protected void recoverCurrent() {
        List<HideImageExt> list = adapter.getImages();
        // Same steps as deleteCurrent, except the removed image is restored rather than deleted.
        if(list != null && !list.isEmpty()) {
            int pos = this.viewPager.getCurrentItem();
            HideImage image = list.remove(pos);
            adapter.setImages(list);
            this.viewPager.setCurrentItem(pos);
            this.imageService.restoreImage(image);
        }
    }
}
