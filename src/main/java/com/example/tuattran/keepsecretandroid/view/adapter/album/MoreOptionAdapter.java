/*
 * Lays out a grid of existing attachments that can be picked as an album cover. It uses the same
 * orientation-based margins and padding as the cover grid, but picks the thumbnail by attachment
 * type: a loaded image for images and videos, and a fixed icon on the lock colour for documents.
 * Taps reach the listener only while picking is enabled.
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
import com.example.tuattran.keepsecretandroid.databinding.ItemAttachmentCoverPhotoBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;

public class MoreOptionAdapter extends RecyclerViewAdapter<Attachment> {

    public interface Listener {
        void onItemSelected(Attachment attachment);
    }

    private ObservableInt mOrientation;
    private Listener mListener;
    /**
     * Starts true, unlike AlbumItemsAdapter, so rows are tappable with no overlay until
     * setCoverPhotoEnabled(false). The setter does not refresh rows already on screen.
     */
    private boolean mIsCoverPhotoEnabled = true;

    public MoreOptionAdapter(ObservableInt orientation, Listener listener) {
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
                R.layout.item_attachment_cover_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, getItems().get(position));

        // The spacing unit is the pixel size of dp_1, used for both the margins and the padding.
        int margin = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_1);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        // Cleared on every bind because recycled views keep their old layout params and could
        // carry a stale top margin.
        layoutParams.topMargin = 0;
        // In landscape, positions 0 to 3 get the top margin and all cells are padded left and
        // bottom only. For example, with a 3 px unit, position 3 gets topMargin 3 and padding (3,
        // 0, 0, 3).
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
            // In portrait, positions 0 and 1 get the top margin, and both parity branches pad
            // left, right and bottom.
            if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1) {
                layoutParams.topMargin = margin;
            }
            if (holder.getAdapterPosition() % 2 == 0) {
                holder.itemView.setPadding(margin, 0, margin, margin);
            } else {
                holder.itemView.setPadding(margin, 0, margin, margin);
            }
        }
        // Written back so the new margin applies.
        holder.itemView.setLayoutParams(layoutParams);
        ((ItemAttachmentCoverPhotoBinding) binding).disableLayout.setVisibility(mIsCoverPhotoEnabled ? View.GONE
                : View.VISIBLE);

        // Bind thumbnail image
        switch (getItems().get(position).getType()) {
            // The background is cleared so that a lock-colour background left by an earlier
            // document bind does not show behind the loaded thumbnail.
            case "image":
            case "video":
                ((ItemAttachmentCoverPhotoBinding) binding).imageView.setBackgroundResource(0);
                ViewBindingAdapter.loadImage(((ItemAttachmentCoverPhotoBinding) binding).imageView,
                        getItems().get(position).getThumbnailUrl());
                break;
            // Documents get a fixed icon on the lock colour instead of a loaded image. A type that
            // matches no case leaves the image view as it was after its previous bind.
            case "document":
                ((ItemAttachmentCoverPhotoBinding) binding).imageView.setImageResource(R.drawable.ic_document);
                ((ItemAttachmentCoverPhotoBinding) binding).imageView.setBackgroundResource(R.color.lockColor);
                break;
        }

        ((ItemAttachmentCoverPhotoBinding) binding).itemLayout.setOnClickListener(v -> {
            // The listener may be null, and taps are ignored while picking is disabled, which is
            // when the overlay is visible.
            if (mListener != null && mIsCoverPhotoEnabled) {
                mListener.onItemSelected(getItems().get(position));
            }
        });

        // Applies the bindings at once so a recycled row shows the new attachment immediately.
        binding.executePendingBindings();
    }
}
