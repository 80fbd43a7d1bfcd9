package com.example.tuattran.keepsecretandroid.view.filepicker.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * A duration in ms as "mm:ss", or "h:mm:ss" from one hour on: 95000 gives "01:35".
     */
    public static String getDuration(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
