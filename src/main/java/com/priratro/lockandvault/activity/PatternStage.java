/*
 * Steps of drawing a new pattern, each holding a header string and whether the retry and confirm
 * buttons are enabled. Only FirstChoiceValid and ChoiceConfirmed enable confirm. Introduction and
 * ChoiceTooShort enable neither button.
 */
package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.R;

/**
 * The steps of drawing a new pattern: draw it, then draw it again to confirm.
 */
enum PatternStage {
    Introduction(R.string.lockpattern_recording_intro, false, false),
    ChoiceTooShort(R.string.lockpattern_recording_incorrect_too_short, false, false),
    FirstChoiceValid(R.string.lockpattern_pattern_entered, true, true),
    NeedToConfirm(R.string.lockpattern_need_to_confirm, true, false),
    ConfirmWrong(R.string.lockpattern_need_to_unlock_wrong, true, false),
    ChoiceConfirmed(R.string.lockpattern_pattern_confirmed, true, true);

    /**
     * String resource id for the header text of this stage.
     */
    final int headerMessage;
    final boolean retryEnabled;
    final boolean confirmEnabled;

    PatternStage(int headerMessage, boolean retryEnabled, boolean confirmEnabled) {
        this.headerMessage = headerMessage;
        this.retryEnabled = retryEnabled;
        this.confirmEnabled = confirmEnabled;
    }
}
