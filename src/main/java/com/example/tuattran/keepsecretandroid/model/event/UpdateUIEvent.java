/*
 * Carries one screen code, 1 to 3 from the constants below, set only by the constructor and read
 * through getEvent.
 */
package com.example.tuattran.keepsecretandroid.model.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UpdateUIEvent {
    public static final int PRIVATE_ALBUM_DETAIL = 1;
    public static final int SHARE_ALBUM_DETAIL = 2;
    public static final int PRIVATE_ALBUM_SETTING = 3;

    /**
     * Source-only marker that lists no values, so any int compiles.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
    }

    private @EventType int mEvent;
    public @EventType int getEvent() {
        return mEvent;
    }

    public UpdateUIEvent(@EventType int event) {
        mEvent = event;
    }
}
