/*
 * Supplies a wheel's items: subclasses give the count and each item's text, and getItemView builds
 * a fresh view on every call and puts that text into it.
 */
package com.priratro.lockandvault.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The items of a wheel: their count and texts, shown in the given item layout (a plain text view
 * when none is set).
 */
public abstract class AbstractWheelAdapter {

    private final Context context;
    private int itemResource;
    private int itemTextResource;

    protected AbstractWheelAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemCount();

    protected abstract CharSequence getItemText(int index);

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public View getItemView(int index, ViewGroup parent) {
        View view;
        TextView text;
        // A resource id of 0 means none was set. With a layout but no text id, the layout's root
        // must itself be a TextView, or the cast fails.
        if (itemResource != 0) {
            view = LayoutInflater.from(context).inflate(itemResource, parent, false);
            text = (TextView) (itemTextResource != 0 ? view.findViewById(itemTextResource) : view);
        } else {
            text = new TextView(context);
            // On a plain TextView, this size is in scaled pixels.
            text.setTextSize(20);
            view = text;
        }
        text.setText(getItemText(index));
        return view;
    }
}
