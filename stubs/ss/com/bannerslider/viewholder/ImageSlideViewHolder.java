// Stand-in for the banner slider library's slide holder (not served by any registry here):
// bindImageSlide(src) loads the image through the slider's image loader.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

public class ImageSlideViewHolder {

    private final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(String imageSource) {
        Slider.getImageLoader().loadImage(imageSource, imageView);
    }
}
