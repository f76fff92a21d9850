/*
 * Subclasses supply the folder loading, the adapter, the picker and the delete and recover
 * actions; this class wires the shared layout, edit mode and confirm dialogs around them. onCreate
 * builds the views before the adapter, and onResume reloads the adapter's current folder, so
 * returning from the picker shows the newly hidden items. A long press comes in through
 * onItemSelected, which switches edit mode on and enables the action buttons. The adapter's
 * position is the open folder, with -1 meaning the top level.
 */
package com.priratro.lockandvault.vault;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;
import com.gc.materialdesign.widgets.Dialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.activity.BaseActivity;
import com.priratro.lockandvault.adapter.HideListAdapter;
import com.priratro.lockandvault.adapter.PlaceholderBannerAdapter;
import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.adapter.SelectionCallback;
import com.priratro.lockandvault.service.BannerImageLoader;

import java.util.List;

import ss.com.bannerslider.Slider;

/**
 * Base of the vault screens: the hidden items of the current folder, folders first. The add
 * button opens the picker into that folder; a long press starts edit mode, where items are
 * selected (or all at once) and then deleted or recovered after a confirm.
 */
public abstract class BaseHideActivity extends BaseActivity implements SelectionCallback {

    protected HideListAdapter adapter;
    protected TextView addText;
    /**
     * String resource of the item type's name, joined into the titles and messages of the confirm
     * dialogs.
     */
    protected int typeNameRes;
    private TextView titleText;
    private TextView emptyText;
    private View editBar;
    private View deleteButton;
    private View recoverButton;
    private CheckBox selectAllBox;
    private int titleRes;
    private int editTitleRes;
    private boolean editMode;

    /**
     * Loads a folder by its position, -1 for the top level; reloadData and the back button both go
     * through it.
     */
    protected abstract void loadGroup(int group);

    abstract void initAdapter();

    public abstract void openPreview();

    protected abstract void deleteSelected();

    protected abstract void recoverSelected();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views come first, since setEditMode and the dialogs use the fields that setupCommonViews
        // fills.
        setupViews();
        initAdapter();
        // The interstitial is asked for a little after the vault opens.
        new HideCountDownTimer(this, 3000, 1000).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadData();
    }

    protected void setupViews() {
        setContentView(R.layout.activity_file_hide);
        setupCommonViews();
        // The image loader is set on Slider before the slider view is given its adapter.
        Slider.init(new BannerImageLoader(this));
        Slider slider = (Slider) findViewById(R.id.banner_slider1);
        slider.setAdapter(new PlaceholderBannerAdapter());
        slider.setOnSlideClickListener(new SliderStoreListener(this));
    }

    protected void setupCommonViews() {
        titleText = (TextView) findViewById(R.id.file_hide_txt_title);
        addText = (TextView) findViewById(R.id.file_hide_txt_add);
        emptyText = (TextView) findViewById(R.id.file_hide_txt_empty);
        editBar = findViewById(R.id.layout_edit);
        deleteButton = findViewById(R.id.btn_delete);
        recoverButton = findViewById(R.id.btn_recover);
        selectAllBox = (CheckBox) findViewById(R.id.item_file_checkbox_all);
        selectAllBox.setOncheckListener(new HideCheckListener(this));
        initRootView(findViewById(R.id.layout_file_hide));
    }

    protected void setTitles(int titleRes, int editTitleRes) {
        this.titleRes = titleRes;
        this.editTitleRes = editTitleRes;
        // Subclasses call this before edit mode can start, since setEditMode shows one of the two
        // stored resource ids.
        titleText.setText(titleRes);
    }

    /** Shows the empty text when the folder holds nothing. */
    protected void refreshView(List<?> folders, List<?> files) {
        emptyText.setVisibility(folders.isEmpty() && files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void setEditMode(boolean editMode) {
        this.editMode = editMode;
        titleText.setText(editMode ? editTitleRes : titleRes);
        editBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
        addText.setVisibility(editMode ? View.GONE : View.VISIBLE);
        // Each switch unchecks the select-all box so an earlier select-all state is not carried
        // over.
        selectAllBox.setChecked(false);
        adapter.setSelectionMode(editMode);
    }

    void reloadData() {
        // Reloads whichever folder the adapter has open, so the view stays in place after a
        // delete, recover or return from the picker.
        loadGroup(adapter.getPosition());
    }

    void selectAll(boolean select) {
        adapter.selectAll(select);
    }

    /** The delay after opening has passed: the interstitial stand-in is loaded. */
    void onTimerFinished() {
        // A new ad object is built on each call, and the listener is given that ad so it can act
        // on it once loading ends.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        interstitialAd.setAdListener(new InterstitialAdListener(this, interstitialAd));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onItemSelected(SelectableItem item) {
        setEditMode(true);
        adapter.selectItem(item);
        onSelectAll(true);
    }

    /** Delete and recover work only with something selected. */
    @Override
    public void onSelectAll(boolean isSelected) {
        deleteButton.setEnabled(isSelected);
        recoverButton.setEnabled(isSelected);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.file_hide_txt_add:
                openPreview();
                break;
            case R.id.btn_delete:
                // Title and message are joined from resources, e.g. the delete prefix followed by
                // the type name.
                Dialog deleteDialog = new Dialog(this, getString(R.string.file_dialog_del) + getString(typeNameRes),
                        getString(typeNameRes) + getString(R.string.file_dialog_del_missage));
                deleteDialog.setOnAcceptButtonClickListener(new DeleteClickListener(this));
                deleteDialog.addCancelButton(getString(R.string.lock_cancel), new HideCancelDialogListener(this, deleteDialog));
                deleteDialog.show();
                break;
            case R.id.btn_recover:
                Dialog recoverDialog = new Dialog(this, getString(R.string.file_dialog_recovery) + getString(typeNameRes),
                        getString(typeNameRes) + getString(R.string.file_dialog_recovery_missage));
                recoverDialog.setOnAcceptButtonClickListener(new RecoverClickListener(this));
                recoverDialog.addCancelButton(getString(R.string.lock_cancel), new HideDismissDialogListener(this, recoverDialog));
                recoverDialog.show();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            default:
                break;
        }
        // The base class still gets every click after the cases here are handled.
        super.onClickEvent(v);
    }

    /** Back leaves edit mode first, then steps out of a folder, then closes. */
    @Override
    public void onBackPressed() {
        if (editMode) {
            setEditMode(false);
        } else if (adapter.getPosition() != -1) {
            loadGroup(-1);
        } else {
            super.onBackPressed();
        }
    }
}
