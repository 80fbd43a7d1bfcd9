/*
 * Holds one Attachment, set only by the constructor and exposed through getAttachment without a
 * setter.
 */
package com.example.tuattran.keepsecretandroid.model.event;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;

public class VideoEvent {
    private Attachment mAttachment;

    public VideoEvent(Attachment attachment) {
        mAttachment = attachment;
    }

    public Attachment getAttachment() {
        return mAttachment;
    }
}
