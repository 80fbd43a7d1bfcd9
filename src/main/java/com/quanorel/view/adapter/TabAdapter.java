/*
 * Base pager adapter that serves fragment tabs from a list of items held as an ObservableList.
 * setData replaces the list, moving the shared callback from the old list to the new one and
 * calling notifyDataSetChanged so the pager re-reads getCount. getCount reports the list size, or
 * zero when there is no list. Subclasses read mData to build each page.
 */
package com.quanorel.view.adapter;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.Collection;

public abstract class TabAdapter<T> extends FragmentStatePagerAdapter {

    private FragmentManager mFragmentManager;

    private final WeakOnPagerChangedCallback mCallback;

    protected ObservableList<T> mData;

    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public void setData(@Nullable Collection<T> data) {
        // The check is on identity, so passing the same instance again does nothing and does not
        // register the callback twice.
        if (mData == data) {
            return;
        }
        // An old list is detached, and if it was non-empty the pager is told it is empty first.
        if (mData != null) {
            mData.removeOnListChangedCallback(mCallback);
            if (!mData.isEmpty()) {
                mData = null;
                notifyDataSetChanged();
            }
        }
        // An observable list is kept as given, so later changes the caller makes to it reach the
        // pager through the callback.
        if (data instanceof ObservableList) {
            mData = (ObservableList<T>) data;
            mData.addOnListChangedCallback(mCallback);
            notifyDataSetChanged();
        }
        else if (data != null) {
            // Any other collection is copied. The callback is attached only after addAll and the
            // single notify, so the copy does not trigger it item by item, and later changes to
            // the original collection are not seen.
            mData = new ObservableArrayList<>();
            mData.addAll(data);
            notifyDataSetChanged();
            mData.addOnListChangedCallback(mCallback);
        }
        else {
            mData = null;
        }
    }

    public ObservableList<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    public TabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        mFragmentManager = fragmentManager;
        mCallback = new WeakOnPagerChangedCallback(this);
    }
}
