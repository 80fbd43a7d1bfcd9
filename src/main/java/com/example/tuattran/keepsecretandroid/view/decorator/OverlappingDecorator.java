/*
 * Centers a horizontal row of fixed-width items in the RecyclerView. The first item gets a left
 * offset equal to half the unused width, and every later item gets a left offset of the configured
 * space, which is also counted into the row's total width.
 */
package com.example.tuattran.keepsecretandroid.view.decorator;

import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.tuattran.keepsecretandroid.R;

public class OverlappingDecorator extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public OverlappingDecorator(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);

        RecyclerView.Adapter adapter = parent.getAdapter();

        int total_itemWidth = parent.getResources().getDimensionPixelOffset(R.dimen.dp_36) * adapter.getItemCount();
        int total_widthOverLap = mSpace * (adapter.getItemCount() - 1);
        int marginNeeded = 0;
        // Start/end padding getters exist only from API 17, so older devices fall back to
        // left/right padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Example: a 400 px inner width, three items whose dimension resolves to 100 px, and a
            // space of -20 give (400 - (300 - 40)) / 2 = 70. The result goes negative when the row
            // is wider than the parent.
            marginNeeded = (parent.getWidth() - parent.getPaddingEnd() - parent.getPaddingStart()
                    - (total_itemWidth + total_widthOverLap)) / 2;
        } else {
            marginNeeded = (parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()
                    - (total_itemWidth + total_widthOverLap)) / 2;
        }
        if (itemPosition == 0) {
            outRect.left = marginNeeded;
        } else {
            // left overlapping
            outRect.left = mSpace;
        }
    }
}
