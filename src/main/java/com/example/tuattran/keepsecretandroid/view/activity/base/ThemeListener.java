/*
 * Callback interface with a single method, onThemeDidChanged, for reacting to a theme change.
 */
package com.example.tuattran.keepsecretandroid.view.activity.base;

public interface ThemeListener {
    void onThemeDidChanged();
}
