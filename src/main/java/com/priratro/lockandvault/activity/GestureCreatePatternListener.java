/*
 * Drives the host's pattern-creation stages from drawn patterns. A first pattern of four or more
 * cells is copied into the host's chosen pattern and leads to FirstChoiceValid; a shorter one
 * leads to ChoiceTooShort. In NeedToConfirm the new pattern is compared with the chosen one,
 * giving ChoiceConfirmed or ConfirmWrong. The host's updateStage then applies the result.
 */
package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.widget.PatternCell;
import com.priratro.lockandvault.widget.PatternViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建密码PatternView的监听器
 */
class GestureCreatePatternListener implements PatternViewListener {
    private final GestureCreateActivity host;

    GestureCreatePatternListener(GestureCreateActivity activity) {
        this.host = activity;
    }

    @Override
    public void onPatternStart() {
        host.patternView.removeCallbacks(
                host.clearPatternRunnable);

        // Disables retry and confirm while a stroke is in progress.
        updateRecordingUi();
    }

    @Override
    public void onPatternCleared() {
        host.patternView.removeCallbacks(
                host.clearPatternRunnable);
    }

    @Override
    public void onPatternCellAdded(List<PatternCell> pattern) {
    }

    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        if (pattern == null)
            return;

        PatternStage nextStage;
        if (host.stage == PatternStage.NeedToConfirm) {
            // Confirming needs a chosen pattern from an earlier stage; reaching here without one
            // throws.
            if (host.chosenPattern == null) {
                throw new IllegalStateException(
                        "null chosen pattern in stage 'need to confirm");
            }
            if (host.chosenPattern.equals(pattern)) {
                nextStage = PatternStage.ChoiceConfirmed;
            } else {
                nextStage = PatternStage.ConfirmWrong;
            }
        } else {
            // Only Introduction, ChoiceTooShort and ConfirmWrong accept a fresh first pattern; any
            // other stage throws.
            if (host.stage != PatternStage.Introduction && host.stage != PatternStage.ChoiceTooShort
                    && host.stage != PatternStage.ConfirmWrong) {
                throw new IllegalStateException("Unexpected stage " + host.stage
                        + " when " + "entering the pattern.");
            }
            if (pattern.size() < 4) {
                nextStage = PatternStage.ChoiceTooShort;
            } else {
                // Stores a copy so later changes to the passed list do not alter the saved choice
                // that equals is later compared against.
                host.chosenPattern = new ArrayList<>(pattern);
                nextStage = PatternStage.FirstChoiceValid;
            }
        }
        host.updateStage(nextStage);
    }

    /**
     * 更新提示，禁用按钮
     */
    private void updateRecordingUi() {
        host.headerText.setText(R.string.lockpattern_recording_inprogress);
        host.retryButton.setEnabled(false);
        host.confirmButton.setEnabled(false);
    }
}
