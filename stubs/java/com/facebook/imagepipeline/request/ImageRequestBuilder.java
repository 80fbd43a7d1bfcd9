// Stand-in for Fresco 1.13.0 (see com.facebook.drawee.backends.pipeline.Fresco).
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequestBuilder {

    private final Uri mSourceUri;

    private ImageRequestBuilder(Uri sourceUri) {
        mSourceUri = sourceUri;
    }

    /** Fresco's form for an app resource: res:///&lt;id&gt;. */
    public static ImageRequestBuilder newBuilderWithResourceId(int resId) {
        return new ImageRequestBuilder(new Uri.Builder().scheme("res").path(String.valueOf(resId)).build());
    }

    public ImageRequest build() {
        return new ImageRequest(mSourceUri);
    }
}
