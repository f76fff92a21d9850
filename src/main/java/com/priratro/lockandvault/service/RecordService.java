package com.priratro.lockandvault.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.priratro.lockandvault.data.PasswordRecord;

/**
 * Keeps the password records of apps, one per package: a record added again replaces the
 * earlier one, and removing matches on the package name.
 */
public class RecordService {

    private final SharedPreferences records;

    public RecordService(Context context) {
        // A file of its own, apart from the settings and locked-app files.
        this.records = context.getSharedPreferences("password_records", Context.MODE_PRIVATE);
    }

    public void addRecord(PasswordRecord record) {
        records.edit().putString(record.getPackageName(), record.getPassword()).apply();
    }

    public void removeRecord(PasswordRecord record) {
        // Only the record's package name is used; the password it carries is not compared.
        records.edit().remove(record.getPackageName()).apply();
    }
}
