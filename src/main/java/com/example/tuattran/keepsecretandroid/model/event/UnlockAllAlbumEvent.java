package com.example.tuattran.keepsecretandroid.model.event;

/**
 * Fire when need to unlock all albums
 */
public class UnlockAllAlbumEvent {
    /**
     * Carries no data. Receivers act on the event type alone.
     */
    public UnlockAllAlbumEvent() {
    }
}
