/*
 * Reads pending synchronization records from the default Realm. Each method opens its own
 * instance, runs one query and closes it before returning. Queries filter on dataType, action,
 * sourceId and the deletedAt soft-delete marker. Most of them sort by createdAt ascending, so
 * callers see entries in the order they were recorded. Results are detached with copyFromRealm so
 * they stay usable after the instance is closed. List methods return an empty list rather than
 * null when nothing matches; the single-record lookups return null.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import com.example.tuattran.keepsecretandroid.model.entity.SynchronizationCache;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;
import java.util.List;

public class SynchronizationCacheRepository extends RepositoryImpl<SynchronizationCache> {

    public SynchronizationCacheRepository() {
        super(SynchronizationCache.class);
    }

    /**
     * Returns undeleted Album entries whose action is exactly "create", oldest first.
     */
    public List<SynchronizationCache> getSyncCreateAlbums() {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<SynchronizationCache> entityRealmResults = realm.where(mClassOfT)
                .equalTo("dataType", "Album")
                .equalTo("action", "create")
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();

        // RealmResults are live views tied to the open instance and become invalid once it is
        // closed, so matches must be copied out before the close below.
        List<SynchronizationCache> entities = null;
        if (entityRealmResults != null && !entityRealmResults.isEmpty()) {
            entities = realm.copyFromRealm(entityRealmResults);
        }
        // Closed only after the copy. Closing earlier would leave the results unreadable.
        realm.close();

        // The empty list returned on no match cannot be modified, unlike the copied list, so
        // callers should not add to the result.
        return entities == null ? Collections.<SynchronizationCache>emptyList() : entities;
    }

    /**
     * Complement of getSyncCreateAlbums: undeleted Album entries with any action other than
     * "create", such as the "changeCover" entries read by getChangeCover.
     */
    public List<SynchronizationCache> getSyncNotCreateAlbums() {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<SynchronizationCache> entityRealmResults = realm.where(mClassOfT)
                .equalTo("dataType", "Album")
                .notEqualTo("action", "create")
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();

        List<SynchronizationCache> entities = null;
        if (entityRealmResults != null && !entityRealmResults.isEmpty()) {
            entities = realm.copyFromRealm(entityRealmResults);
        }
        realm.close();

        return entities == null ? Collections.<SynchronizationCache>emptyList() : entities;
    }

    /**
     * Returns undeleted Attachment entries whose action is exactly "upload", oldest first.
     */
    public List<SynchronizationCache> getSyncUploadAttachments() {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<SynchronizationCache> entityRealmResults = realm.where(mClassOfT)
                .equalTo("dataType", "Attachment")
                .equalTo("action", "upload")
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();

        List<SynchronizationCache> entities = null;
        if (entityRealmResults != null && !entityRealmResults.isEmpty()) {
            entities = realm.copyFromRealm(entityRealmResults);
        }
        realm.close();

        return entities == null ? Collections.<SynchronizationCache>emptyList() : entities;
    }

    /**
     * Complement of getSyncUploadAttachments: undeleted Attachment entries with any action other
     * than "upload".
     */
    public List<SynchronizationCache> getSyncNotUploadAttachments() {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<SynchronizationCache> entityRealmResults = realm.where(mClassOfT)
                .equalTo("dataType", "Attachment")
                .notEqualTo("action", "upload")
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();

        List<SynchronizationCache> entities = null;
        if (entityRealmResults != null && !entityRealmResults.isEmpty()) {
            entities = realm.copyFromRealm(entityRealmResults);
        }
        realm.close();

        return entities == null ? Collections.<SynchronizationCache>emptyList() : entities;
    }

    /**
     * Returns every undeleted entry for one source and data type, whatever its action.
     */
    public List<SynchronizationCache> getSyncCache(String sourceId, String dataType) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SynchronizationCache> entityRealmResults = realm.where(mClassOfT)
                .equalTo("sourceId", sourceId)
                .equalTo("dataType", dataType)
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();

        List<SynchronizationCache> entities = null;
        if (entityRealmResults != null && !entityRealmResults.isEmpty()) {
            entities = realm.copyFromRealm(entityRealmResults);
        }
        realm.close();

        return entities == null ? Collections.<SynchronizationCache>emptyList() : entities;
    }

    /**
     * Narrows the two-argument overload to a single action. Note that the parameter order here is
     * sourceId, action, dataType.
     */
    public List<SynchronizationCache> getSyncCache(String sourceId, String action, String dataType) {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<SynchronizationCache> entityRealmResults = realm.where(mClassOfT)
                .equalTo("sourceId", sourceId)
                .equalTo("dataType", dataType)
                .equalTo("action", action)
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();

        List<SynchronizationCache> entities = null;
        if (entityRealmResults != null && !entityRealmResults.isEmpty()) {
            entities = realm.copyFromRealm(entityRealmResults);
        }
        realm.close();

        return entities == null ? Collections.<SynchronizationCache>emptyList() : entities;
    }

    /**
     * Same filters as the overload above, except that entries with deletedAt set are returned too.
     */
    public List<SynchronizationCache> getSyncCacheIncludeDeleted(String sourceId, String action, String dataType) {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<SynchronizationCache> entityRealmResults = realm.where(mClassOfT)
                .equalTo("sourceId", sourceId)
                .equalTo("dataType", dataType)
                .equalTo("action", action)
                .sort("createdAt", Sort.ASCENDING)
                .findAll();

        List<SynchronizationCache> entities = null;
        if (entityRealmResults != null && !entityRealmResults.isEmpty()) {
            entities = realm.copyFromRealm(entityRealmResults);
        }
        realm.close();

        return entities == null ? Collections.<SynchronizationCache>emptyList() : entities;
    }

    /**
     * Sorting ascending and taking findFirst yields the oldest undeleted "changeCover" entry for
     * the album. The method returns null when there is none.
     */
    public SynchronizationCache getChangeCover(String albumId) {
        Realm realm = Realm.getDefaultInstance();
        SynchronizationCache entityRealmResults = realm.where(mClassOfT)
                .equalTo("dataType", "Album")
                .equalTo("sourceId", albumId)
                .equalTo("action", "changeCover")
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findFirst();

        // This early return closes the instance too, so no path leaves it open.
        if (entityRealmResults == null) {
            realm.close();
            return null;
        }

        SynchronizationCache synchronizationCache = realm.copyFromRealm(entityRealmResults);
        realm.close();

        return synchronizationCache;
    }

    /**
     * Returns only soft-deleted entries, of any type and action, oldest first.
     */
    public List<SynchronizationCache> getDeleteSyncCache() {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<SynchronizationCache> entityRealmResults = realm.where(mClassOfT)
                .isNotNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();

        List<SynchronizationCache> entities = null;
        if (entityRealmResults != null && !entityRealmResults.isEmpty()) {
            entities = realm.copyFromRealm(entityRealmResults);
        }
        realm.close();

        return entities == null ? Collections.<SynchronizationCache>emptyList() : entities;
    }

    /**
     * Returns the first undeleted SubscriptionProduct entry, or null. No sort is applied, so if
     * several match, this query does not fix which one comes back.
     */
    public SynchronizationCache getPaymentCache() {
        Realm realm = Realm.getDefaultInstance();
        final SynchronizationCache entityRealmResults = realm.where(mClassOfT)
                .equalTo("dataType", "SubscriptionProduct")
                .isNull("deletedAt")
                .findFirst();

        SynchronizationCache entity = null;
        if (entityRealmResults != null) {
            entity = realm.copyFromRealm(entityRealmResults);
        }
        realm.close();

        return entity;
    }
}
