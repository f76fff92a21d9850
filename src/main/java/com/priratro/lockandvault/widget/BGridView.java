package com.priratro.lockandvault.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.GridView;

/**
 * A grid of square cells that fill the screen's width.
 */
public class BGridView extends GridView {

    public BGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays out the given number of columns with the given spacing; returns the cell size. */
    public int setupColumns(WindowManager windowManager, int columns, int spacing) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Width less columns + 1 gaps, split evenly: 1080 px, 3 columns and 8 px spacing give
        // (1080 - 32) / 3 = 349 px, the remainder dropped. columns must be at least 1.
        int cellSize = (metrics.widthPixels - spacing * (columns + 1)) / columns;
        setNumColumns(columns);
        setColumnWidth(cellSize);
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
        // Padding equal to the spacing makes the two outer gaps counted in the width above.
        setPadding(spacing, spacing, spacing, spacing);
        return cellSize;
    }
}
