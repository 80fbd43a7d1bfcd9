/*
 * Finds the first AlbumSetting with the given albumId whose deletedAt is null, and returns a
 * detached copy or null. The Realm instance is closed on both paths, and the copy is made before
 * closing.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import com.example.tuattran.keepsecretandroid.model.entity.AlbumSetting;

import io.realm.Realm;

public class AlbumSettingRepository extends RepositoryImpl<AlbumSetting> {
	public AlbumSettingRepository() {
		super(AlbumSetting.class);
	}

	public AlbumSetting getAlbumSetting(String albumId) {
		Realm realm = Realm.getDefaultInstance();

		AlbumSetting result = realm.where(mClassOfT)
						.equalTo("albumId", albumId)
						.isNull("deletedAt")
						.findFirst();

		if (result == null) {
			realm.close();
			return null;
		}

		AlbumSetting albumSetting = realm.copyFromRealm(result);
		realm.close();
		return albumSetting;
	}

}
