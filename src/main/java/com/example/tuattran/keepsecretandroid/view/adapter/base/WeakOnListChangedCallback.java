/*
 * Forwards ObservableList change events to a RecyclerView adapter as the matching notify calls.
 * The adapter is held through a WeakReference, so a list that outlives the adapter does not keep
 * it in memory. Once the adapter has been collected, every event is ignored. List positions are
 * shifted by rowsAbove before being passed on.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.base;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class WeakOnListChangedCallback extends ObservableList.OnListChangedCallback<ObservableList> {

    private final WeakReference<RecyclerView.Adapter> mWeakAdapter;

    public WeakOnListChangedCallback(RecyclerView.Adapter adapter) {
        mWeakAdapter = new WeakReference<>(adapter);
    }

    @Override
    public void onChanged(ObservableList newItems) {
        final RecyclerView.Adapter adapter = mWeakAdapter.get();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeChanged(ObservableList newItems, int positionStart, int itemCount) {
        final RecyclerView.Adapter adapter = mWeakAdapter.get();
        if (adapter != null) {
            // Example: the adapter shows 12 rows for a 10-item list, so 2 rows sit above it, and a
            // change at list position 3 is reported at adapter position 5.
            adapter.notifyItemRangeChanged(positionStart + rowsAbove(adapter, newItems), itemCount);
        }
    }

    @Override
    public void onItemRangeInserted(ObservableList newItems, int positionStart, int itemCount) {
        final RecyclerView.Adapter adapter = mWeakAdapter.get();
        if (adapter != null) {
            adapter.notifyItemRangeInserted(positionStart + rowsAbove(adapter, newItems), itemCount);
        }
    }

    @Override
    public void onItemRangeMoved(ObservableList newItems, int fromPosition, int toPosition, int itemCount) {
        final RecyclerView.Adapter adapter = mWeakAdapter.get();
        if (adapter != null) {
            // Both positions get the same offset, and the move is reported as a single item
            // moving.
            adapter.notifyItemMoved(fromPosition + rowsAbove(adapter, newItems), toPosition + rowsAbove(adapter, newItems));
        }
    }

    @Override
    public void onItemRangeRemoved(ObservableList newItems, int positionStart, int itemCount) {
        final RecyclerView.Adapter adapter = mWeakAdapter.get();
        if (adapter != null) {
            positionStart += rowsAbove(adapter, newItems);
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
            // Rows after the removed range are also rebound. With 10 rows and 2 removed at
            // position 4, the count is now 8, so rows 4 to 7 (4 rows) are marked changed.
            adapter.notifyItemRangeChanged(positionStart, adapter.getItemCount() - positionStart);
        }
    }

    /**
     * The rows the adapter shows above the list (such as a header or a "new album" row), so that a
     * list position becomes an adapter position. Each callback comes after the list has changed.
     */
    private static int rowsAbove(RecyclerView.Adapter adapter, ObservableList items) {
        return adapter.getItemCount() - items.size();
    }
}
