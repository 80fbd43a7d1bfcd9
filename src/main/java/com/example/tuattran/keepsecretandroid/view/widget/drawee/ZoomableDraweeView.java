package com.example.tuattran.keepsecretandroid.view.widget.drawee;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Drawee the slider's image sits in: pinch to zoom (1x to 3x), drag to pan a zoomed image within
 * its bounds, double tap to zoom in or back out; a single tap goes to the tap listener. update()
 * gives the decoded image size so the image's fitted rectangle bounds the panning.
 */
public class ZoomableDraweeView extends SimpleDraweeView {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private static final float MAX_SCALE = 3f;

    private final Matrix mMatrix = new Matrix();
    private final RectF mImageRect = new RectF();
    private int mImageWidth, mImageHeight;
    private OnViewTapListener mTapListener;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ZoomableDraweeView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() <= 1f) return false;
                mMatrix.postTranslate(-distanceX, -distanceY);
                limit();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy(getScale() > 1f ? 1f / getScale() : MAX_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mTapListener != null) mTapListener.onViewTap(ZoomableDraweeView.this, e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mTapListener = listener;
    }

    /**
     * Takes the decoded image size and shows the whole image again, unzoomed.
     */
    public void update(int imageWidth, int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        mMatrix.reset();
        invalidate();
    }

    private float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
        factor = scale / getScale();
        mMatrix.postScale(factor, factor, focusX, focusY);
        limit();
    }

    /**
     * The fitted image (the whole view until update() is called), mapped through the zoom, is
     * kept covering the view where it is larger, and centred where it is smaller.
     */
    private void limit() {
        float w = getWidth(), h = getHeight();
        if (mImageWidth > 0 && mImageHeight > 0) {
            float fit = Math.min(w / mImageWidth, h / mImageHeight);
            float iw = mImageWidth * fit, ih = mImageHeight * fit;
            mImageRect.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
        } else {
            mImageRect.set(0, 0, w, h);
        }
        RectF r = new RectF(mImageRect);
        mMatrix.mapRect(r);
        float dx = r.width() <= w ? w / 2 - r.centerX() : (r.left > 0 ? -r.left : (r.right < w ? w - r.right : 0));
        float dy = r.height() <= h ? h / 2 - r.centerY() : (r.top > 0 ? -r.top : (r.bottom < h ? h - r.bottom : 0));
        mMatrix.postTranslate(dx, dy);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return super.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // A zoomed image keeps the drag from the pager, so panning does not turn the page.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = canvas.save();
        canvas.concat(mMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
