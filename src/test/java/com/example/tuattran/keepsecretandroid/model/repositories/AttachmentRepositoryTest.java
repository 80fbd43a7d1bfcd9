/*
 * Stores four attachments over two albums, two of them trashed, and checks which
 * AttachmentRepository queries list each one and in what order.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import static org.junit.Assert.assertEquals;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttachmentRepositoryTest {
    private final AttachmentRepository mRepository = new AttachmentRepository();

    @Test
    public void trashedAttachmentsAreListedApartFromLiveOnes() {
        // The live entries differ only in status, new or uploaded, and one of the trashed entries
        // belongs to another album.
        mRepository.add(Arrays.asList(
                attachment("new", "album", "new", false, 1000),
                attachment("uploaded", "album", "uploaded", false, 2000),
                attachment("trashed", "album", "uploaded", true, 3000),
                attachment("otherTrashed", "other", "new", true, 500)));

        // The trash spans albums and runs oldest first: otherTrashed (created 500, deleted 501)
        // comes before trashed (3000, 3001). Both dates agree, so the test can't tell which one
        // sets the order.
        assertEquals(Arrays.asList("otherTrashed", "trashed"), ids(mRepository.getTrashAttachments()));
        // The count covers both albums.
        assertEquals(2, mRepository.getTrashNumber());
        // Live lists skip the trash, newest first.
        assertEquals(Arrays.asList("uploaded", "new"), ids(mRepository.getAttachments("album")));
        // Only the live attachment with status new counts as local.
        assertEquals(Arrays.asList("new"), ids(mRepository.getLocalAttachments("album")));
        // Only the live uploaded attachment is listed; the trashed one with status uploaded is
        // skipped.
        assertEquals(Arrays.asList("uploaded"), ids(mRepository.getSyncedAttachments("album")));
        assertEquals(Arrays.asList("uploaded"), ids(mRepository.getUploadedAttachments("album")));
    }

    /**
     * For trashed attachments, deletedAt is set one millisecond after createdAt.
     */
    private static Attachment attachment(String id, String albumId, String status, boolean trash, long createdAt) {
        Attachment attachment = new Attachment();
        attachment.setId(id);
        attachment.setAlbumId(albumId);
        attachment.setStatus(status);
        attachment.setTrash(trash);
        attachment.setCreatedAt(new Date(createdAt));
        if (trash) {
            // Moving to the trash also sets deletedAt (AttachmentManager.moveToTrash).
            attachment.setDeletedAt(new Date(createdAt + 1));
        }
        return attachment;
    }

    private static List<String> ids(List<Attachment> attachments) {
        String[] ids = new String[attachments.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = attachments.get(i).getId();
        }
        return Arrays.asList(ids);
    }
}
