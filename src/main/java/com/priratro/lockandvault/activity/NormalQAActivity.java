/*
 * Shows the help questions and answers from the normal_qa string array in a list, through a
 * QAListAdapter that is given this activity.
 */
package com.priratro.lockandvault.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.priratro.lockandvault.R;

import java.util.Arrays;
import java.util.List;

/**
 * Help: the common questions and their answers.
 */
public class NormalQAActivity extends BaseActivity {

    LayoutInflater inflater;
    List<String> qaItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_qa);
        inflater = getLayoutInflater();
        // A fixed-size list over the array; it cannot grow or shrink.
        qaItems = Arrays.asList(getResources().getStringArray(R.array.normal_qa));
        ((ListView) findViewById(R.id.lv_qa)).setAdapter(new QAListAdapter(this));
    }
}
