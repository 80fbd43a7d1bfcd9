// Stand-in for Fresco 1.13.0 (see com.facebook.drawee.backends.pipeline.Fresco): a decoded image's size.
package com.facebook.imagepipeline.image;

public interface ImageInfo {

    int getWidth();

    int getHeight();
}
