// Stand-in for Realm Java's io.realm.RealmList (realm-android-library): a plain java.util.List here;
// Realm copies its elements when the owner is stored or detached.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
