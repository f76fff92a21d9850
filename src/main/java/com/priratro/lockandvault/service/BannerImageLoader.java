/*
 * Adapts the banner slider's image-loading hook to Picasso, loading each image string into the
 * given view with the context passed at construction.
 */
package com.priratro.lockandvault.service;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class BannerImageLoader implements ss.com.bannerslider.ImageLoadingService {
    public Context context;
    public BannerImageLoader(Context context){
        this.context = context;
    }

    @Override
    public void loadImage(String imageRes, ImageView imageView) {
        Picasso.with(context).load(imageRes).into(imageView);
    }
}
