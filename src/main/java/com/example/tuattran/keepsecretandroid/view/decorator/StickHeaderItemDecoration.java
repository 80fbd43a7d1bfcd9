/*
 * Decorates a vertical RecyclerView with a pinned section header and optional row dividers.
 * getItemOffsets reserves the divider's height under each row, and onDraw paints the divider into
 * that gap. onDrawOver asks the StickyHeaderInterface which header owns the first visible row,
 * then inflates and binds a fresh view for it. fixLayoutSize gives that view a size, and it is
 * drawn at the top, shifted up when the next header row reaches it. The interface is the only
 * source of header positions, layouts and data.
 */
package com.example.tuattran.keepsecretandroid.view.decorator;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pins the header of the topmost visible section above a vertical list; the next section's header
 * pushes it up as it arrives. With a divider, a line is drawn under every row.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The adapter side: which rows are headers and how a header looks.
     */
    public interface StickyHeaderInterface {
        /**
         * Returns the adapter position of the header row that the given row belongs to; onDrawOver
         * calls it for the first visible row.
         */
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }

    private final StickyHeaderInterface mListener;
    private final Drawable mDivider;

    public StickHeaderItemDecoration(StickyHeaderInterface listener) {
        this(listener, null);
    }

    public StickHeaderItemDecoration(StickyHeaderInterface listener, Drawable divider) {
        mListener = listener;
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a divider the offset is 0, so rows sit flush and nothing is drawn in onDraw.
        outRect.set(0, 0, 0, mDivider != null ? mDivider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = mListener.getHeaderPositionForItem(topChildPosition);
        View header = LayoutInflater.from(parent.getContext()).inflate(mListener.getHeaderLayout(headerPosition), parent, false);
        mListener.bindHeaderData(header, headerPosition);
        // Sizing has to come before the push-up loop, because a freshly inflated, detached view
        // reports height 0 until it is measured and laid out here.
        fixLayoutSize(parent, header);

        // The first row below the header's bottom edge that is itself a header pushes the pinned one up.
        float offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Finds the row that straddles the header's bottom edge. With a 48 px header, a header
            // row spanning 30 to 100 gives offset 30 - 48 = -18, so the pinned header is drawn 18
            // px higher.
            if (child.getBottom() > header.getHeight() && child.getTop() <= header.getHeight()) {
                if (position != RecyclerView.NO_POSITION && position != headerPosition && mListener.isHeader(position)) {
                    offset = child.getTop() - header.getHeight();
                }
                // Only the first straddling row is checked; if that row is not a header, the
                // offset stays 0.
                break;
            }
        }
        // Saving and restoring the canvas keeps the translation from affecting later drawing.
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }

    /**
     * Width is exactly the list's width and height is unbounded, both less the list's padding and
     * resolved against the header's layout params; laying out at 0,0 gives the view the bounds
     * that header.draw uses.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidth, childHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
