/*
 * Reads Album rows from the default Realm; every query filters on the soft-delete timestamp
 * deletedAt, and all but getDefaultAlbums also filter on the isFake mode the caller passes. Each
 * method opens its own instance, runs one query, detaches matches with copyFromRealm and closes
 * the instance before returning. List methods return an empty list when nothing matches, and
 * getMainAlbum returns null. Writes come from the inherited RepositoryImpl methods.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import com.example.tuattran.keepsecretandroid.model.entity.Album;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;
import java.util.List;

public class AlbumRepository extends RepositoryImpl<Album> {
    public AlbumRepository() {
        super(Album.class);
    }

    /**
     * Returns albums of any type for the given mode, excluding soft-deleted ones, oldest first.
     * When nothing matches, the result is Collections.emptyList(), which is immutable, so callers
     * must not add to it.
     */
    public List<Album> getAllAlbums(boolean isFakeMode) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Album> realmResult = realm.where(mClassOfT)
                .equalTo("isFake", isFakeMode)
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();
        List<Album> results = null;
        if (realmResult != null && !realmResult.isEmpty()) {
            results = realm.copyFromRealm(realmResult);
        }
        // Closing comes after copyFromRealm because managed results cannot be used once the
        // instance is closed; the detached copies are not affected.
        realm.close();
        return results == null ? Collections.<Album>emptyList() : results;
    }

    /**
     * Same as getAllAlbums but restricted to albums of type "private".
     */
    public List<Album> getPrivateAlbums(boolean isFakeMode) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Album> realmResult = realm.where(mClassOfT)
                .equalTo("type", "private")
                .equalTo("isFake", isFakeMode)
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();
        List<Album> results = null;
        if (realmResult != null && !realmResult.isEmpty()) {
            results = realm.copyFromRealm(realmResult);
        }
        realm.close();
        return results == null ? Collections.<Album>emptyList() : results;
    }

    /**
     * @param albumName (String): name of the album
     * @return Boolean: album exist or not
     */
    public boolean isExistAlbum(String albumName, boolean isFakeMode) {
        // Matches only private, live albums with this exact name in the given mode; the sort does
        // not change the yes/no answer. After close, only the null check is done, so no field of
        // the managed object is read.
        boolean result;
        Realm realm = Realm.getDefaultInstance();
        Album album = realm.where(mClassOfT)
                .equalTo("name", albumName).equalTo("type", "private").equalTo("isFake", isFakeMode)
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findFirst();
        realm.close();
        if (album != null) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public Album getMainAlbum(boolean isFakeMode) {
        Album result;
        Realm realm = Realm.getDefaultInstance();
        // Takes the private album literally named "Main Album" in this mode, the oldest if several
        // match, and returns a detached copy or null.
        Album album = realm.where(mClassOfT)
                .equalTo("name", "Main Album").equalTo("type", "private").equalTo("isFake", isFakeMode)
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findFirst();
        result = album != null ? realm.copyFromRealm(album) : null;
        realm.close();
        return result;
    }

    public List<Album> getDefaultAlbums() {
        Realm realm = Realm.getDefaultInstance();
        // Unlike the other queries, this ignores isFake, so default albums of both modes come back
        // together, with no sort requested.
        RealmResults<Album> realmResults = realm.where(mClassOfT)
                .equalTo("type", "private")
                .equalTo("isDefault", true)
                .isNull("deletedAt")
                .findAll();
        List<Album> results = null;
        if (realmResults != null && !realmResults.isEmpty()) {
            results = realm.copyFromRealm(realmResults);
        }
        realm.close();
        return results == null ? Collections.<Album>emptyList() : results;
    }

    public List<Album> getDeletedPrivateAlbums(boolean isFakeMode) {
        Realm realm = Realm.getDefaultInstance();
        // Inverse of getPrivateAlbums on deletedAt: only private albums that have been
        // soft-deleted, oldest first.
        RealmResults<Album> realmResult = realm.where(mClassOfT)
                .equalTo("isFake", isFakeMode)
                .equalTo("type", "private")
                .isNotNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();
        List<Album> results = null;
        if (realmResult != null && !realmResult.isEmpty()) {
            results = realm.copyFromRealm(realmResult);
        }
        realm.close();
        return results == null ? Collections.<Album>emptyList() : results;
    }
}
