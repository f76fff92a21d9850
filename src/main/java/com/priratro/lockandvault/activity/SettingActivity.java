/*
 * Builds the settings screen: onCreate styles the status bar, builds the fixed list of SettingItem
 * rows and then wires up the views. With a network connection it loads a banner ad and an
 * interstitial ad; without one it hides the ad area. A banner slider with placeholder slides uses
 * SettingMarketLinkListener for slide clicks, and a ListView shows the rows through
 * SettingsAdapter. Clicking btn_menu closes the screen.
 */
package com.priratro.lockandvault.activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.PlaceholderBannerAdapter;
import com.priratro.lockandvault.adapter.SettingsAdapter;
import com.priratro.lockandvault.model.SettingItem;
import com.priratro.lockandvault.service.BannerImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.Slider;

public class SettingActivity extends BaseActivity {

    private ListView listView;
    private SettingsAdapter settingsAdapter;
    /**
     * Holds this same instance. It is set in onCreate before initViews passes it to
     * SettingsAdapter, which would otherwise receive null.
     */
    private SettingActivity activity;
    private Slider bannerSlider;
    private List<SettingItem> settingItems;

    private void initViews() {
        // getActiveNetworkInfo returns null when no network is active, hence the null check before
        // isConnected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            AdView adView = (AdView) findViewById(R.id.admob_adview);
            AdRequest adRequest0 = new AdRequest.Builder().build();
            adView.loadAd(adRequest0);
            final InterstitialAd interstitialAd = new InterstitialAd(this);

            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            interstitialAd.loadAd(adRequest);

            // The interstitial is only requested here; what happens once it loads is left to
            // InterstitialAdListener, which receives both the activity and the ad.
            interstitialAd.setAdListener(new InterstitialAdListener(this, interstitialAd));
        } else {
            // When offline, both the ad container and the AdView are hidden, so no empty ad space
            // is left.
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adss);
            linearLayout.setVisibility(View.GONE);

            AdView adView = (AdView) findViewById(R.id.admob_adview);
            adView.setVisibility(View.GONE);
        }
        bannerSlider = (Slider) findViewById(R.id.banner_slider1);
        // Slider.init in onCreate must already have run, since the slider loads its images through
        // the BannerImageLoader registered there.
        bannerSlider.setAdapter(new PlaceholderBannerAdapter());
        bannerSlider.setSelectedSlide(0);
        bannerSlider.setOnSlideClickListener(new SettingMarketLinkListener(this));
        listView = (ListView) findViewById(R.id.appsettinglistview);
        // settingItems must already be built, which is why buildSettingItems runs before initViews
        // in onCreate.
        settingsAdapter = new SettingsAdapter(activity, settingItems);
        listView.setAdapter(settingsAdapter);
    }

    /**
     * Rows appear in the order they are added. The first argument is an item id, and the ids are
     * not in list order (5 comes last), so a row's position and its id differ. Section headers
     * pass -1 for the icon and both detail texts, with 4 as the last argument. Rows with 0 as the
     * last argument pass two different detail strings, while the other rows repeat one.
     */
    private void buildSettingItems() {

        settingItems = new ArrayList<SettingItem>();
	   // 基本设置
        settingItems.add(new SettingItem(0, -1, R.string.title_set_normal, -1, -1, 4));
        settingItems.add(new SettingItem(1, R.drawable.setting_item_01, R.string.server_startlock_title,
                R.string.server_startlock_detail, R.string.server_unlock_detail, 0)); // 是否启动“程序锁”
        settingItems.add(new SettingItem(3, R.drawable.setting_item_03, R.string.pwdsetting_modify_title,
                R.string.pwdsetting_modify_detail, R.string.pwdsetting_modify_detail, 1)); // 修改密码
        settingItems.add(new SettingItem(4, R.drawable.setting_item_04, R.string.pwdsetting_secret_title,
                R.string.pwdsetting_secret_detail, R.string.pwdsetting_secret_detail, 1));
	    // 高级设置
        settingItems.add(new SettingItem(20, -1, R.string.title_set_advanced, -1, -1, 4));
        settingItems.add(new SettingItem(21, R.drawable.setting_item_21, R.string.pwdsetting_advance_aoturecordpic__title, R.string.pwdsetting_advance_aoturecordpic__detail, R.string.pwdsetting_advance_noaoturecordpic__detail, 0));
        settingItems.add(new SettingItem(22, R.drawable.setting_item_22, R.string.pwdsetting_advance_playwarringsound__title, R.string.pwdsetting_advance_playwarringsound__detail, R.string.pwdsetting_advance_noplaywarringsound__detail, 0));
        settingItems.add(new SettingItem(24, R.drawable.setting_item_24, R.string.pwdsetting_advance_allowleave_title, R.string.pwdsetting_advance_allowleave_detail, R.string.pwdsetting_advance_noallowleave_detail, 0));
        settingItems.add(new SettingItem(25, -1, R.string.pwdsetting_advance_allowleavetime_title, R.string.pwdsetting_advance_allowleavetime_detail_30second, R.string.pwdsetting_advance_allowleavetime_detail_30second, 2));
        settingItems.add(new SettingItem(5, -1, R.string.pwdsetting_advance_uninstallapp_title, R.string.pwdsetting_advance_uninstallapp_detail, R.string.pwdsetting_advance_uninstallapp_detail, 1));
    }


    @Override
    public void onClickEvent(View v) {
        // Only btn_menu is handled here; every click, handled or not, still goes on to the base
        // class.
        switch (v.getId()) {

            case R.id.btn_menu:
                this.finish();
                break;

            default:
                break;
        }
        super.onClickEvent(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appsetting);
//----------------------Android 5.0 状态栏----------------------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
//----------------------Android 5.0 状态栏----------------------
        initRootView(findViewById(R.id.layout_setting));
        activity = this;
        buildSettingItems();
        // Registers the image loader globally before initViews creates the slider.
        Slider.init(new BannerImageLoader(this));
        initViews();
    }

}
