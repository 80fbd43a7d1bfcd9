/*
 * A bar that offers an empty-trash action and an upgrade prompt, inflated through a generated
 * binding. initialize wires two click targets to a Listener. Each tap reads mListener at that
 * moment, so the listener can be set or replaced at any time. setTitle fills the number text.
 * updateAppearance recolors every part from AppTheme.getDefault(); until it is called, the colors
 * are whatever the layout declares.
 */
package com.example.tuattran.keepsecretandroid.view.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemTrashUpgradeViewBinding;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class TrashUpgradeView extends FrameLayout {
    private ItemTrashUpgradeViewBinding mViewBinding;

    public TrashUpgradeView(Context context) {
        super(context);
        initialize(null);
    }

    public TrashUpgradeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public TrashUpgradeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TrashUpgradeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(attrs);
    }

    /**
     * Stays null until setListener is called; taps before then do nothing.
     */
    private Listener mListener;

    private void initialize(@Nullable AttributeSet attrs) {
        mViewBinding = ItemTrashUpgradeViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // A tap anywhere on emptyLayout counts as the delete-trash action.
        mViewBinding.emptyLayout.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDeleteTrash();
            }
        });

        mViewBinding.upgradeButton.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onShowUpgrade();
            }
        });
    }

    public void setTitle(String title) {
        mViewBinding.numberTextView.setText(title);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onDeleteTrash();

        void onShowUpgrade();
    }

    public void updateAppearance() {
        // The default theme is read fresh on each call, so calling this again after a theme change
        // picks up the new colors.
        AppTheme appTheme = AppTheme.getDefault();

        // getThemeColor yields a color resource id, which is why it is resolved through
        // getResources().getColor.
        mViewBinding.emptyImageView.setColorFilter(getResources().getColor(appTheme.getThemeColor()));
        mViewBinding.emptyTextView.setTextColor(getResources().getColor(appTheme.getThemeColor()));
        // getBackgroundRippleColor supplies a ready Drawable, which becomes the background as is.
        mViewBinding.emptyLayout.setBackground(appTheme.getBackgroundRippleColor());

        // Background mode 0 draws a white separator. Any other mode uses lineColor, which is
        // passed straight to setBackgroundColor as a color value rather than a resource id.
        if (appTheme.getBackgroundMode() == 0) {
            mViewBinding.lineView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            mViewBinding.lineView.setBackgroundColor(appTheme.lineColor());
        }
        // titleColor and detailColor are resource ids resolved here; titles and upgrade texts get
        // different colors.
        mViewBinding.numberTextView.setTextColor(getResources().getColor(appTheme.titleColor()));
        mViewBinding.trashTextView.setTextColor(getResources().getColor(appTheme.titleColor()));
        mViewBinding.upgradeTextView.setTextColor(getResources().getColor(appTheme.detailColor()));
        mViewBinding.upgradeMessageTextView.setTextColor(getResources().getColor(appTheme.detailColor()));
    }
}
