/*
 * Queries Attachment rows from the default Realm by album, upload status, isTrash flag and the
 * soft-delete timestamp deletedAt. Each method opens an instance, detaches matches with
 * copyFromRealm, closes it, and returns an empty immutable list rather than null when nothing
 * matches; getTrashNumber returns a count instead. Within one album, getLocalAttachments takes
 * non-trash, live rows whose status is new, failed or uploading, and getSyncedAttachments excludes
 * exactly those three statuses under the same other filters.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AttachmentRepository extends RepositoryImpl<Attachment> {
	public AttachmentRepository() {
		super(Attachment.class);
	}

	/**
	 * @param parentId: id of the album which contains attachments
	 * @return List of attachment which contained in parentId
	 */
	public List<Attachment> getAttachments(String parentId) {
		// Excludes soft-deleted rows but not trashed ones; newest first, unlike the album queries,
		// which sort oldest first.
		Realm realm = Realm.getDefaultInstance();
		RealmResults<Attachment> realmResults = realm.where(mClassOfT)
						.equalTo("albumId", parentId)
						.isNull("deletedAt")
						.sort("createdAt", Sort.DESCENDING)
						.findAll();

		List<Attachment> results = null;
		if (realmResults != null && !realmResults.isEmpty()) {
			results = realm.copyFromRealm(realmResults);
		}
		realm.close();
		return results == null ? Collections.<Attachment>emptyList() : results;
	}

	/**
	 * @param ids: list of attachment ids
	 * @return List of attachments with ids
	 */
	public List<Attachment> getAttachments(ArrayList<String> ids) {
		// Realm's in() takes an array, so the ids are copied into one first. Ids with no live row
		// are simply absent, and the result is ordered newest first, not in the order of ids.
		String[] values = new String[ids.size()];
		for (int i = 0; i < ids.size(); i++) {
			values[i] = ids.get(i);
		}
		Realm realm = Realm.getDefaultInstance();
		RealmResults<Attachment> realmResults = realm.where(mClassOfT)
						.in("id", values).isNull("deletedAt").sort("createdAt", Sort.DESCENDING).findAll();

		List<Attachment> results = null;
		if (realmResults != null && !realmResults.isEmpty()) {
			results = realm.copyFromRealm(realmResults);
		}
		realm.close();
		return results == null ? Collections.<Attachment>emptyList() : results;
	}

	/**
	 * @return attachments of parentId whose status isn't new, failed or uploading and which aren't trash or deleted
	 */
	public List<Attachment> getSyncedAttachments(String parentId) {
		Realm realm = Realm.getDefaultInstance();
		// The three notEqualTo conditions are ANDed, so "uploaded" or "downloaded" passes while
		// "new", "failed" or "uploading" does not.
		RealmResults<Attachment> realmResults = realm.where(mClassOfT)
						.equalTo("albumId", parentId)
						.notEqualTo("status", "new")
						.notEqualTo("status", "failed")
						.notEqualTo("status", "uploading")
						.equalTo("isTrash", false)
						.isNull("deletedAt").sort("createdAt", Sort.DESCENDING).findAll();
		List<Attachment> results = null;
		if (realmResults != null && !realmResults.isEmpty()) {
			results = realm.copyFromRealm(realmResults);
		}
		realm.close();
		return results == null ? Collections.<Attachment>emptyList() : results;
	}

	/**
	 * @return attachments which created from LOCAL and isn't TRASH and isn't deleted
	 */
	public List<Attachment> getLocalAttachments(String parentId) {
		Realm realm = Realm.getDefaultInstance();
		// beginGroup/endGroup keeps the three status alternatives ORed among themselves before the
		// album, trash and deletedAt conditions are ANDed on.
		RealmResults<Attachment> realmResults = realm.where(mClassOfT)
						.equalTo("albumId", parentId)
						.beginGroup()
						.equalTo("status", "new")
						.or()
						.equalTo("status", "failed")
						.or()
						.equalTo("status", "uploading")
						.endGroup()
						.equalTo("isTrash", false)
						.isNull("deletedAt")
						.sort("createdAt", Sort.DESCENDING)
						.findAll();
		List<Attachment> results = null;
		if (realmResults != null && !realmResults.isEmpty()) {
			results = realm.copyFromRealm(realmResults);
		}
		realm.close();
		return results == null ? Collections.<Attachment>emptyList() : results;
	}

	/**
	 * @return Attachments which have isTrash is true
	 */
	public List<Attachment> getTrashAttachments() {
		Realm realm = Realm.getDefaultInstance();
		// Spans every album and ignores deletedAt; oldest first.
		RealmResults<Attachment> realmResult = realm.where(mClassOfT)
						.equalTo("isTrash", true)
						.sort("createdAt", Sort.ASCENDING)
						.findAll();
		List<Attachment> results = null;
		if (realmResult != null && !realmResult.isEmpty()) {
			results = realm.copyFromRealm(realmResult);
		}
		realm.close();
		return results == null ? Collections.<Attachment>emptyList() : results;
	}

	public int getTrashNumber() {
		Realm realm = Realm.getDefaultInstance();
		// Counts the same rows getTrashAttachments returns without copying them out; an empty
		// match yields 0.
		RealmResults<Attachment> realmResults = realm.where(mClassOfT)
						.equalTo("isTrash", true)
						.findAll();
		int results = 0;
		if (realmResults != null) {
			results = realmResults.size();
		}
		realm.close();
		return results;
	}

	public List<Attachment> getDeletedAttachments() {
		Realm realm = Realm.getDefaultInstance();
		// Across all albums: soft-deleted, non-trash rows whose status is uploaded or downloaded,
		// newest first; rows still new, failed or uploading are left out.
		RealmResults<Attachment> realmResults = realm.where(mClassOfT)
						.beginGroup()
						.equalTo("status", "uploaded")
						.or()
						.equalTo("status", "downloaded")
						.endGroup()
						.equalTo("isTrash", false)
						.isNotNull("deletedAt").sort("createdAt", Sort.DESCENDING)
						.findAll();
		List<Attachment> results = null;
		if (realmResults != null && !realmResults.isEmpty()) {
			results = realm.copyFromRealm(realmResults);
		}
		realm.close();
		return results == null ? Collections.<Attachment>emptyList() : results;
	}

	public List<Attachment> getUploadedAttachments(String parentId) {
		Realm realm = Realm.getDefaultInstance();
		// For one album: live, non-trash rows in state uploaded or downloading, newest first.
		RealmResults<Attachment> realmResults = realm.where(mClassOfT)
						.equalTo("albumId", parentId).beginGroup()
						.equalTo("status", "uploaded")
						.or()
						.equalTo("status", "downloading")
						.endGroup()
						.equalTo("isTrash", false)
						.isNull("deletedAt").sort("createdAt", Sort.DESCENDING).findAll();
		List<Attachment> results = null;

		if (realmResults != null && !realmResults.isEmpty()) {
			results = realm.copyFromRealm(realmResults);
		}
		realm.close();
		return results == null ? Collections.<Attachment>emptyList() : results;
	}
}
