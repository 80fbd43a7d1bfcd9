package com.example.tuattran.keepsecretandroid.model.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.text.DecimalFormat;

public class Utils {

    private Utils() {
    }

    /**
     * Paints the status bar with the color resource. isDark tells the color is dark, so the
     * status bar icons are drawn light; otherwise they are drawn dark (API 23+). The status bar
     * color needs API 21.
     */
    public static void darkenStatusBar(Activity activity, @ColorRes int color, boolean isDark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, color));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            flags = isDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Shows the activity full screen, with no status bar.
     */
    public static void hideStatusBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * A byte count for people, in B, KB, MB or GB of 1024: 1536 gives "1.5 KB".
     */
    public static String getSizeDesciption(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("#,##0.#").format(size) + " " + units[unit];
    }

    /**
     * The drawable of an icon resource, vector drawables included.
     */
    public static Drawable getIcon(Context context, @DrawableRes int icon) {
        return AppCompatResources.getDrawable(context, icon);
    }
}
