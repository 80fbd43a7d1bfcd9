// Stand-in for Realm Java's io.realm.RealmResults (realm-android-library): the managed objects a
// query matched, in query order.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm mRealm;
    private final List<E> mItems;

    RealmResults(Realm realm, List<E> items) {
        mRealm = realm;
        mItems = items;
    }

    @Override
    public E get(int index) {
        return mItems.get(index);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    /**
     * Deletes every object of these results from the Realm (inside a transaction).
     */
    public boolean deleteAllFromRealm() {
        mRealm.checkInTransaction();
        boolean any = !mItems.isEmpty();
        for (E item : mItems) {
            Realm.deleteManaged(item);
        }
        mItems.clear();
        return any;
    }
}
