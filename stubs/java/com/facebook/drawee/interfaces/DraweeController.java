// Stand-in for Fresco 1.13.0 (see Fresco.java): what a drawee view shows, and who to tell.
package com.facebook.drawee.interfaces;

import android.net.Uri;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

public class DraweeController {

    private final Uri mUri;
    private final ControllerListener<? super ImageInfo> mListener;

    public DraweeController(Uri uri, ControllerListener<? super ImageInfo> listener) {
        mUri = uri;
        mListener = listener;
    }

    public Uri getUri() {
        return mUri;
    }

    public ControllerListener<? super ImageInfo> getListener() {
        return mListener;
    }
}
