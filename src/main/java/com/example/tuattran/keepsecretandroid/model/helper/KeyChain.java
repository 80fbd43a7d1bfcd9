/*
 * Static getters and setters over a single SharedPreferences instance that is injected once
 * through initialize. Calling initialize first is required, because every other method
 * dereferences the stored preferences.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import android.content.SharedPreferences;

public class KeyChain {

    private static SharedPreferences sPreferences;

    private KeyChain () {
        // no instance
    }

    public static void initialize(SharedPreferences preferences) {
        sPreferences = preferences;
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false, -1 or null depending on the getter, so a stored false or
        // -1 cannot be told apart from an absent entry.
        return sPreferences.getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sPreferences.edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory values immediately and writes them to disk asynchronously,
        // so no result is reported.
        editor.apply();
    }

    public static String get(String key) {
        return sPreferences.getString(key, null);
    }

    public static void set(String key, String value) {
        SharedPreferences.Editor editor = sPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static int getInt(String key) {
        return sPreferences.getInt(key, -1);
    }

    public static void setInt(String key, int value) {
        SharedPreferences.Editor editor = sPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
