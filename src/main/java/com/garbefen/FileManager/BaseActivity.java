/*
 * Wraps preference access in four typed helpers that fetch the shared store afresh on every call,
 * and gives every activity instance its own Tracker.
 */
package com.garbefen.FileManager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import analytics.Tracker;

/**
 * Holds what the app's screens share: the analytics tracker and the preferences, kept in the
 * app's default SharedPreferences so that every screen reads what another one saved.
 */
public class BaseActivity extends Activity {

    final Tracker tracker = new Tracker();

    SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    void setPreference(String key, String value) {
        // commit writes to storage before it returns, so a screen started right afterwards, such
        // as a viewer reading OPEN_FILE, already sees the value.
        preferences().edit().putString(key, value).commit();
    }

    void setPreference(String key, int value) {
        preferences().edit().putInt(key, value).commit();
    }

    String getPreference(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    int getPreference(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }
}
