package com.example.tuattran.keepsecretandroid.model.utils;

import android.graphics.drawable.Animatable;
import android.net.Uri;

import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;

public class FrescoUtils {

    private FrescoUtils() {
    }

    /**
     * Shows a local file path or a URL in the view. placeholderRes is a drawable id shown until the
     * image is set; -1 keeps the view's own placeholder. The callback, if any, gets the image info
     * once the image is shown, or null when it could not be loaded.
     */
    public static void setImage(String path, SimpleDraweeView view, int placeholderRes, Callback<ImageInfo> callback) {
        // A real resource id carries a package byte (0x01..0x7f); anything else (-1, 0, 1) means no placeholder.
        if (placeholderRes > 0xFFFFFF) {
            view.getHierarchy().setPlaceholderImage(placeholderRes);
        }
        Uri uri = null;
        if (path != null && !path.isEmpty()) {
            uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (callback != null) {
                            callback.onCompleted(imageInfo);
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if (callback != null) {
                            callback.onCompleted(null);
                        }
                    }
                })
                .build());
    }
}
