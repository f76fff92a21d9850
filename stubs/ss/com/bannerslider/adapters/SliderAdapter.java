// Stand-in for the banner slider library's adapter base (not served by any registry here):
// getItemCount() is the number of slides, onBindImageSlide(position, slide) binds one slide.
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {

    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder slide);
}
