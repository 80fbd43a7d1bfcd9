/*
 * Stores six synchronization cache entries, added out of createdAt order, and checks that each
 * query selects its own mix of dataType and action and returns it oldest first.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import static org.junit.Assert.assertEquals;

import com.example.tuattran.keepsecretandroid.model.entity.SynchronizationCache;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SynchronizationCacheRepositoryTest {
    private final SynchronizationCacheRepository mRepository = new SynchronizationCacheRepository();

    @Test
    public void pendingEntriesComeBackInCreationOrder() {
        // Only done has deletedAt set; the others are pending.
        mRepository.add(Arrays.asList(
                cache("second", "Album", "create", 2000, false),
                cache("first", "Album", "create", 1000, false),
                cache("done", "Album", "create", 500, true),
                cache("third", "Album", "create", 3000, false),
                cache("rename", "Album", "update", 1500, false),
                cache("upload", "Attachment", "upload", 100, false)));

        // Album creates without deletedAt come back by createdAt, 1000, 2000 then 3000; done, at
        // 500, is left out even though it is the oldest.
        assertEquals(Arrays.asList("first", "second", "third"), ids(mRepository.getSyncCreateAlbums()));
        // Album entries whose action is not create: only the update.
        assertEquals(Arrays.asList("rename"), ids(mRepository.getSyncNotCreateAlbums()));
        // The one Attachment upload entry.
        assertEquals(Arrays.asList("upload"), ids(mRepository.getSyncUploadAttachments()));
        // Only the entry with deletedAt set.
        assertEquals(Arrays.asList("done"), ids(mRepository.getDeleteSyncCache()));
    }

    /**
     * sourceId repeats the id and updatedAt repeats createdAt, while done decides whether
     * deletedAt is set.
     */
    private static SynchronizationCache cache(String id, String dataType, String action, long createdAt, boolean done) {
        SynchronizationCache cache = new SynchronizationCache();
        cache.setId(id);
        cache.setSourceId(id);
        cache.setDataType(dataType);
        cache.setAction(action);
        cache.setCreatedAt(new Date(createdAt));
        cache.setUpdatedAt(new Date(createdAt));
        cache.setDeletedAt(done ? new Date(createdAt) : null);
        return cache;
    }

    private static List<String> ids(List<SynchronizationCache> caches) {
        String[] ids = new String[caches.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = caches.get(i).getId();
        }
        return Arrays.asList(ids);
    }
}
