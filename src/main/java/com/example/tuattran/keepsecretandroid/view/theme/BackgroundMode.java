/*
 * Source-only int constants for AppTheme's background mode, checked by lint where @BackgroundMode
 * marks a parameter; these values are what AppTheme saves.
 */
package com.example.tuattran.keepsecretandroid.view.theme;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({BackgroundMode.DARK,
        BackgroundMode.LIGHT})
@Retention(RetentionPolicy.SOURCE)
public @interface BackgroundMode {
    int DARK = 0;
    int LIGHT = 1;
}
