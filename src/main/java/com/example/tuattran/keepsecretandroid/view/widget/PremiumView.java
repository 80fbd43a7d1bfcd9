/*
 * A row that advertises the premium plan: icon, title and a detail image, styled from XML
 * attributes or gray 16sp defaults. A tap on the row opens PlanActivity.
 */
package com.example.tuattran.keepsecretandroid.view.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemPremiumBinding;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PlanActivity;

public class PremiumView extends FrameLayout {

    private ItemPremiumBinding mViewBinding;

    public PremiumView(Context context) {
        super(context);

        this.initialize(null);
    }

    public PremiumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.initialize(attrs);
    }

    public PremiumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.initialize(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PremiumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.initialize(attrs);
    }

    /**
     * Called from every constructor, so the binding is in place before the setters below run.
     */
    private void initialize(@Nullable AttributeSet attrs) {

        mViewBinding = ItemPremiumBinding.inflate(LayoutInflater.from(getContext()), this, true);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PremiumView);

            // Indices are positions in the R.styleable.PremiumView array: 3 title, 2 premium tint,
            // 1 detail tint, 0 text size; they must follow that array.
            String title = typedArray.getString(3);
            int premiumTint = typedArray.getColor(2, 0xFFCCCCCC);
            int detailTint = typedArray.getColor(1, 0xFFCCCCCC);
            // With scaledDensity 2.0 a 32px attribute becomes 16; with no attribute the default
            // (int)(16 * 2.0) = 32 also gives 16, and for 2.625 the default (int)42.0 = 42 gives
            // 16 as well. The int cast can drop a fraction, so at 1.33 the default is 21 / 1.33,
            // about 15.8.
            float scaleDensity = getResources().getDisplayMetrics().scaledDensity;
            // Dimension comes in pixels; convert back to sp for setTextSize
            float textSize = (typedArray.getDimension(0, (int)(16 * scaleDensity)))/scaleDensity;

            typedArray.recycle();

            setTitle(title);
            setTextSize(textSize);
            setDetailTintColor(detailTint);
            setPremiumTintColor(premiumTint);

        } else {
            setTitle("");
            setTextSize(16);
            setDetailTintColor(0xFFCCCCCC);
            setPremiumTintColor(0xFFCCCCCC);
        }

        // Uses App.shared().getCurrentActivity() rather than the view's own context both to build
        // the intent and to start it.
        mViewBinding.itemLayout.setOnClickListener(v -> {

            Intent intent = new Intent(App.shared().getCurrentActivity(), PlanActivity.class);
            App.shared().getCurrentActivity().startActivity(intent);

        });
    }

    /**
     * Colors the icon and the title together; setDetailTintColor() colors only the detail image.
     */
    public void setPremiumTintColor(int color) {
        mViewBinding.iconImageView.setColorFilter(color);
        mViewBinding.titleTextView.setTextColor(color);
    }

    public void setDetailTintColor(int color) {
        mViewBinding.detailImageView.setColorFilter(color);
    }

    public void setTextSize(float size) {
        mViewBinding.titleTextView.setTextSize(size);
    }

    public void setTitle(String title) {
        mViewBinding.titleTextView.setText(title);
    }
}
