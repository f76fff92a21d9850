/*
 * Shows the five secret questions on a wheel and opens at the question index already saved, with
 * the option text in step. A tap on the option text opens a dialog of five radio buttons, each
 * with its own check listener. confirmSelection, run through ConfirmClickListener, stores the
 * wheel's current index and the trimmed answer, commits them and closes the screen. A banner
 * slider sits below, its slide clicks handled by MarketLinkListener.
 */
package com.priratro.lockandvault.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.PlaceholderBannerAdapter;
import com.priratro.lockandvault.service.BannerImageLoader;
import com.priratro.lockandvault.util.PreferenceHelper;
import com.priratro.lockandvault.widget.WheelView;

import ss.com.bannerslider.Slider;

/**
 * The secret question: a question picked on the wheel (or from the option dialog) and its answer,
 * saved on Confirm.
 */
public class SecretConfig extends BaseActivity {

    /**
     * The array position is the stored question index, and it must line up with the radio ids in
     * showOptionDialog.
     */
    static final int[] wheelItems = {R.string.secret_question_0, R.string.secret_question_1,
            R.string.secret_question_2, R.string.secret_question_3, R.string.secret_question_4};

    PreferenceHelper preferences;
    Dialog optionDialog;
    TextView optionText;
    WheelView wheelView;
    private EditText answerText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_config);
        preferences = new PreferenceHelper(this);
        optionText = (TextView) findViewById(R.id.tv_option);
        answerText = (EditText) findViewById(R.id.et_answer);
        wheelView = (WheelView) findViewById(R.id.wv_question);
        wheelView.setViewAdapter(new SecretConfigAdapter(this, this));
        wheelView.addChangingListener(new WheelChangeListener(this));
        wheelView.addScrollingListener(new WheelScrollListener(this));
        wheelView.addScrollingListener(new WheelSelectListener(this));
        // 0, the first question, when nothing is saved yet; a saved value outside 0 to 4 would
        // throw at wheelItems[question].
        int question = preferences.getInt(R.string.pref_secret_question, 0);
        wheelView.setCurrentItem(question, false);
        // The text is set by hand here because the wheel's listeners may not fire for this first
        // setCurrentItem.
        optionText.setText(wheelItems[question]);
        optionText.setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(new ConfirmClickListener(this));
        // Gives Slider its image loader before the slider's adapter is set.
        Slider.init(new BannerImageLoader(this));
        Slider slider = (Slider) findViewById(R.id.banner_slider1);
        slider.setAdapter(new PlaceholderBannerAdapter());
        slider.setOnSlideClickListener(new MarketLinkListener(this));
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.tv_option) {
            showOptionDialog();
        }
        super.onClickEvent(v);
    }

    private void showOptionDialog() {
        // A new Dialog is built on every tap, and the field keeps only the latest one.
        optionDialog = new Dialog(this);
        optionDialog.setContentView(R.layout.dialog_secret_option);
        // Sized from wheelItems while the loop runs over ids; both hold five entries and must stay
        // equal.
        RadioButton[] buttons = new RadioButton[wheelItems.length];
        int[] ids = {R.id.rb_option0, R.id.rb_option1, R.id.rb_option2, R.id.rb_option3, R.id.rb_option4};
        for (int i = 0; i < ids.length; i++) {
            buttons[i] = (RadioButton) optionDialog.findViewById(ids[i]);
            buttons[i].setText(wheelItems[i]);
        }
        // Each button gets its own listener class, one per index.
        buttons[0].setOnCheckedChangeListener(new OptionZeroCheckListener(this, buttons[0]));
        buttons[1].setOnCheckedChangeListener(new OptionOneCheckListener(this, buttons[1]));
        buttons[2].setOnCheckedChangeListener(new OptionTwoCheckListener(this, buttons[2]));
        buttons[3].setOnCheckedChangeListener(new OptionThreeCheckListener(this, buttons[3]));
        buttons[4].setOnCheckedChangeListener(new OptionFourCheckListener(this, buttons[4]));
        optionDialog.show();
    }

    /** Saves the question on the wheel, where a pick in the option dialog also turns it, and the answer. */
    void confirmSelection() {
        // The answer is trimmed and saved even when empty.
        String answer = answerText.getText().toString().trim();
        preferences.setSelectedOption(wheelView.getCurrentItem());
        preferences.put(R.string.pref_secret_answer, answer);
        // Both values are written in one commit before the screen closes.
        preferences.commit();
        finish();
    }
}
