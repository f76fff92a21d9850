package com.priratro.lockandvault.widget;

import java.util.List;

/**
 * What the pattern view reports while a pattern is drawn.
 */
public interface PatternViewListener {

    void onPatternStart();

    void onPatternCleared();

    void onPatternCellAdded(List<PatternCell> pattern);

    /**
     * Sent on finger up with a copy holding at least one cell.
     */
    void onPatternDetected(List<PatternCell> pattern);
}
