/*
 * Source-only string constants that let lint check values passed where @PinState is required, such
 * as LockPinManager.setState; at runtime they are plain strings.
 */
package com.example.tuattran.keepsecretandroid.view.widget.keyboardView;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({PinState.VALIDATION, PinState.ENTER, PinState.CONFIRM})
public @interface PinState {
    String VALIDATION = "validation";
    String ENTER = "enter";
    String CONFIRM = "confirm";
}
