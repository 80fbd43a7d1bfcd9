/*
 * A Facebook sign-in style button: a social-button layout filled with the Facebook icon, title and
 * background. Clicks land on the inner container, which passes them to the listener given to
 * setOnClickListener().
 */
package com.example.tuattran.keepsecretandroid.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemSocialButtonBinding;

public class FacebookButton extends ConstraintLayout {

    private ItemSocialButtonBinding mViewBinding;
    private View.OnClickListener mListener;

    public FacebookButton(Context context) {
        super(context);

        initialize(null);
    }

    public FacebookButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(attrs);
    }

    public FacebookButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(attrs);
    }

    /**
     * Only stores the listener; the button view itself never gets one, so clicks count only on the
     * inner container. The listener receives the container view, not this button.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.mListener = l;
    }

    private void initialize(@Nullable AttributeSet attrs) {
        mViewBinding = ItemSocialButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mViewBinding.iconImageView.setImageResource(R.drawable.ic_facebook);
        mViewBinding.titleTextView.setText(R.string.facebook);
        mViewBinding.containerLayout.setBackground(getResources().getDrawable(R.drawable.bg_facebook));
        mViewBinding.containerLayout.setOnClickListener(v -> {
            if(mListener != null) {
                mListener.onClick(v);
            }
        });
    }
}
