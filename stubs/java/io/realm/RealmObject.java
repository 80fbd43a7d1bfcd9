// Stand-in for Realm Java's io.realm.RealmObject (realm-android-library). It has no instance fields
// (Gson reflects over the subclasses); whether an object is managed is kept by Realm's store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /**
     * Removes this managed object from its Realm; throws IllegalStateException when it is not
     * managed (a detached copy or a new object), as Realm does.
     */
    public final void deleteFromRealm() {
        Realm.deleteManaged(this);
    }
}
