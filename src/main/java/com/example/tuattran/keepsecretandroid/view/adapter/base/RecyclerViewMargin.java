/*
 * Gives every item the same inset on all four sides, in pixels, through RecyclerView's item
 * offsets. Neighbours each add their own inset, so a margin of 8 leaves 16 pixels between two
 * adjacent items and 8 at the list edges.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.base;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewMargin extends RecyclerView.ItemDecoration {

    private int mColumn;
    private int mMargin;

    public RecyclerViewMargin(int column, int margin) {
        mColumn = column;
        mMargin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(mMargin, mMargin, mMargin, mMargin);
    }
}
