/*
 * String codes stored in Setting.pinType and previousPinType; NUMERIC is the default.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PinType {
    String NUMERIC = "Numeric";
    String PATTERN = "Pattern";
    String TOUCH_ID = "TouchId";
}
