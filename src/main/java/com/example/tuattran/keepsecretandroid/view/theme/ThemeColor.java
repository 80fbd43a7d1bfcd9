/*
 * Source-only int constants for the eight tint choices, checked by lint where @ThemeColor marks a
 * parameter. AppTheme saves these raw values and maps each one to a theme color resource, so
 * reordering them changes what saved settings mean.
 */
package com.example.tuattran.keepsecretandroid.view.theme;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ThemeColor.THEME1,
        ThemeColor.THEME2,
        ThemeColor.THEME3,
        ThemeColor.THEME4,
        ThemeColor.THEME5,
        ThemeColor.THEME6,
        ThemeColor.THEME7,
        ThemeColor.THEME8})
@Retention(RetentionPolicy.SOURCE)
public @interface ThemeColor {
    int THEME1 = 0;
    int THEME2 = 1;
    int THEME3 = 2;
    int THEME4 = 3;
    int THEME5 = 4;
    int THEME6 = 5;
    int THEME7 = 6;
    int THEME8 = 7;
}
