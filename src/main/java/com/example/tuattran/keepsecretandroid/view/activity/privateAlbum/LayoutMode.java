/*
 * String constants naming three layout modes; source retention means the annotation is discarded
 * after compilation.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LayoutMode {
  String LIST = "list";
  String GRID = "grid";
  String PINTEREST = "pinterest";
}
