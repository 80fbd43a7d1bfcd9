/*
 * Looks up the users whose rootId equals the given account id, skipping soft-deleted ones and
 * ordering them by createdAt. The results are detached copies taken before the Realm instance is
 * closed, so they stay usable afterward. An immutable empty list stands for no match.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import com.example.tuattran.keepsecretandroid.model.entity.User;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;
import java.util.List;

public class UserRepository extends RepositoryImpl<User> {

    public UserRepository() {
        super(User.class);
    }

    public List<User> getUsers(String accountId) {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<User> entityRealmResults = realm.where(mClassOfT)
                .equalTo("rootId", accountId)
                .isNull("deletedAt")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();

        List<User> entities = null;
        if (entityRealmResults != null && !entityRealmResults.isEmpty()) {
            entities = realm.copyFromRealm(entityRealmResults);
        }
        realm.close();

        return entities == null ? Collections.<User>emptyList() : entities;
    }
}
