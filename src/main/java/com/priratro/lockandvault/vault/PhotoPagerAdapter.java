/*
 * Pages full-screen zoomable photos for the photo preview pager, one PhotoView per hidden image,
 * each loaded from its file path. setImages swaps the list and notifies the pager. Because
 * getItemPosition reports every page as gone, the pager then tears down and recreates all pages
 * from the new list. Taps on a page toggle the activity's title bar.
 */
package com.priratro.lockandvault.vault;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.priratro.lockandvault.entity.HideImageExt;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import uk.co.senab.photoview.PhotoView;

import java.util.List;

class PhotoPagerAdapter extends PagerAdapter {

    final PhotoPreViewActivity activity;

    private List<HideImageExt> images;

    /**
     * Images are cached in memory only and are never written to the loader's disk cache.
     */
    DisplayImageOptions displayOptions;
    protected final ImageLoader imageLoader = ImageLoader.getInstance();

    public PhotoPagerAdapter(PhotoPreViewActivity activity, List<HideImageExt> images) {
        this.activity = activity;
        this.images = images;
        displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .build();
    }
    @Override
    public int getCount() {
        return (images != null) ? images.size() : 0;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    // pages are always rebuilt when the data changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
    public View createPage(ViewGroup container, int position) {
        PhotoView page = new PhotoView(container.getContext());
        if(images != null) {
            // The raw path is wrapped in the loader's file scheme so it is read from local
            // storage. With no list set, the page stays blank.
            this.imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(images.get(position).getPath()), page, this.displayOptions);
        }
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Two listeners toggle the title: one for ordinary view clicks and one for PhotoView's tap
        // callback.
        page.setOnClickListener(new PhotoTitleToggleListener(this));
        page.setOnViewTapListener(new PhotoViewTapListener(this));
        return page;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setImages(List<HideImageExt> images) {
        this.images = images;
        notifyDataSetChanged();

    }

    public List<HideImageExt> getImages() {
        return this.images;
    }
}
