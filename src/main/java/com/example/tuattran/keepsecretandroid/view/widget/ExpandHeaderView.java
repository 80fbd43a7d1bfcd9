/*
 * A collapsible-section header: a title and an optional arrow inflated from a data-binding layout.
 * Title, arrow visibility and tint come from XML attributes, or from empty, hidden and gray
 * defaults. A click on the arrow rotates it between 0 and 180 degrees, flips the open flag and
 * then tells the listener, which decides what to show or hide.
 */
package com.example.tuattran.keepsecretandroid.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemExpandHeaderViewBinding;

public class ExpandHeaderView extends FrameLayout implements View.OnClickListener{

    private ItemExpandHeaderViewBinding mViewBinding;
    private ExpandHeaderView.OnClickListener mListener;

    /**
     * Starts true with the arrow at 0 degrees; setOpen() changes only this flag, not the arrow.
     */
    private boolean isOpen = true;
    private int oldAngle = 0;

    public ExpandHeaderView(Context context) {
        super(context);

        this.initialize(null);
    }

    public ExpandHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.initialize(attrs);
    }

    public ExpandHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.initialize(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ExpandHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.initialize(attrs);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Called from every constructor after the superclass is set up, so the binding exists before
     * any setter below uses it.
     */
    private void initialize(@Nullable AttributeSet attrs) {
        mViewBinding = ItemExpandHeaderViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandHeaderView);

            // Indices are positions in the R.styleable.ExpandHeaderView array and must follow it
            // if it changes. Missing values fall back to no title, a hidden arrow and 0xFFCCCCCC.
            String header = typedArray.getString(2);
            boolean visibleArrow = typedArray.getBoolean(0, false);
            int tintColor = typedArray.getColor(1, 0xFFCCCCCC);

            typedArray.recycle();

            setTitle(header);
            setHeaderTintColor(tintColor);
            setVisibleArrow(visibleArrow);

        } else {
            setTitle("");
            setVisibleArrow(false);
            setHeaderTintColor(0xFFCCCCCC);
        }

        // The click listener is attached only when the arrow is visible at this point; calling
        // setVisibleArrow(true) later shows the arrow without making it clickable.
        if (mViewBinding.arrowImageView.getVisibility() == View.VISIBLE) {
            mViewBinding.arrowImageView.setOnClickListener(this);
        }
    }

    /**
     * Toggles between 0 and 180: from 0 it animates 0 to 180, from 180 back to 0, over 200 ms
     * around the arrow's center (width and height halved, in pixels). setFillAfter keeps the end
     * angle, since the animation doesn't change the view's real rotation.
     */
    private void rotate() {
        int cx = mViewBinding.arrowImageView.getWidth();
        int cy = mViewBinding.arrowImageView.getHeight();

        int newAngle = 0;
        if (oldAngle == 0) {
            newAngle = 180;
        }

        RotateAnimation levelAnimation = new RotateAnimation(oldAngle, newAngle, cx/2, cy/2);
        oldAngle = newAngle;
        levelAnimation.setDuration(200);
        levelAnimation.setFillAfter(true);

        mViewBinding.arrowImageView.startAnimation(levelAnimation);
        isOpen = !isOpen;
    }

    public void setOnclickListener(ExpandHeaderView.OnClickListener listener) {
        this.mListener = listener;
    }

    public void setHeaderTintColor(int color) {
        mViewBinding.headerTitleTextView.setTextColor(color);
        mViewBinding.arrowImageView.setColorFilter(color);
    }

    public void setTitle(String title) {
        mViewBinding.headerTitleTextView.setText(title);
    }

    public void setVisibleArrow(boolean visible) {
        mViewBinding.arrowImageView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        rotate();
        if(mListener != null) {
            mListener.onClick(this);
        }
    }

    public interface OnClickListener {
        void onClick(ExpandHeaderView headerView);
    }
}
