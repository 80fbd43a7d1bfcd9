/*
 * Carries an album-related action code with up to two Album references. The three constructors
 * decide which references get set, and there are no setters, so an instance keeps whatever it was
 * built with.
 */
package com.example.tuattran.keepsecretandroid.model.event;

import com.example.tuattran.keepsecretandroid.model.entity.Album;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AlbumEvent {
    public static final int CREATE_ALBUM = 1;
    public static final int UPDATE_ALBUM = 2;
    public static final int DELETE_ALBUM = 3;
    public static final int SEND_ALBUM = 4;
    public static final int SEND_ALBUM_TO_LOCK = 5;
    public static final int SEND_ALBUM_TO_SETTING = 6;
    public static final int SEND_ALBUM_TO_COVER = 7;
    public static final int SEND_ALBUM_TO_PHOTO_PICKER = 8;

    /**
     * Source-only marker for the codes 1 to 8 above. It names no allowed values, so the compiler
     * accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
    }

    private @EventType int mEvent;
    public @EventType int getEvent() {
        return mEvent;
    }

    private Album mAlbum;
    public Album getAlbum() {
        return mAlbum;
    }

    /**
     * Stays null unless the three-argument constructor is used.
     */
    private Album mDestination;
    public Album getDestination() {
        return mDestination;
    }

    public AlbumEvent(@EventType int event, Album album) {
        mEvent = event;
        mAlbum = album;
    }

    public AlbumEvent(@EventType int event, Album album, Album destination) {
        mEvent = event;
        mAlbum = album;
        mDestination = destination;
    }

    public AlbumEvent(@EventType int event) {
        mEvent = event;
    }
}
