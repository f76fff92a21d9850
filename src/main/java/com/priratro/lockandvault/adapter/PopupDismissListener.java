package com.priratro.lockandvault.adapter;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Simple listener to dismiss the popup when requested.
 */
class PopupDismissListener implements View.OnClickListener {
    // Owning listener and the popup to dismiss
    final ImageZoomClickListener menu;
    final PopupWindow popup;

    /**
     * The owning listener is kept but not used; a click only dismisses the popup.
     */
    PopupDismissListener(ImageZoomClickListener menu, PopupWindow popup) {
        this.menu = menu;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Dismiss the popup window
        this.popup.dismiss();
    }
}
