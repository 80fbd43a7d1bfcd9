/*
 * Pairs a share-album action code with one ShareAlbum. Both fields are final and set together by
 * the only constructor, so an instance cannot change once built.
 */
package com.example.tuattran.keepsecretandroid.model.event;

import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShareAlbumEvent {
    public static final int CREATE_SHARE_ALBUM = 1;
    public static final int UPDATE_SHARE_ALBUM = 2;
    public static final int DELETE_SHARE_ALBUM = 3;
    public static final int SEND_SHARE_ALBUM = 4;
    public static final int SEND_SHARE_ALBUM_TO_SETTING = 5;
    public static final int SEND_SHARE_ALBUM_TO_INVITE = 6;
    public static final int JOIN_SHARE_ALBUM = 7;

    /**
     * Source-only marker for codes 1 to 7. These numbers overlap AlbumEvent's, so the event class,
     * not the code, tells the two apart.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
    }

    private final @EventType int mEvent;
    public int getEvent() {
        return mEvent;
    }

    private final ShareAlbum mAlbum;
    public ShareAlbum getAlbum() {
        return mAlbum;
    }

    public ShareAlbumEvent(@EventType int event, ShareAlbum album) {
        mEvent = event;
        mAlbum = album;
    }
}
