/*
 * Row kinds for sticky-header lists: 0 for a header row and 1 for a normal cell. With SOURCE
 * retention the check is done by lint only.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.base;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({RecyclerItem.HEADER,RecyclerItem.CELL})
@Retention(RetentionPolicy.SOURCE)
public @interface RecyclerItem {
    int HEADER = 0;
    int CELL = 1;
}
