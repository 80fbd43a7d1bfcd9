/*
 * Turns a finger drag into an ordered list of dot indices: onTouchEvent maps each touch point to a
 * dot with dotAt and feeds it to addDot, which keeps mPattern and reports progress, while onDraw
 * paints from mPattern, mWrong, mDrawing and the last touch point. A touch-down always clears the
 * old pattern first, moves add dots, and touch-up hands the pattern to the listener. A refused
 * pattern sets mWrong and posts mClear, which either runs after the delay or is cancelled by the
 * next clearPattern.
 */
package com.example.tuattran.keepsecretandroid.view.widget.patternLock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A 3x3 grid of dots, numbered 0 to 8 row by row, joined by dragging a finger across them. The
 * listener gets the dots in the order drawn; when it refuses a finished pattern, the pattern shows
 * red for a moment before it clears.
 */
public class PatternLockView extends View {

    public interface OnPatternListener {
        void onStarted();

        /**
         * Called after every added dot with a fresh copy, so the listener may keep the list.
         */
        void onProgress(ArrayList<Integer> progressPattern);

        /**
         * @return whether the pattern is accepted
         */
        boolean onComplete(ArrayList<Integer> pattern);
    }

    private static final int SIZE = 3;
    /**
     * How long a refused pattern stays red, in milliseconds.
     */
    private static final long CLEAR_DELAY_MS = 800;

    /**
     * Dot indices in the order drawn; addDot never adds one twice.
     */
    private final ArrayList<Integer> mPattern = new ArrayList<>();
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One shared instance, so removeCallbacks in clearPattern can cancel a delayed clear posted
     * after a refusal.
     */
    private final Runnable mClear = this::clearPattern;
    private OnPatternListener mListener;
    private boolean mWrong;
    /**
     * Last touch point, the free end of the line onDraw trails from the last dot.
     */
    private float mTouchX, mTouchY;
    /**
     * True from touch-down until touch-up or cancel; only then is the trailing line drawn.
     */
    private boolean mDrawing;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void clearPattern() {
        // Cancelling first keeps a pending delayed clear from wiping a pattern started after it.
        removeCallbacks(mClear);
        mPattern.clear();
        mWrong = false;
        mDrawing = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square, on the shorter side.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // When one side measures 0 the other is used instead, so 600 by 0 becomes 600 by 600
        // rather than nothing.
        if (size == 0) size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    private float cellWidth() {
        // With width 330 and padding 15 on each side, each cell is 100 wide.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float centerX(int dot) {
        // The column is dot % 3; dot 5 is column 2, so with padding 15 and 100-wide cells its
        // centre is 15 + 2.5 * 100 = 265.
        return getPaddingLeft() + (dot % SIZE + 0.5f) * cellWidth();
    }

    private float centerY(int dot) {
        // The row is dot / 3, so dots 0 to 2 make the top row.
        return getPaddingTop() + (dot / SIZE + 0.5f) * cellHeight();
    }

    /**
     * The dot whose hit circle (a third of a cell across each way) holds the point, or -1.
     */
    private int dotAt(float x, float y) {
        // With 100-pixel cells the radius is about 33, and dots are tested from 0 up, the first
        // match winning.
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int dot = 0; dot < SIZE * SIZE; dot++) {
            float dx = x - centerX(dot), dy = y - centerY(dot);
            if (dx * dx + dy * dy <= radius * radius) return dot;
        }
        return -1;
    }

    private void addDot(int dot) {
        // An off-dot point (-1) or an already taken dot adds nothing, so crossing back over a dot
        // is ignored.
        if (dot < 0 || mPattern.contains(dot)) return;
        if (!mPattern.isEmpty()) {
            // A straight stroke over a dot between two others takes it too (0 to 2 passes 1).
            int last = mPattern.get(mPattern.size() - 1);
            // A middle dot exists only when both sums are even: 0 to 8 gives row 2 and col 2, so
            // dot 4 is taken; 0 to 5 gives row 1 and none is.
            int row = last / SIZE + dot / SIZE, col = last % SIZE + dot % SIZE;
            if (row % 2 == 0 && col % 2 == 0) {
                int middle = (row / 2) * SIZE + col / 2;
                if (middle != last && middle != dot && !mPattern.contains(middle)) mPattern.add(middle);
            }
        }
        mPattern.add(dot);
        // A copy, so later changes to mPattern do not reach the listener.
        if (mListener != null) mListener.onProgress(new ArrayList<>(mPattern));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled view leave the touch to others.
        if (!isEnabled()) return false;
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Also cancels a pending red clear and resets mDrawing before it is set again.
                clearPattern();
                mDrawing = true;
                if (mListener != null) mListener.onStarted();
                addDot(dotAt(mTouchX, mTouchY));
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event batches several points; checking each keeps a fast swipe from
                // skipping a dot.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addDot(dotAt(event.getHistoricalX(i), event.getHistoricalY(i)));
                }
                addDot(dotAt(mTouchX, mTouchY));
                break;
            case MotionEvent.ACTION_UP:
                mDrawing = false;
                // Lifting with no dot taken calls no completion.
                if (mPattern.isEmpty()) break;
                // With no listener every pattern counts as accepted.
                boolean accepted = mListener == null || mListener.onComplete(new ArrayList<>(mPattern));
                if (accepted) {
                    clearPattern();
                } else {
                    mWrong = true;
                    // mWrong stays set until mClear runs or a new touch clears it.
                    postDelayed(mClear, CLEAR_DELAY_MS);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
        }
        // Redraws after every event, so the trailing line follows the finger.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With 100-pixel cells a dot is 10 across in radius, lines are 5 wide and taken dots grow
        // to 15.
        float radius = Math.min(cellWidth(), cellHeight()) / 10f;
        int color = mWrong ? Color.RED : Color.WHITE;
        mLinePaint.setColor(color);
        mLinePaint.setStrokeWidth(radius / 2f);
        // One segment per pair of consecutive dots, so a single dot draws no line.
        for (int i = 1; i < mPattern.size(); i++) {
            int a = mPattern.get(i - 1), b = mPattern.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), mLinePaint);
        }
        if (mDrawing && !mPattern.isEmpty()) {
            int last = mPattern.get(mPattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), mTouchX, mTouchY, mLinePaint);
        }
        for (int dot = 0; dot < SIZE * SIZE; dot++) {
            boolean on = mPattern.contains(dot);
            mDotPaint.setColor(on ? color : Color.LTGRAY);
            canvas.drawCircle(centerX(dot), centerY(dot), on ? radius * 1.5f : radius, mDotPaint);
        }
    }
}
