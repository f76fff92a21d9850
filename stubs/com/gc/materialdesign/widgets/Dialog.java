// Stand-in for the Material Design library's Dialog (not served by any registry here): a
// platform dialog with a title, a message, an accept button and an optional cancel button.
package com.gc.materialdesign.widgets;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the title, the message and a row of buttons in the constructor. The accept button closes
 * the dialog, running any listener from setOnAcceptButtonClickListener first. A cancel button goes
 * left of accept and does not close the dialog itself.
 */
public class Dialog extends android.app.Dialog {

    private final Button buttonAccept;
    private final LinearLayout buttons;

    public Dialog(Context context, String title, String message) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        content.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        content.addView(messageView);
        buttons = new LinearLayout(context);
        buttonAccept = new Button(context);
        buttonAccept.setText(android.R.string.ok);
        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttons.addView(buttonAccept);
        content.addView(buttons);
        setContentView(content);
    }

    /** The accept button runs the listener, then closes the dialog. */
    public void setOnAcceptButtonClickListener(final View.OnClickListener listener) {
        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });
    }

    public void addCancelButton(String text, View.OnClickListener listener) {
        Button cancel = new Button(getContext());
        cancel.setText(text);
        cancel.setOnClickListener(listener);
        buttons.addView(cancel, 0);
    }

    public Button getButtonAccept() {
        return buttonAccept;
    }
}
