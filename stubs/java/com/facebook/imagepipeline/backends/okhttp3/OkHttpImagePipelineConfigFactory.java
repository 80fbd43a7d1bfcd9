// Stand-in for Fresco 1.13.0's OkHttp backend (see com.facebook.drawee.backends.pipeline.Fresco).
package com.facebook.imagepipeline.backends.okhttp3;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

public class OkHttpImagePipelineConfigFactory {

    private OkHttpImagePipelineConfigFactory() {
    }

    /**
     * Unlike this stub, Fresco's factory calls ImagePipelineConfig.newBuilder(context) and sets an
     * OkHttpNetworkFetcher wrapping the client.
     */
    public static ImagePipelineConfig.Builder newBuilder(Context context, OkHttpClient okHttpClient) {
        return new ImagePipelineConfig.Builder(context, okHttpClient);
    }
}
