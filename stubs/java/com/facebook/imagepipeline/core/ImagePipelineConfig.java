// Stand-in for Fresco 1.13.0 (see com.facebook.drawee.backends.pipeline.Fresco): the pipeline's
// context and the OkHttp client that fetches network images.
package com.facebook.imagepipeline.core;

import android.content.Context;

import okhttp3.OkHttpClient;

public class ImagePipelineConfig {

    final Context mContext;
    final OkHttpClient mHttpClient;

    ImagePipelineConfig(Builder builder) {
        mContext = builder.mContext.getApplicationContext();
        mHttpClient = builder.mHttpClient;
    }

    public static class Builder {
        private final Context mContext;
        private final OkHttpClient mHttpClient;

        /**
         * Fresco's Builder has no such public constructor; it comes from
         * ImagePipelineConfig.newBuilder(context).
         */
        public Builder(Context context, OkHttpClient httpClient) {
            mContext = context;
            mHttpClient = httpClient;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig(this);
        }
    }
}
