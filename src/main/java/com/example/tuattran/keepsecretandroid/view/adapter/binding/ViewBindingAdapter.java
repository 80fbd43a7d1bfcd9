/*
 * Static data-binding adapters that let layouts set visibility, enabled and selected state, theme
 * colors, dates and images through custom attributes. Most theme attributes take an AppTheme whose
 * getters return color resource ids. These are resolved to colors with ContextCompat against the
 * application context each time the binding re-evaluates. PremiumView, ExpandHeaderView and
 * SettingArrowView are themed through a child with id itemLayout.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.binding;

import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.utils.FrescoUtils;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView;
import com.example.tuattran.keepsecretandroid.view.widget.PremiumView;
import com.example.tuattran.keepsecretandroid.view.widget.SettingArrowView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

public class ViewBindingAdapter {

    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        // false gives GONE, so the view also gives up its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("invisible")
    public static void setInvisible(View view, boolean invisible) {
        // true gives INVISIBLE, which hides the view but still reserves its space, unlike
        // "visible" above.
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter("isEnabled")
    public static void setEnabled(View view, boolean isEnabled) {
        view.setEnabled(isEnabled);
    }

    @BindingAdapter("isSelected")
    public static void setSelected(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    @BindingAdapter("backgroundColor")
    public static void backgroundColor(View view, AppTheme appTheme) {
        view.setBackgroundColor(ContextCompat.getColor(App.shared().getBaseContext(), appTheme.getBackgroundColor()));
    }

    @BindingAdapter("switchTintColor")
    public static void switchTintColor(Switch view, AppTheme appTheme) {
        // A ColorStateList uses the first state set that matches. A disabled switch therefore
        // takes the theme color even when checked, and the empty set at the end catches every
        // remaining state, which here means enabled and unchecked.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_checked},
                        new int[]{}
                },
                new int[]{
                        ContextCompat.getColor(App.shared().getBaseContext(), appTheme.getThemeColor()),//disabled
                        ContextCompat.getColor(App.shared().getBaseContext(), appTheme.getThemeColor()),//checked
                        ContextCompat.getColor(App.shared().getBaseContext(), R.color.lightGray), //unchecked
                }
        );
        // The thumb tint is applied only on Android M and later, and the track tint only on N and
        // later. Older devices keep the switch's default colors for the parts skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setThumbTintList(colorStateList);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ColorStateList colorStateListTrack = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_enabled},
                            new int[]{}
                    },
                    new int[]{
                            ContextCompat.getColor(App.shared().getBaseContext(), appTheme.getThemeColor()),//disabled
                            ContextCompat.getColor(App.shared().getBaseContext(), R.color.lightGray), //enabled
                    }
            );
            view.setTrackTintList(colorStateListTrack);
            // OVERLAY blends the track tint with the track's own drawable instead of replacing its
            // pixels.
            view.setTrackTintMode(PorterDuff.Mode.OVERLAY);
        }
    }

    @BindingAdapter("buttonBackgroundColor")
    public static void buttonBackgroundDrawable(View view, AppTheme appTheme) {
        // Tint index 0 to 7 selects one of eight ripple button drawables. Any other index leaves
        // 0, and setBackgroundResource(0) removes the background.
        int backgroundColor = 0;
        switch (appTheme.getTintColor()) {
            case 0:
                backgroundColor = R.drawable.ripple_raised_button_theme1;
                break;
            case 1:
                backgroundColor = R.drawable.ripple_raised_button_theme2;
                break;
            case 2:
                backgroundColor = R.drawable.ripple_raised_button_theme3;
                break;
            case 3:
                backgroundColor = R.drawable.ripple_raised_button_theme4;
                break;
            case 4:
                backgroundColor = R.drawable.ripple_raised_button_theme5;
                break;
            case 5:
                backgroundColor = R.drawable.ripple_raised_button_theme6;
                break;
            case 6:
                backgroundColor = R.drawable.ripple_raised_button_theme7;
                break;
            case 7:
                backgroundColor = R.drawable.ripple_raised_button_theme8;
                break;
        }
        view.setBackgroundResource(backgroundColor);
    }


    @BindingAdapter("secondaryBackgroundColor")
    public static void secondaryBackgroundColor(View view, AppTheme appTheme) {
        view.setBackgroundColor(ContextCompat.getColor(App.shared().getBaseContext(), appTheme.secondaryColor()));
    }

    @BindingAdapter("lineColor")
    public static void lineColor(View view, AppTheme appTheme) {
        view.setBackgroundColor(ContextCompat.getColor(App.shared().getBaseContext(), appTheme.lineColor()));
    }

    @BindingAdapter("rippleBackgroundColor")
    public static void rippleBackgroundColor(View view, AppTheme appTheme) {
        // The theme returns a Drawable here rather than a color id, so it is set directly without
        // ContextCompat.
        view.setBackground(appTheme.getBackgroundRippleSecondaryColor());
    }

    @BindingAdapter("titleColor")
    public static void titleColor(TextView textview, AppTheme appTheme) {
        textview.setTextColor(ContextCompat.getColor(App.shared().getBaseContext(), appTheme.titleColor()));
    }

    @BindingAdapter("premiumBackgroundColor")
    public static void premiumBackgroundColor(PremiumView view, AppTheme appTheme) {
        // The view must contain a child with id itemLayout. Otherwise findViewById returns null
        // and this call throws NullPointerException; the header and setting adapters below have
        // the same requirement.
        view.findViewById(R.id.itemLayout).setBackground(appTheme.getBackgroundRipplePremiumColor());
        view.setPremiumTintColor(ContextCompat.getColor(App.shared().getBaseContext(), appTheme.titleColor()));
        view.setDetailTintColor(ContextCompat.getColor(App.shared().getBaseContext(), appTheme.getThemeColor()));
    }

    @BindingAdapter("expandHeaderBackgroundColor")
    public static void expandHeaderBackgroundColor(ExpandHeaderView view, AppTheme appTheme) {
        // This item layout gets a plain drawable looked up from the theme's background color
        // resource, not a ripple.
        view.findViewById(R.id.itemLayout).setBackground(ContextCompat.getDrawable(App.shared().getBaseContext(), appTheme.getBackgroundColor()));
    }

    @BindingAdapter("settingBackgroundColor")
    public static void settingBackgroundColor(SettingArrowView view, AppTheme appTheme) {
        view.findViewById(R.id.itemLayout).setBackground(appTheme.getBackgroundRippleSecondaryColor());
        view.setHeaderTintColor(ContextCompat.getColor(App.shared().getBaseContext(), appTheme.getThemeColor()));
    }

    @BindingAdapter("detailColor")
    public static void detailColor(TextView textview, AppTheme appTheme) {
        textview.setTextColor(ContextCompat.getColor(App.shared().getBaseContext(), appTheme.detailColor()));
    }

    @BindingAdapter("tableBackgroundColor")
    public static void tableBackgroundColor(View view, AppTheme appTheme) {
        // Background mode 0 uses the theme's background color, and any other mode uses a fixed
        // table gray whatever the theme.
        if (appTheme.getBackgroundMode() == 0) {
            view.setBackgroundColor(ContextCompat.getColor(App.shared().getBaseContext(), appTheme.getBackgroundColor()));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(App.shared().getBaseContext(), R.color.tableGrayColor));
        }
    }

    @BindingAdapter("date")
    public static void setDate(TextView textView, Date date) {
        // Prefixes "Updated " to the text DateHelper produces with the pattern dd/MM/yy, that is
        // day, month and two-digit year.
        textView.setText(String.format("Updated %s", DateHelper.dateToString(date, "dd/MM/yy")));
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(SimpleDraweeView imageView, String imagePath) {
        // The path is forwarded unchanged to FrescoUtils together with fixed extra arguments. No
        // check is made here for a null or empty path.
        FrescoUtils.setImage(imagePath, imageView, -1, null);
    }
}
