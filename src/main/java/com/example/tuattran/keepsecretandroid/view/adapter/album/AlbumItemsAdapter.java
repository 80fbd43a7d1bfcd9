/*
 * Lays out a grid of built-in album covers. On each bind it sets margins and padding from the
 * shared orientation value, draws the cover drawable over its background colour, and shows a
 * disabling overlay when cover picking is off. Taps reach the listener only while picking is
 * enabled.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.album;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemCoverPhotoBinding;
import com.example.tuattran.keepsecretandroid.model.entity.AlbumCover;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;

public class AlbumItemsAdapter extends RecyclerViewAdapter<AlbumCover> {

    public interface Listener {
        void onItemSelected(AlbumCover albumCover);
    }

    /**
     * An observable owned by the caller and read on every bind, so an orientation change only
     * affects rows bound after it.
     */
    private ObservableInt mOrientation;
    private Listener mListener;
    /**
     * Starts false, so the overlay is shown and taps are dropped until setCoverPhotoEnabled(true)
     * is called. The setter does not refresh rows, so visible rows change only when they are
     * rebound.
     */
    private boolean mIsCoverPhotoEnabled = false;

    public AlbumItemsAdapter(ObservableInt orientation, Listener listener) {
        this.mOrientation = orientation;
        this.mListener = listener;
    }

    public void setCoverPhotoEnabled(boolean coverPhotoEnabled) {
        mIsCoverPhotoEnabled = coverPhotoEnabled;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_cover_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, getItems().get(position));

        int margin = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_1);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Reset first because layout params travel with recycled views. Otherwise a view that once
        // sat at the top would keep its top margin elsewhere.
        layoutParams.topMargin = 0;

        // In landscape, adapter positions 0 to 3 get the top margin, and every cell is padded left
        // and bottom. For example, if dp_1 resolves to 3 px, position 2 gets topMargin 3 and
        // padding (3, 0, 0, 3), while position 4 gets topMargin 0.
        if (mOrientation.get() == Configuration.ORIENTATION_LANDSCAPE) {
            switch (holder.getAdapterPosition()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    layoutParams.topMargin = margin;
                    break;
            }
            holder.itemView.setPadding(margin, 0, 0, margin);
        } else {
            // In portrait, only positions 0 and 1 get the top margin. Both parity branches give
            // every cell left, right and bottom padding.
            if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1) {
                layoutParams.topMargin = margin;
            }
            if (holder.getAdapterPosition() % 2 == 0) {
                holder.itemView.setPadding(margin, 0, margin, margin);
            } else {
                holder.itemView.setPadding(margin, 0, margin, margin);
            }
        }
        // Assigns the params back so the changed margin takes effect.
        holder.itemView.setLayoutParams(layoutParams);

        ((ItemCoverPhotoBinding) binding).imageView.setImageDrawable(getItems().get(position).getResId());
        ((ItemCoverPhotoBinding) binding).imageView.setBackgroundResource(getItems().get((position)).getBackgroundColor());
        ((ItemCoverPhotoBinding) binding).disableLayout.setVisibility(mIsCoverPhotoEnabled ? View.GONE : View.VISIBLE);

        ((ItemCoverPhotoBinding) binding).itemLayout.setOnClickListener(v -> {
            // The listener may be null. Taps while picking is disabled do nothing, matching the
            // visible overlay.
            if (mListener != null && mIsCoverPhotoEnabled) {
                mListener.onItemSelected(getItems().get(position));
            }
        });

        // Applies the bound item right away so recycled rows do not flash old data.
        binding.executePendingBindings();
    }
}
