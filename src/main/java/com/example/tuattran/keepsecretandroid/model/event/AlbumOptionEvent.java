/*
 * Holds a free-form action string, an Album, a list of attachments and a privacy flag. Every field
 * has a setter, so a receiver can change the instance after it is built.
 */
package com.example.tuattran.keepsecretandroid.model.event;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;

import java.util.List;

public class AlbumOptionEvent {
    private String mAction;
    private Album mAlbum;
    private List<Attachment> mAttachments;
    /**
     * Defaults to true, so the three-argument constructor always yields a private event.
     */
    private boolean mIsPrivate = true;

    /**
     * Keeps the given list reference itself, so later changes to that list show through
     * getAttachments.
     */
    public AlbumOptionEvent(String action, Album album, List<Attachment> attachments) {
        mAction = action;
        mAlbum = album;
        mAttachments = attachments;
    }

    public AlbumOptionEvent(String action, Album album, List<Attachment> attachments, boolean isPrivate) {
        mAction = action;
        mAlbum = album;
        mAttachments = attachments;
        mIsPrivate = isPrivate;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public Album getAlbum() {
        return mAlbum;
    }

    public void setAlbum(Album album) {
        mAlbum = album;
    }

    public List<Attachment> getAttachments() {
        return mAttachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        mAttachments = attachments;
    }

    public boolean isPrivate() {
        return mIsPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        mIsPrivate = aPrivate;
    }
}
