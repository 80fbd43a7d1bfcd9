/*
 * Carries an attachment action code with one kind of payload: an Album, a single Attachment or a
 * list of them. Each constructor fills only its own payload and leaves the others null. Setters
 * can add the rest later, while the code itself is final.
 */
package com.example.tuattran.keepsecretandroid.model.event;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class AttachmentEvent {
    public static final int UPDATE_ATTACHMENT = 1;
    public static final int UPLOAD_FILE = 2;
    public static final int DELETE_ATTACHMENT = 3;
    public static final int MOVE_TO_TRASH_ATTACHMENT = 4;
    public static final int RESTORE_ATTACHMENT = 5;
    public static final int COPY_ATTACHMENT = 6;
    public static final int MOVE_ATTACHMENT = 7;
    public static final int DOWNLOAD_ATTACHMENT = 8;

    /**
     * Source-only marker for the codes 1 to 8. It lists no values, so the compiler accepts any
     * int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
    }

    private final @EventType int mEvent;
    public int getEvent() {
        return mEvent;
    }

    private Album mAlbum;
    public Album getAlbum() {
        return mAlbum;
    }
    public void setAlbum(Album album) {
        this.mAlbum = album;
    }

    private Attachment mAttachment;
    public Attachment getAttachment() {
        return mAttachment;
    }
    public void setAttachment(Attachment mAttachment) {
        this.mAttachment = mAttachment;
    }

    private List<Attachment> mAttachments;
    public List<Attachment> getAttachments() {
        return mAttachments;
    }
    public void setAttachments(List<Attachment> attachments) {
        this.mAttachments = attachments;
    }

    /**
     * The Album, Attachment and List overloads differ only in their second parameter, so a bare
     * null argument must be cast to choose one.
     */
    public AttachmentEvent(@EventType int event, Album album) {
        mEvent = event;
        mAlbum = album;
    }

    public AttachmentEvent(@EventType int event) {
        mEvent = event;
    }

    /**
     * Stores whichever code is passed, not only UPDATE_ATTACHMENT, together with the single
     * attachment.
     */
    public AttachmentEvent(@EventType int update, Attachment attachment) {
        mEvent = update;
        mAttachment = attachment;
    }

    public AttachmentEvent(@EventType int event, List<Attachment> attachments) {
        mEvent = event;
        mAttachments = attachments;
    }
}
