// Stand-in for Fresco 1.13.0 (see Fresco.java): builds the controller a drawee view loads.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

public class PipelineDraweeControllerBuilder {

    private Uri mUri;
    private ControllerListener<? super ImageInfo> mListener;

    public PipelineDraweeControllerBuilder setUri(Uri uri) {
        mUri = uri;
        return this;
    }

    /** The stand-in keeps no state in a controller worth reusing. */
    public PipelineDraweeControllerBuilder setOldController(DraweeController oldController) {
        return this;
    }

    public PipelineDraweeControllerBuilder setControllerListener(ControllerListener<? super ImageInfo> listener) {
        mListener = listener;
        return this;
    }

    public DraweeController build() {
        return new DraweeController(mUri, mListener);
    }
}
