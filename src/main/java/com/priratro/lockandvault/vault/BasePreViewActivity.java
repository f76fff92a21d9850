/*
 * Base for screens that pick files to hide. onCreate sets the layout, then lets the subclass
 * create its service, then finds the views; the later steps look up views in that layout, so this
 * order matters. onStart reads the target group id and dims the hide button, whose alpha doubles
 * as its enabled state and is set through onSelectAllChanged. A tap on the dimmed button does
 * nothing, while a tap at full alpha hides the selection and schedules a PreViewFinishRunnable.
 */
package com.priratro.lockandvault.vault;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.activity.BaseActivity;
import com.priratro.lockandvault.adapter.SelectAllListener;

public abstract class BasePreViewActivity extends BaseActivity implements SelectAllListener {
    private View hideButton;
    private TextView titleView;
    protected long beyondGroupId;

    abstract void initService();

    abstract void setContentLayout();

    abstract void hideSelected();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout();
        initService();
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With no extra, the id is -1.
        beyondGroupId = getIntent().getIntExtra("beyondGroupId", -1);
        onSelectAllChanged(false);

    }

    protected void initViews() {
        hideButton = findViewById(R.id.preview_btn_hide);
        titleView = ((TextView) findViewById(R.id.file_hide_txt_title));

    }

    protected void setTitleRes(int stringResId) {
        titleView.setText(stringResId);
    }

    protected boolean closeActivity() {
        finish();
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.preview_btn_hide:
                float alpha = hideButton.getAlpha();
                // The exact compare works because this class only ever sets the alpha to 1 or 0.3.
                if (alpha == 1f) {

                    hideSelected();

                    Handler handler = new Handler();
                    // Handler() binds to the current thread's looper, which is the main thread in
                    // a click handler, and the runnable runs 100 ms later.
                    handler.postDelayed(new PreViewFinishRunnable(this), 100);
                }
                break;
            case R.id.btn_back:
                this.closeActivity();

        }
        // Runs for every view after either case, so BaseActivity still receives the click.
        super.onClick(view);
    }

    @Override
    public void onSelectAllChanged(boolean isAllChecked) {
        if (isAllChecked) {
            hideButton.setAlpha(1f);
        } else {
            hideButton.setAlpha(0.3f);
        }
    }


}
