package com.priratro.lockandvault.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.BreakinAlertAdapter;
import com.priratro.lockandvault.service.IntruderRecordService;

/**
 * The intruder records: who tried to open which app and when, with the photo; a tap on a photo
 * zooms it, and the clear button empties the list after a confirm.
 */
public class LookMyPrivateActivity extends BaseActivity {

    IntruderRecordService privateStore;
    BreakinAlertAdapter adapter;
    ListView listView;
    View emptyView;
    View clearButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_my_private);
        privateStore = new IntruderRecordService(this);
        listView = (ListView) findViewById(R.id.lv_records);
        emptyView = findViewById(R.id.tv_empty);
        clearButton = findViewById(R.id.btn_clear);
        // The records are loaded once, on create.
        adapter = new BreakinAlertAdapter(privateStore.loadRecords(), this);
        listView.setAdapter(adapter);
        clearButton.setOnClickListener(new ClearLogClickListener(this));
        // Visibility follows the count at load time. INVISIBLE keeps the clear button's space in
        // the layout, where GONE would not.
        boolean empty = adapter.getCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        clearButton.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
    }
}
