/*
 * Surrounds every item with equal space on all four sides. When a divider drawable is supplied, it
 * also paints a horizontal divider spanning the parent's inner width above each visible child and
 * below the last one, drawn over the items.
 */
package com.example.tuattran.keepsecretandroid.view.decorator;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PaddingDecorator extends RecyclerView.ItemDecoration {

    private int mSpace;
    private Drawable mDivider;

    public PaddingDecorator(int space) {
        this.mSpace = space;
    }

    public PaddingDecorator(int space, Drawable divider) {
        this.mSpace = space;
        this.mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Each side gets the same amount, so two stacked items end up 2 * mSpace apart.
        outRect.set(mSpace, mSpace, mSpace, mSpace);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Only the two-argument constructor sets a divider, so with the one-argument constructor
        // nothing is drawn.
        if (mDivider != null) {
            drawDivider(c, parent);
        }
    }

    private void drawDivider(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider sits directly above the child's top margin, and adding translationY
            // keeps it attached to a child that is being moved or animated.
            int top = (int) (child.getTop() - params.topMargin - mDivider.getIntrinsicHeight()
                    + child.getTranslationY());
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);

            // Only the last child also gets a divider below its bottom margin, so n visible
            // children produce n + 1 dividers.
            if (i == parent.getChildCount() - 1) {
                top = (int) (child.getBottom() + params.bottomMargin + child.getTranslationY());
                bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}
