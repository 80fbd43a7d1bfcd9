/*
 * Reads ShareAlbum rows from the default Realm, split on the soft-delete timestamp: live ones
 * sorted oldest first, deleted ones unsorted. Both methods detach matches with copyFromRealm
 * before closing the instance, and return an empty immutable list when nothing matches.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;
import java.util.List;

public class ShareAlbumRepository extends RepositoryImpl<ShareAlbum> {
	public ShareAlbumRepository() {
		super(ShareAlbum.class);
	}

	public List<ShareAlbum> getShareAlbums() {
		Realm realm = Realm.getDefaultInstance();
		RealmResults<ShareAlbum> realmResults = realm.where(mClassOfT)
						.isNull("deletedAt")
						.sort("createdAt", Sort.ASCENDING)
						.findAll();
		List<ShareAlbum> result = null;
		if (realmResults != null && !realmResults.isEmpty()) {
			result = realm.copyFromRealm(realmResults);
		}
		realm.close();
		return result == null ? Collections.<ShareAlbum>emptyList() : result;
	}

	public List<ShareAlbum> getDeletedShareAlbums() {
		Realm realm = Realm.getDefaultInstance();
		// No sort is requested here, so the result is not in creation order as getShareAlbums is.
		RealmResults<ShareAlbum> realmResults = realm.where(mClassOfT)
						.isNotNull("deletedAt")
						.findAll();
		List<ShareAlbum> result = null;
		if (realmResults != null && !realmResults.isEmpty()) {
			result = realm.copyFromRealm(realmResults);
		}
		realm.close();
		return result == null ? Collections.<ShareAlbum>emptyList() : result;
	}
}
