package com.priratro.lockandvault.model;

/**
 * One row of the settings list: its id, icon, title, the detail texts for on and off, and the row
 * type (0 a switch, 2 the leave time, 4 a section header).
 */
public class SettingItem {

    private int id;
    private int iconRes;
    private int title;
    private int detailOnRes;
    private int detailOffRes;
    private int type;

    /**
     * All six values are ints, with the title and detail texts passed as resource ids. A swapped
     * argument compiles unnoticed.
     */
    public SettingItem(int id, int iconRes, int title, int detailOnRes, int detailOffRes, int type) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.detailOnRes = detailOnRes;
        this.detailOffRes = detailOffRes;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
