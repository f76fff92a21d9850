/*
 * Builds the main screen in onCreate and routes clicks, page changes and back presses. Clicks of
 * clickable views under the drawer that have no listener of their own reach onClickEvent. That
 * method either switches the pager between its two pages or hides the pop menu, closes the drawer
 * and opens another screen. The tab animations all last 200 ms and keep their end state, and they
 * are shared with the page change listener. onResume refreshes the lock status text and the safe
 * box each time the screen returns. Back presses go in a fixed order: drawer, menu, rate dialog,
 * then the double-press exit.
 */
package com.priratro.lockandvault.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.AppLockPagerAdapter;
import com.priratro.lockandvault.adapter.PlaceholderBannerAdapter;
import com.priratro.lockandvault.service.BannerImageLoader;
import com.priratro.lockandvault.util.LockSettings;
import com.priratro.lockandvault.util.PreferenceHelper;
import com.priratro.lockandvault.util.ToastUtils;

import ss.com.bannerslider.Slider;

/**
 * The main screen, reached with the right password: the app list and the safe box under two
 * tabs, a drawer and a pop menu leading to the other screens, and the rate-or-exit dialog on back.
 */
public class LockMainActivity extends BaseActivity {

    /**
     * Static, so every instance of this screen shares it. The first back press that may exit sets
     * it, and the handler gets a message two seconds later.
     */
    static boolean exitPressed;

    PreferenceHelper prefs;
    View tabLock;
    View tabBox;
    View tabEarn;
    View tabThumb;
    /**
     * Fades between half and full opacity; the slide animations move a view in or out by its own
     * width.
     */
    final Animation fadeInAnimation = new AlphaAnimation(0.5f, 1f);
    final Animation fadeOutAnimation = new AlphaAnimation(1f, 0.5f);
    final Animation slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f, 0, 0, 0, 0);
    final Animation slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, 0, 0, 0, 0);
    private final LockMainHandler handler = new LockMainHandler(this);
    private DrawerLayout drawerLayout;
    private View popMenu;
    private TextView statusText;
    private ViewPager viewPager;
    private AppLockPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_main);
        prefs = new PreferenceHelper(this);
        // fillAfter keeps each view at its end state after the animation, so a faded tab stays
        // faded.
        for (Animation animation : new Animation[]{fadeInAnimation, fadeOutAnimation, slideInAnimation, slideOutAnimation}) {
            animation.setDuration(200);
            animation.setFillAfter(true);
        }
        tabLock = findViewById(R.id.tab_lock);
        tabBox = findViewById(R.id.tab_box);
        tabEarn = findViewById(R.id.tab_earn);
        tabThumb = findViewById(R.id.tab_thumb);
        // The lock tab is page 0, which the pager shows first, so the other tabs start faded.
        tabBox.startAnimation(fadeOutAnimation);
        tabEarn.startAnimation(fadeOutAnimation);
        statusText = (TextView) findViewById(R.id.tv_lock_status);
        popMenu = findViewById(R.id.layout_popmenu);
        // The pop menu has its own listener, so initRootView below leaves it alone.
        popMenu.setOnClickListener(new LockMainClickListener(this));
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.addDrawerListener(new LockMainDrawerListener(this));
        initRootView(drawerLayout);

        pagerAdapter = new AppLockPagerAdapter(this);
        viewPager = (ViewPager) findViewById(R.id.viewpager_main);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageAnimationListener(this));

        // The slider's image loader is set before the slider is given its adapter.
        Slider.init(new BannerImageLoader(this));
        Slider slider = (Slider) findViewById(R.id.banner_slider1);
        slider.setAdapter(new PlaceholderBannerAdapter());
        slider.setOnSlideClickListener(new LockMainBannerListener(this));
        ((AdView) findViewById(R.id.admob_adview)).loadAd(new AdRequest.Builder().build());
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new InterstitialAdListener2(this, interstitialAd));
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateStatus();
        // Runs on every resume, so changes made on other screens show when the user comes back.
        pagerAdapter.refreshSafeBox();
    }

    void hidePopMenu() {
        popMenu.setVisibility(View.GONE);
    }

    /** Shows whether the lock is on. */
    void updateStatus() {
        statusText.setText(LockSettings.isLockEnabled() ? R.string.main_lock_on : R.string.main_lock_off);
    }

    @Override
    public void onClickEvent(View v) {
        Class<?> screen = null;
        switch (v.getId()) {
            case R.id.tab_lock:
                // Tabs map to pager pages: the lock tab is 0 and the safe box is 1.
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_box:
                viewPager.setCurrentItem(1);
                break;
            case R.id.btn_menu:
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.btn_more:
                popMenu.setVisibility(popMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.menu_settings:
            case R.id.pop_settings:
                screen = SettingActivity.class;
                break;
            case R.id.menu_intruder:
                screen = LookMyPrivateActivity.class;
                break;
            case R.id.menu_applock:
                screen = AppLockActivity.class;
                break;
            case R.id.menu_help:
            case R.id.pop_help:
                screen = NormalQAActivity.class;
                break;
            default:
                break;
        }
        // Only menu entries set screen; the tabs and buttons above leave it null and open nothing.
        if (screen != null) {
            hidePopMenu();
            drawerLayout.closeDrawers();
            startActivity(new Intent(this, screen));
        }
        super.onClickEvent(v);
    }

    /** Back closes the drawer or menu first; then, until the app is rated, the rate dialog; then a second back within two seconds exits. */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else if (popMenu.getVisibility() == View.VISIBLE) {
            hidePopMenu();
        } else if (!prefs.getBoolean(R.string.pref_is_rate, false)) {
            showRateDialog();
        } else if (exitPressed) {
            finish();
        } else {
            exitPressed = true;
            ToastUtils.showTextRes(R.string.main_press_again);
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    private void showRateDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_rate);
        RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.rating_bar);
        // Values from 0 to 5, matching a five-star bar, run over one second and go to the listener
        // along with the bar.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 5f);
        animator.setDuration(1000);
        animator.addUpdateListener(new RatingAnimationListener(this, ratingBar));
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateAppClickListener(this));
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
        animator.start();
    }
}
