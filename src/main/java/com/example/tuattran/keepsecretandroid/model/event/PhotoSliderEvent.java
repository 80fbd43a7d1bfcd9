/*
 * Holds a shared flag, an Album and one Attachment. All three are set together by the only
 * constructor and then read through getters, since there are no setters.
 */
package com.example.tuattran.keepsecretandroid.model.event;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;

public class PhotoSliderEvent {
    private boolean mIsShared;
    private Album mAlbum;
    private Attachment mAttachment;

    public PhotoSliderEvent(boolean isShared, Album album, Attachment attachment) {
        mIsShared = isShared;
        mAlbum = album;
        mAttachment = attachment;
    }

    public boolean isShared() {
        return mIsShared;
    }

    public Album getAlbum() {
        return mAlbum;
    }

    public Attachment getAttachment() {
        return mAttachment;
    }
}
