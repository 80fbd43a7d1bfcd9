package com.example.tuattran.keepsecretandroid.model.repositories;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.helper.RealmKeyChain;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttachmentRepositoryTest {
    private final AttachmentRepository mRepository = new AttachmentRepository();

    @Before
    public void setUpRealmAsAppDoes() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        Realm.init(app);
        byte[] key = RealmKeyChain.load(preferences);
        if (key == null) {
            key = RealmKeyChain.generateKeyForRealm();
            RealmKeyChain.save(preferences, key);
        }
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().encryptionKey(key).deleteRealmIfMigrationNeeded().build());
    }

    @Test
    public void trashedAttachmentsAreListedApartFromLiveOnes() {
        mRepository.add(Arrays.asList(
                attachment("new", "album", "new", false, 1000),
                attachment("uploaded", "album", "uploaded", false, 2000),
                attachment("trashed", "album", "uploaded", true, 3000),
                attachment("otherTrashed", "other", "new", true, 500)));

        assertEquals(Arrays.asList("otherTrashed", "trashed"), ids(mRepository.getTrashAttachments()));
        assertEquals(2, mRepository.getTrashNumber());
        // Live lists skip the trash, newest first.
        assertEquals(Arrays.asList("uploaded", "new"), ids(mRepository.getAttachments("album")));
        assertEquals(Arrays.asList("new"), ids(mRepository.getLocalAttachments("album")));
        assertEquals(Arrays.asList("uploaded"), ids(mRepository.getSyncedAttachments("album")));
        assertEquals(Arrays.asList("uploaded"), ids(mRepository.getUploadedAttachments("album")));
    }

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
