package com.example.tuattran.keepsecretandroid.model.helper;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dpToPx reads the system resources and rounds. The convertDp methods read a Context's resources
 * and only round in convertDpToPixelSize.
 */
public class DimensionHelper {
    /**
     * This method converts dp unit to equivalent device specific value in pixels.
     * @param dp Value in dp unit which we need to convert into pixels
     * @return A float value to represent the value equivalent to px equivalent to dp depending on device density
     */
    public static float dpToPx(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Rounded to a whole pixel although returned as a float. For example, 1.5 dp at densityDpi
        // 240 is 2.25 px, which becomes 2.
        float px = Math.round(dp * (metrics.densityDpi / 160f));
        return px;
    }

    /**
     * This method converts dp unit to equivalent device specific value in pixels.
     * @param dp Value in dp unit which we need to convert into pixels
     * @return A int value to represent the value equivalent to px equivalent to dp depending on device density
     */
    public static int dpToPx(int dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int px = (int) Math.round(dp * (metrics.densityDpi / 160f));
        return px;
    }

    /**
     * Gets {@link DisplayMetrics} set to the current device.
     * @param context Context to get resources
     * @return A {@link DisplayMetrics} containing the information about pixels and accuracy.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics;
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return A float value to represent px equivalent to dp depending on device density
     */
    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        // DENSITY_DEFAULT is 160, the same scale as the literal in dpToPx, but no rounding happens
        // here.
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return A size value to represent px equivalent to dp depending on device density
     */
    public static int convertDpToPixelSize(float dp, Context context) {
        float px = convertDpToPixel(dp, context);
        // Adding 0.5 then truncating only rounds positives. Any px between -1.5 and 0.5 yields 0
        // here and is rescued below; for example, 0.3 px gives 1 and -1.2 px gives -1.
        int res = (int) (px + 0.5f);
        // Don't lose non-zero values.
        if (res != 0) return res;
        if (px == 0) return 0;
        if (px > 0) return 1;
        return -1;
    }
}
