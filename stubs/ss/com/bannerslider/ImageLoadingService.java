// Stand-in for the banner slider library's image loader interface (not served by any registry
// here): loads an image source into a slide's view.
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(String imageSource, ImageView imageView);
}
