/*
 * Integer codes stored in Menu.type; source retention, so only the int constants exist at runtime.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MenuType{
    int ACCOUNT = 0;
    int GENERAL = 1;
    int PIN_SCREEN = 2;
    int CLOUD = 3;
    int BREAK_IN = 4;
    int FAKE_PIN = 5;
    int THEME = 6;
    int HELP = 7;
}
