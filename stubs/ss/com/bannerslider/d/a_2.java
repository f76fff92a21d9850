// Stand-in for the banner slider library's slide holder (not served by any registry here): a(src)
// loads the image through the slider's image loader.
package ss.com.bannerslider.d;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

public class a_2 {

    private final ImageView imageView;

    public a_2(ImageView imageView) {
        this.imageView = imageView;
    }

    public void a(String imageSource) {
        Slider.getImageLoader().a(imageSource, imageView);
    }
}
