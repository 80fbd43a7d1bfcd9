/*
 * A settings row made of a title text and an arrow icon, inflated through a generated binding.
 * Every constructor goes through initialize, which reads XML attributes when they exist or applies
 * fixed defaults otherwise. Both paths use the same public setters that callers can use later.
 * Sizes are handled in sp, and one color tints both the title and the arrow.
 */
package com.example.tuattran.keepsecretandroid.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemSettingArrowBinding;

public class SettingArrowView extends FrameLayout {
    private ItemSettingArrowBinding mViewBinding;
    private boolean isOpen = false;

    public SettingArrowView(Context context) {
        super(context);
        initialize(null);
    }

    public SettingArrowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public SettingArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SettingArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(attrs);
    }

    private void initialize(@Nullable AttributeSet attrs) {
        // Passing this as parent with attach true adds the inflated layout as this FrameLayout's
        // child.
        mViewBinding = ItemSettingArrowBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (attrs != null) {

            // Attribute indices within R.styleable.SettingArrowView
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingArrowView);
            // getString returns null when the title attribute is absent, and that null is passed
            // on to setTitle.
            String title = typedArray.getString(3);
            boolean isShowArrow = typedArray.getBoolean(1, true);
            int color = typedArray.getColor(2, Color.LTGRAY);
            // getDimensionPixelSize gives whole pixels, so dividing by scaledDensity turns it back
            // into sp for setTextSize. For example, at scaledDensity 2.0 an 18sp attribute becomes
            // 36px, then 18.0. At fractional densities the pixel rounding can shift the result
            // slightly. The default is 16sp converted the same way.
            float textSize = typedArray.getDimensionPixelSize(0, (int)(16 * getResources().getDisplayMetrics().scaledDensity)) / getResources().getDisplayMetrics().scaledDensity;
            // All values are already copied into locals, so the array can be recycled before the
            // setters run.
            typedArray.recycle();
            setTitle(title);
            setTextSize(textSize);
            setHeaderTintColor(color);
            setVisibleArrow(isShowArrow);
        } else {
            // Built from code with no attributes, the arrow starts hidden, whereas the XML default
            // shows it.
            setTitle("");
            setVisibleArrow(false);
            setTextSize(16);
            setHeaderTintColor(Color.LTGRAY);
        }
    }

    /**
     * The listener goes on the inner itemLayout, not on this frame. Calling the standard
     * setOnClickListener instead would attach it to the outer view.
     */
    public void setOnclickListener(OnClickListener listener) {
        mViewBinding.itemLayout.setOnClickListener(listener);
    }

    public void setHeaderTintColor(int color) {
        mViewBinding.titleTextView.setTextColor(color);
        // The arrow icon is tinted with the same color as the title text.
        mViewBinding.arrowImageView.setColorFilter(color);
    }

    public void setTextSize(float size) {
        mViewBinding.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTitle(String text) {
        mViewBinding.titleTextView.setText(text);
    }

    public void setVisibleArrow(boolean isVisible) {
        // GONE also frees the arrow's space in the layout rather than just hiding it.
        mViewBinding.arrowImageView.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
