// Stand-in for Fresco 1.13.0's entry point: the real image pipeline needs Android native code
// (NativeMemoryChunk) that Robolectric cannot load, so images are decoded with BitmapFactory.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class Fresco {

    private static ImagePipeline sImagePipeline;

    private Fresco() {
    }

    public static void initialize(Context context, ImagePipelineConfig config) {
        sImagePipeline = new ImagePipeline(config);
    }

    public static ImagePipeline getImagePipeline() {
        if (sImagePipeline == null) {
            throw new NullPointerException("Fresco was not initialized");
        }
        return sImagePipeline;
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
