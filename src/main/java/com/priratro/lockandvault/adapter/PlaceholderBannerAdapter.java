/*
 * Feeds a banner slider a fixed set of three slides, each bound by position to a remote
 * placeholder image URL.
 */
package com.priratro.lockandvault.adapter;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class PlaceholderBannerAdapter extends SliderAdapter {

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlide) {

        // Positions outside 0 to 2 bind nothing; getItemCount keeps the slider inside that range.
        switch (position) {
            case 0:
                imageSlide.bindImageSlide("https://via.placeholder.com/600/197d29");
                break;
            case 1:
                imageSlide.bindImageSlide("https://via.placeholder.com/600/54176f");
                break;
            case 2:
                imageSlide.bindImageSlide("https://via.placeholder.com/600/9c184f");
                break;
        }
    }

}
