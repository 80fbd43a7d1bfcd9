/*
 * Mirrors AlbumOptionEvent without the privacy flag: an action string, an Album and an attachment
 * list, each replaceable through its setter.
 */
package com.example.tuattran.keepsecretandroid.model.event;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;

import java.util.List;

public class ShareAlbumOptionEvent {
    private String mAction;
    private Album mAlbum;
    private List<Attachment> mAttachments;

    /**
     * Stores the list reference as given, so changes the sender makes to it remain visible to
     * whoever reads the event.
     */
    public ShareAlbumOptionEvent(String action, Album album, List<Attachment> attachments) {
        mAction = action;
        mAlbum = album;
        mAttachments = attachments;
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
}
