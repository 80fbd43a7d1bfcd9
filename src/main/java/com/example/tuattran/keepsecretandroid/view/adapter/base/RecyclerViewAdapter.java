/*
 * Base RecyclerView adapter that keeps its rows in an ObservableList and redraws when that list
 * changes. setItems swaps the list and moves one shared WeakOnListChangedCallback from the old
 * list to the new one. Attach and detach add and remove that same callback, so list events reach
 * the adapter only while it sits in a RecyclerView. The static "items" binding adapter is the
 * usual way layouts call setItems.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.base;

import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<ViewHolder> implements AdapterObserver<T> {

    private ObservableList<T> mItems;
    /**
     * Created once per adapter and reused, so removing it from a list removes exactly the callback
     * that was added.
     */
    private final ObservableList.OnListChangedCallback mCallback = new WeakOnListChangedCallback(this);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (mItems != null) {
            // Registers again so the list notifies this adapter once it is attached.
            mItems.addOnListChangedCallback(mCallback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (mItems != null) {
            mItems.removeOnListChangedCallback(mCallback);
        }
    }

    @Override
    public int getItemCount() {
        // With no list set, the adapter shows zero rows.
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public void setItems(@Nullable List<T> items) {
        // The same reference means nothing changed, and returning early avoids a full redraw.
        if (mItems == items) {
            return;
        }
        // The old list stops notifying this adapter before it is replaced.
        if (mItems != null) {
            mItems.removeOnListChangedCallback(mCallback);
        }
        if (items instanceof ObservableList) {
            // An ObservableList is kept as given, so later changes made through the caller's
            // reference reach the adapter. A plain list is copied below, so later edits to the
            // caller's list are not seen.
            mItems = (ObservableList<T>) items;
            notifyDataSetChanged();
            mItems.addOnListChangedCallback(mCallback);
        } else if (items != null) {
            mItems = new ObservableArrayList<>();
            mItems.addAll(items);
            notifyDataSetChanged();
            mItems.addOnListChangedCallback(mCallback);
        } else {
            mItems = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public List<T> getItems() {
        return mItems;
    }

    @BindingAdapter("items")
    public static <T> void setAdapter(RecyclerView recyclerView, List<T> items) {
        // If the RecyclerView has no adapter yet, or its adapter is not an AdapterObserver, the
        // items are dropped. The adapter must therefore be set before this binding runs.
        if (recyclerView.getAdapter() instanceof AdapterObserver) {
            ((AdapterObserver) recyclerView.getAdapter()).setItems(items);
        }
    }
}
