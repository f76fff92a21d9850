/*
 * Reads and writes the default shared preferences under keys looked up from string resources.
 * put() adds values to one shared editor, created on the first put; commit() writes them all at
 * once and drops the editor. Values put but never committed are not saved.
 */
package com.priratro.lockandvault.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.priratro.lockandvault.R;

/**
 * Writes values into the app's settings store under keys given as string resources; put() collects
 * them and commit() saves them together.
 */
public class PreferenceHelper {

    private final Context context;
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public PreferenceHelper(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void put(int keyRes, Object value) {
        if (editor == null) {
            editor = preferences.edit();
        }
        String key = context.getString(keyRes);
        // Booleans and Integers keep their types; anything else is saved as its String.valueOf
        // text, so a Long 5 is stored as "5" and a null as "null".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
    }

    public void commit() {
        if (editor != null) {
            // commit() writes synchronously; clearing the editor makes the next put() start a new
            // batch.
            editor.commit();
            editor = null;
        }
    }

    public boolean getBoolean(int keyRes, boolean defaultValue) {
        // The default applies only when the key is absent; a value of another type under the key
        // makes SharedPreferences throw.
        return preferences.getBoolean(context.getString(keyRes), defaultValue);
    }

    public int getInt(int keyRes, int defaultValue) {
        return preferences.getInt(context.getString(keyRes), defaultValue);
    }

    /** The secret question picked on the secret question screen. */
    public void setSelectedOption(int option) {
        // Saved at once with its own editor, apart from any batch still pending from put().
        preferences.edit().putInt(context.getString(R.string.pref_secret_question), option).apply();
    }
}
