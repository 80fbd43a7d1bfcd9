/*
 * Lists albums for the user to choose from and highlights the album passed in as the current one.
 * In non-private mode an "add new album" row sits at position 0, so getItemCount adds one and
 * onBindViewHolder shifts every other position down by one. In private mode positions map straight
 * onto the list. Row taps go to the Listener, either with the chosen album or as a request to add
 * one.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.main;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemAddNewAlbumBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemAlbumOptionBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class AlbumOptionAdapter extends RecyclerViewAdapter<Album> {
    /**
     * The current album. Rows whose id equals its id get the highlight, and its id must be
     * non-null because equals is called on it.
     */
    private Album mAlbum;

    public interface Listener {
        void onAlbumSelected(Album album);

        void onAddNewAlbum();
    }

    private Listener mListener;
    private boolean mIsPrivate;

    public AlbumOptionAdapter(Album album, boolean isPrivate, Listener listener) {
        mAlbum = album;
        mIsPrivate = isPrivate;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type 0 only occurs for the add row in non-private mode.
        if (viewType == 0) {
            ViewDataBinding binding;
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_add_new_album, viewGroup, false);
            return new ViewHolder(binding);
        } else {
            ViewDataBinding binding;
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_album_option, viewGroup, false);
            return new ViewHolder(binding);
        }
    }

    // Non-private lists get an extra "add new album" row at the top
    @Override
    public int getItemCount() {
        return mIsPrivate ? getItems().size() : getItems().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three albums in non-private mode, positions 0 to 3 give types 0, 1, 1, 1; in
        // private mode every position gives type 1.
        return (!mIsPrivate && position == 0) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        ViewDataBinding binding = viewHolder.getBinding();
        // Data binding variable ids: 5 = theme, 2 = album
        binding.setVariable(BR.theme, AppTheme.getDefault());

        // In private mode the position is the album's index, and the click handler looks the album
        // up again by that index when tapped.
        if (mIsPrivate) {
            binding.setVariable(BR.item, getItems().get(i));
            // The current album gets the overlay and the detail text colour. Every other row gets
            // the theme ripple, a hidden overlay and the theme title colour, which clears any
            // highlight left over from a recycled row.
            if (mAlbum.getId().equals(getItems().get(i).getId())) {
                ((ItemAlbumOptionBinding) binding).overlayLayout.setVisibility(View.VISIBLE);
                ((ItemAlbumOptionBinding) binding).albumNameTextView.setTextColor(viewHolder.itemView.getResources().getColor(R.color.detailColor));
            } else {
                ((ItemAlbumOptionBinding) binding).itemLayout.setBackground(AppTheme.getDefault().getBackgroundRippleColor());
                ((ItemAlbumOptionBinding) binding).overlayLayout.setVisibility(View.GONE);
                ((ItemAlbumOptionBinding) binding).albumNameTextView.setTextColor(viewHolder.itemView.getResources().getColor(AppTheme.getDefault().titleColor()));
            }
            ((ItemAlbumOptionBinding) binding).itemLayout.setOnClickListener(view -> mListener.onAlbumSelected(getItems().get(i)));
        } else if (i > 0) {
            // Position 0 is the add row, so position i maps to album i - 1; for example, position
            // 2 shows the second album in the list.
            Album album = getItems().get(i - 1);
            binding.setVariable(BR.item, album);
            if (mAlbum.getId().equals(album.getId())) {
                ((ItemAlbumOptionBinding) binding).overlayLayout.setVisibility(View.VISIBLE);
                ((ItemAlbumOptionBinding) binding).albumNameTextView.setTextColor(viewHolder.itemView.getResources().getColor(R.color.detailColor));
            } else {
                ((ItemAlbumOptionBinding) binding).itemLayout.setBackground(AppTheme.getDefault().getBackgroundRippleColor());
                ((ItemAlbumOptionBinding) binding).overlayLayout.setVisibility(View.GONE);
                ((ItemAlbumOptionBinding) binding).albumNameTextView.setTextColor(viewHolder.itemView.getResources().getColor(AppTheme.getDefault().titleColor()));
            }
            ((ItemAlbumOptionBinding) binding).itemLayout.setOnClickListener(view -> mListener.onAlbumSelected(album));
        } else {
            // Only position 0 in non-private mode reaches this branch, and that row was inflated
            // from item_add_new_album, so the cast holds.
            ItemAddNewAlbumBinding itemAddNewAlbumBinding = (ItemAddNewAlbumBinding) binding;
            itemAddNewAlbumBinding.itemLayout.setBackground(AppTheme.getDefault().getBackgroundRippleColor());
            itemAddNewAlbumBinding.itemLayout.setOnClickListener(view -> mListener.onAddNewAlbum());
        }

        // Flushes the bindings so the theme and item are applied before the row is drawn.
        binding.executePendingBindings();
    }
}
