// Stand-in for Realm Java's io.realm.Sort (realm-android-library).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
