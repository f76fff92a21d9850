// Stand-in for the banner slider library's click listener (not served by any registry here).
package ss.com.bannerslider.events;

public interface OnBannerClickListener {
    void onClick(int position);
}
