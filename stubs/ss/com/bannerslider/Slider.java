// Stand-in for the banner slider library's Slider view (not served by any registry here): shows
// one slide of its adapter at a time; a tap reports the slide's position to the click listener.
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.events.OnBannerClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {

    private static ImageLoadingService imageLoader;

    private final ImageView slideView;
    private SliderAdapter adapter;
    private int selected;
    private OnBannerClickListener clickListener;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        slideView = new ImageView(context);
        slideView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(slideView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        slideView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(selected);
                }
            }
        });
    }

    /** Sets the loader that every slider uses for its images. */
    public static void init(ImageLoadingService loader) {
        imageLoader = loader;
    }

    public static ImageLoadingService getImageLoader() {
        return imageLoader;
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        setSelectedSlide(0);
    }

    public void setSelectedSlide(int position) {
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            selected = position;
            adapter.onBindImageSlide(position, new ImageSlideViewHolder(slideView));
        }
    }

    public void setOnSlideClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }
}
