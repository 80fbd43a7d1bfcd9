/*
 * Source-only annotation whose four string constants name the action AlbumOptionActivity performs
 * on a chosen album.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OptionAction {
    String IMPORT = "import";
    String COPY = "copy";
    String MOVE = "move";
    String RESTORE = "restore";
}
