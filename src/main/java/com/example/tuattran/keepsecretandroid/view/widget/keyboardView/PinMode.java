/*
 * Source-only string constants that let lint check values passed where @PinMode is required, such
 * as setPinMode; at runtime they are plain strings.
 */
package com.example.tuattran.keepsecretandroid.view.widget.keyboardView;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({PinMode.VALIDATE, PinMode.NEW, PinMode.CHANGE})
public @interface PinMode {
    String VALIDATE = "validate";
    String NEW = "new";
    String CHANGE = "modify";
}
