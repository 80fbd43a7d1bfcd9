/*
 * Draws an indeterminate spinner by hand: each onDraw strokes a 270-degree arc inside the largest
 * centred square that fits, moves the start angle on by 6 degrees and asks for another frame, so
 * drawing itself drives the animation. mSpinning gates that loop; once stopSpinning clears it, the
 * next onDraw returns before drawing or scheduling, so the wheel vanishes and no more frames are
 * requested.
 */
package com.quanorel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An indeterminate spinner: a three-quarter arc in the theme's accent colour that turns while
 * spinning. It spins from creation until stopSpinning is called.
 */
public class ProgressWheel extends View {

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mBounds = new RectF();
	private boolean mSpinning = true;
	/**
	 * Start angle of the arc in degrees, kept in [0, 360) by the modulo in onDraw.
	 */
	private float mAngle;

	public ProgressWheel(Context context) {
		this(context, null);
	}

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(new int[] { android.R.attr.colorAccent });
		mPaint.setColor(a.getColor(0, Color.GRAY));
		a.recycle();
		mPaint.setStyle(Paint.Style.STROKE);
		// 3dp expressed in pixels, so the line keeps the same physical width on any screen
		// density.
		mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
	}

	public void stopSpinning() {
		mSpinning = false;
		invalidate();
	}

	/**
	 * wrap_content gets a 40dp square.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = (int) (40 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!mSpinning) {
			return;
		}
		// Insets by half the stroke so the line is not clipped at the view's edges; e.g. a 40x60
		// view with a 3px stroke gets side 40 and bounds from 1.5,11.5 to 38.5,48.5.
		float inset = mPaint.getStrokeWidth() / 2;
		float side = Math.min(getWidth(), getHeight());
		float left = (getWidth() - side) / 2 + inset;
		float top = (getHeight() - side) / 2 + inset;
		mBounds.set(left, top, left + side - 2 * inset, top + side - 2 * inset);
		canvas.drawArc(mBounds, mAngle, 270, false, mPaint);
		// At 6 degrees a frame, a full turn takes 60 frames.
		mAngle = (mAngle + 6) % 360;
		postInvalidateOnAnimation();
	}
}
