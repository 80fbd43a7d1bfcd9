/*
 * Integer action codes SYNC and CLEAN, kept with source-only retention.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HistoryAction {
    int SYNC = 0;
    int CLEAN = 1;
}
