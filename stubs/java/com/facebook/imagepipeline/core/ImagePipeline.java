// Stand-in for Fresco 1.13.0's image pipeline (see com.facebook.drawee.backends.pipeline.Fresco):
// decodes with BitmapFactory from a resource, a file, a content URI or (through the configured
// OkHttp client, off the main thread) a network URL, and keeps decoded images in a memory cache.
package com.facebook.imagepipeline.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.imagepipeline.image.ImageInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ImagePipeline {

    /** What the pipeline reports back for one request. */
    public interface Callback {
        void onBitmap(Bitmap bitmap, ImageInfo info);

        void onFailure(Throwable throwable);
    }

    private final ImagePipelineConfig mConfig;
    /**
     * Unlike Fresco's size-bounded memory cache with a disk cache behind it, this map never evicts
     * on its own: entries leave only through evictFromCache or clearCaches.
     */
    private final Map<Uri, Bitmap> mCache = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public ImagePipeline(ImagePipelineConfig config) {
        mConfig = config;
    }

    public synchronized void clearCaches() {
        mCache.clear();
    }

    public synchronized void evictFromCache(Uri uri) {
        mCache.remove(uri);
    }

    /** Local images are decoded at once; network ones answer later on the main thread. */
    public void fetchDecodedImage(Uri uri, Callback callback) {
        Bitmap cached;
        synchronized (this) {
            cached = mCache.get(uri);
        }
        if (cached != null) {
            callback.onBitmap(cached, info(cached));
            return;
        }
        String scheme = uri.getScheme() == null ? "file" : uri.getScheme();
        if (scheme.equals("http") || scheme.equals("https")) {
            mConfig.mHttpClient.newCall(new Request.Builder().url(uri.toString()).build())
                    .enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            mMainHandler.post(() -> callback.onFailure(e));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try (Response r = response) {
                                if (!r.isSuccessful()) {
                                    throw new IOException("HTTP " + r.code() + " for " + uri);
                                }
                                byte[] bytes = r.body().bytes();
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                mMainHandler.post(() -> deliver(uri, bitmap, callback));
                            } catch (IOException e) {
                                mMainHandler.post(() -> callback.onFailure(e));
                            }
                        }
                    });
            return;
        }
        Bitmap bitmap = null;
        if (scheme.equals("res")) {
            bitmap = BitmapFactory.decodeResource(mConfig.mContext.getResources(),
                    Integer.parseInt(uri.getLastPathSegment()));
        } else if (scheme.equals("file")) {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } else {
            // Fresco has its own fetchers for asset and data URIs; here any scheme other than
            // http, https, res and file goes to the content resolver, and a failure there is
            // reported through onFailure.
            try (InputStream in = mConfig.mContext.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                callback.onFailure(e);
                return;
            }
        }
        deliver(uri, bitmap, callback);
    }

    private void deliver(Uri uri, Bitmap bitmap, Callback callback) {
        if (bitmap == null) {
            callback.onFailure(new IOException("Cannot decode " + uri));
            return;
        }
        synchronized (this) {
            mCache.put(uri, bitmap);
        }
        callback.onBitmap(bitmap, info(bitmap));
    }

    private static ImageInfo info(Bitmap bitmap) {
        return new ImageInfo() {
            @Override
            public int getWidth() {
                return bitmap.getWidth();
            }

            @Override
            public int getHeight() {
                return bitmap.getHeight();
            }
        };
    }
}
