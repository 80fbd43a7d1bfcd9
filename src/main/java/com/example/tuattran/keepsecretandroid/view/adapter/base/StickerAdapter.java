/*
 * Base adapter for lists that mix header rows and cell rows and pin the current header at the top
 * through StickHeaderItemDecoration. Each item reports its own cell type. Header rows are built
 * and bound here from item_recycler_header, while subclasses supply createCell and bindCell for
 * every other row. The decoration uses isHeader, getHeaderPositionForItem, getHeaderLayout and
 * bindHeaderData to draw the pinned copy, which gets the same theming as in-list header rows.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemRecyclerHeaderBinding;
import com.example.tuattran.keepsecretandroid.view.decorator.StickHeaderItemDecoration;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView;

public abstract class StickerAdapter<T extends StickerHeader> extends RecyclerViewAdapter<T> implements StickHeaderItemDecoration.StickyHeaderInterface {

    protected abstract ViewDataBinding createCell(@NonNull ViewGroup parent, int viewType);

    protected abstract void bindCell(ViewDataBinding binding, int position);

    /**
     * Default header row; the viewType argument is not used here. A subclass that overrides this
     * with another layout must also override bindHeader, which casts the binding to
     * ItemRecyclerHeaderBinding.
     */
    protected ViewDataBinding createHeader(@NonNull ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_recycler_header, parent, false);
    }

    protected void bindHeader(ViewDataBinding target, int position) {
        AppTheme appTheme = AppTheme.getDefault();
        ItemRecyclerHeaderBinding binding = (ItemRecyclerHeaderBinding) target;
        binding.headerView.setTitle(this.getItems().get(position).getHeader());
        // Background mode 0 uses the plain background color, and any other mode uses the sticker
        // header color.
        int backgroundColor = appTheme.getBackgroundMode() == 0 ? R.color.backgroundColor : R.color.headerStickerColor;
        binding.headerView.setBackground(App.shared().getBaseContext().getResources().getDrawable(backgroundColor));
        binding.headerView.setHeaderTintColor(App.shared().getBaseContext().getResources().getColor(appTheme.detailColor()));
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        AppTheme appTheme = AppTheme.getDefault();
        // The pinned header view passed in must be an ExpandHeaderView, or this cast throws
        // ClassCastException.
        ExpandHeaderView expandHeaderView = (ExpandHeaderView) header;
        expandHeaderView.setTitle(this.getItems().get(headerPosition).getHeader());
        int backgroundColor = appTheme.getBackgroundMode() == 0 ? R.color.backgroundColor : R.color.headerStickerColor;
        expandHeaderView.setBackground(App.shared().getBaseContext().getResources().getDrawable(backgroundColor));
        expandHeaderView.setHeaderTintColor(App.shared().getBaseContext().getResources().getColor(appTheme.detailColor()));
    }

    @Override
    public int getItemViewType(int position) {
        // Any cell type other than HEADER is treated as CELL, so onCreateViewHolder only ever sees
        // these two view types.
        return this.getItems().get(position).getCellType() == RecyclerItem.HEADER ? RecyclerItem.HEADER : RecyclerItem.CELL;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return this.getItems().get(itemPosition).getCellType() == RecyclerItem.HEADER;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.item_recycler_header;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Create Header/Cell
        ViewDataBinding binding = viewType == RecyclerItem.HEADER ? this.createHeader(parent, viewType) : this.createCell(parent, viewType);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //Set data
        ViewDataBinding binding = holder.getBinding();
        // The row kind comes from the item, as in getItemViewType. Header rows get bindHeader and
        // all others get bindCell.
        if (this.getItems().get(position).getCellType() == RecyclerItem.HEADER) {
            this.bindHeader(binding, position);
        } else {
            this.bindCell(binding, position);
        }
        binding.executePendingBindings();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Falls back to the first position when no header precedes the item
        int headerPosition = 0;
        // Walks back from the item to the nearest header at or above it. With items [H, c, c, H,
        // c], item 4 checks 4 and then 3, and returns 3. If no header is found, the result is 0
        // even when row 0 is a cell.
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }
}
