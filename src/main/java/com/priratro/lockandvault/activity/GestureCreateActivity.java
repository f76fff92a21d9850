/*
 * Moves a new pattern through the PatternStage stages: updateStage sets the header and both
 * buttons from the stage, and the pattern listener and button clicks move from one stage to the
 * next. A wrong or too short drawing is shown as wrong, and clearPatternRunnable clears it two
 * seconds later. The confirm stage starts from a blank pattern. chosenPattern is saved through the
 * application's PatternUtils only in the ChoiceConfirmed stage.
 */
package com.priratro.lockandvault.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.widget.DisplayMode;
import com.priratro.lockandvault.widget.PatternCell;
import com.priratro.lockandvault.widget.PatternView;

import java.util.List;

/**
 * Draws a new lock pattern twice; once both match, Confirm saves it and opens the main screen.
 * A number password can be chosen instead.
 */
public class GestureCreateActivity extends BaseActivity {

    PatternStage stage = PatternStage.Introduction;
    List<PatternCell> chosenPattern;
    PatternView patternView;
    TextView headerText;
    Button retryButton;
    Button confirmButton;
    final Runnable clearPatternRunnable = new GestureCreateRetryTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_create);
        headerText = (TextView) findViewById(R.id.tv_header);
        retryButton = (Button) findViewById(R.id.btn_retry);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        patternView = (PatternView) findViewById(R.id.pattern_view);
        patternView.setPatternViewListener(new GestureCreatePatternListener(this));
        // Sends the clicks of the layout's clickable views that have no listener of their own to
        // onClickEvent, which handles the buttons.
        initRootView(findViewById(R.id.layout_gesture_create));
        updateStage(PatternStage.Introduction);
    }

    void updateStage(PatternStage stage) {
        this.stage = stage;
        headerText.setText(stage.headerMessage);
        retryButton.setEnabled(stage.retryEnabled);
        confirmButton.setEnabled(stage.confirmEnabled);
        if (stage == PatternStage.ChoiceTooShort || stage == PatternStage.ConfirmWrong) {
            patternView.setDisplayMode(DisplayMode.Wrong);
            // The view is cleared two seconds later; until then the wrong pattern stays visible.
            patternView.postDelayed(clearPatternRunnable, 2000);
        } else if (stage == PatternStage.NeedToConfirm) {
            patternView.clearPattern();
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_retry:
                // Drops the first drawing, so the user starts over from the introduction.
                chosenPattern = null;
                patternView.clearPattern();
                updateStage(PatternStage.Introduction);
                break;
            case R.id.btn_confirm:
                // Confirm acts in two steps: after a valid first drawing it asks for the second,
                // and after a match it saves. In any other stage it does nothing.
                if (stage == PatternStage.FirstChoiceValid) {
                    updateStage(PatternStage.NeedToConfirm);
                } else if (stage == PatternStage.ChoiceConfirmed) {
                    AppLockApplication.getInstance().getPatternUtils().savePattern(chosenPattern);
                    startActivity(new Intent(this, LockMainActivity.class));
                    finish();
                }
                break;
            case R.id.btn_number:
                // The number screen takes over creating the password, and this screen is closed.
                startActivity(new Intent(this, NumberCheckActivity.class).putExtra("create_password", true));
                finish();
                break;
            default:
                break;
        }
        super.onClickEvent(v);
    }
}
