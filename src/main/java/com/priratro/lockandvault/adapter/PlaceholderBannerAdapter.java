package com.priratro.lockandvault.adapter;

import ss.com.bannerslider.a.b_2;
import ss.com.bannerslider.d.a_2;

public class PlaceholderBannerAdapter extends b_2 {

    @Override
    public int a() {
        return 3;
    }

    @Override
    public void a(int position, a_2 imageSlide) {

        // Each position 0..2 gets a fixed remote image; a position outside that range leaves the
        // slide untouched.
        switch (position) {
            case 0:
                imageSlide.a("https://via.placeholder.com/600/197d29");
                break;
            case 1:
                imageSlide.a("https://via.placeholder.com/600/54176f");
                break;
            case 2:
                imageSlide.a("https://via.placeholder.com/600/9c184f");
                break;
        }
    }

}
