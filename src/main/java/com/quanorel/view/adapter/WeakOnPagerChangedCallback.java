package com.quanorel.view.adapter;

import android.databinding.ObservableList;
import android.support.v4.view.PagerAdapter;

import java.lang.ref.WeakReference;

/**
 * Holds the pager adapter weakly, so a list that outlives the adapter does not keep it alive. A
 * pager has no per-range notifications, so every change reloads all pages.
 */
public class WeakOnPagerChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    private final WeakReference<PagerAdapter> mWeakAdapter;

    public WeakOnPagerChangedCallback(PagerAdapter adapter) {
        mWeakAdapter = new WeakReference<>(adapter);
    }

    private void notifyChanged() {
        final PagerAdapter adapter = mWeakAdapter.get();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onChanged(ObservableList<T> sender) {
        notifyChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        notifyChanged();
    }
}
