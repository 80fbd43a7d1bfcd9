// Stand-in for Fresco 1.13.0's SimpleDraweeView (see Fresco.java): an ImageView that shows the
// placeholder, then the image the pipeline decodes for its URI, with an optional aspect ratio.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.ImageInfo;

public class SimpleDraweeView extends ImageView {

    private final GenericDraweeHierarchy mHierarchy = new GenericDraweeHierarchy();
    private DraweeController mController;
    private float mAspectRatio;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    /**
     * Fresco inflates the hierarchy and aspect ratio from these attributes; this stub gives attrs
     * only to ImageView, so XML placeholders and ratios are ignored.
     */
    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GenericDraweeHierarchy getHierarchy() {
        return mHierarchy;
    }

    public DraweeController getController() {
        return mController;
    }

    @Override
    public void setImageURI(Uri uri) {
        setController(Fresco.newDraweeControllerBuilder().setUri(uri).build());
    }

    public void setController(DraweeController controller) {
        mController = controller;
        if (mHierarchy.getPlaceholderImage() != 0) {
            setImageResource(mHierarchy.getPlaceholderImage());
        } else {
            setImageDrawable(null);
        }
        if (controller.getUri() == null) {
            return;
        }
        String id = String.valueOf(System.identityHashCode(controller));
        ControllerListener<? super ImageInfo> listener = controller.getListener();
        Fresco.getImagePipeline().fetchDecodedImage(controller.getUri(), new ImagePipeline.Callback() {
            @Override
            public void onBitmap(Bitmap bitmap, ImageInfo info) {
                if (mController != controller) {
                    return;
                }
                setImageBitmap(bitmap);
                if (listener != null) {
                    listener.onFinalImageSet(id, info, null);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (mController == controller && listener != null) {
                    listener.onFailure(id, throwable);
                }
            }
        });
    }

    /** Width over height; 0 leaves the size to the layout. */
    public void setAspectRatio(float aspectRatio) {
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height always follows width here, so a width of 300 at ratio 1.5 gives a height of 200;
        // Fresco changes only a side whose layout size is 0 or wrap_content.
        if (mAspectRatio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width / mAspectRatio));
        }
    }
}
