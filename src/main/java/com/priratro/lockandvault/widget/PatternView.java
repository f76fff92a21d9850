/*
 * Turns one-finger touches on a 3 x 3 grid into an ordered list of cells and draws that list. Each
 * touch event goes to addCellAt, which maps the point to a cell and appends it if it is new. The
 * listener hears the start, each added cell and the finished pattern, each time as a copy of the
 * list. The same list and the display mode feed onDraw, which joins the cells in order with lines
 * and colours them by the mode. Touches are taken only once a listener is set.
 */
package com.priratro.lockandvault.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3 x 3 grid on which a lock pattern is drawn with one finger. A finger passing over a dot
 * adds it; lifting the finger reports the pattern to the listener.
 */
public class PatternView extends View {

    /**
     * Cells in the order the finger reached them; a cell appears at most once.
     */
    private final List<PatternCell> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DisplayMode displayMode = DisplayMode.Correct;
    private PatternViewListener listener;

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The joining line is 8 density-independent pixels thick, for example 16 px at density 2.
        linePaint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setPatternViewListener(PatternViewListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        this.displayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        displayMode = DisplayMode.Correct;
        invalidate();
        if (listener != null) {
            listener.onPatternCleared();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here leaves the gesture unconsumed, so no later move or up events
        // arrive. It also keeps the listener calls below from reaching a null listener.
        if (!isEnabled() || listener == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch starts a new pattern and resets the colour without calling
                // onPatternCleared.
                pattern.clear();
                displayMode = DisplayMode.Correct;
                listener.onPatternStart();
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                addCellAt(event.getX(), event.getY());
                if (!pattern.isEmpty()) {
                    // A tap or stroke that caught no dot reports nothing.
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                return true;
            default:
                return true;
        }
    }

    private void addCellAt(float x, float y) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        int column = (int) (x / cellWidth);
        // The cast truncates toward zero, so a point just left of or above the view still maps to
        // index 0; the distance check below then turns it away.
        int row = (int) (y / cellHeight);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return;
        }
        // Only the inner part of a cell catches the finger, so a diagonal move can pass between dots.
        float dx = x - (column + 0.5f) * cellWidth;
        float dy = y - (row + 0.5f) * cellHeight;
        float radius = Math.min(cellWidth, cellHeight) / 3;
        PatternCell cell = new PatternCell(row, column);
        // With 100 px cells the catch radius is about 33 px. The point (150, 40) is 10 px from the
        // centre of cell 1, so that cell is added. The corner point (100, 100) is about 71 px from
        // the centre of cell 4, so no cell is added.
        if (dx * dx + dy * dy <= radius * radius && !pattern.contains(cell)) {
            pattern.add(cell);
            listener.onPatternCellAdded(new ArrayList<>(pattern));
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        int color = displayMode == DisplayMode.Wrong ? Color.RED : Color.GREEN;
        linePaint.setColor(color);
        // Lines are drawn before the dots so that the dots sit on top of them.
        for (int i = 1; i < pattern.size(); i++) {
            PatternCell from = pattern.get(i - 1);
            PatternCell to = pattern.get(i);
            canvas.drawLine((from.getIndex() % 3 + 0.5f) * cellWidth, (from.getIndex() / 3 + 0.5f) * cellHeight,
                    (to.getIndex() % 3 + 0.5f) * cellWidth, (to.getIndex() / 3 + 0.5f) * cellHeight, linePaint);
        }
        // Each dot's radius is an eighth of the smaller cell side. Chosen dots take the mode
        // colour and the rest stay white.
        float radius = Math.min(cellWidth, cellHeight) / 8;
        for (int i = 0; i < 9; i++) {
            dotPaint.setColor(pattern.contains(new PatternCell(i / 3, i % 3)) ? color : Color.WHITE);
            canvas.drawCircle((i % 3 + 0.5f) * cellWidth, (i / 3 + 0.5f) * cellHeight, radius, dotPaint);
        }
    }
}
