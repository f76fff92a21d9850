package com.priratro.lockandvault.widget;

/**
 * One dot of the 3 x 3 pattern grid; two cells are equal when they stand at the same place.
 */
public class PatternCell {

    private final int row;
    private final int column;

    public PatternCell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    /** The place of the cell, 0 to 8, row by row. */
    public int getIndex() {
        // Row 1, column 2 gives 5. Row and column are not checked, so (0, 3) and (1, 0) both give
        // 3 and count as equal.
        return row * 3 + column;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PatternCell && ((PatternCell) other).getIndex() == getIndex();
    }

    @Override
    public int hashCode() {
        return getIndex();
    }
}
