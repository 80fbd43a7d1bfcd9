/*
 * Binds an album's attachments into grid rows, with a share header as row 0 while isShared() is
 * true. onCreateViewHolder picks one of three layouts by view type and attaches click handlers
 * that call the listener. onBindViewHolder fills each row from getItems() and subtracts one from
 * the adapter position while the header is shown. Each clickable row stores its list index in its
 * layout's tag at bind time, and the click handler reads that tag back, so a row must be bound
 * before a click can resolve its item.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.album;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemDocumentBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemPictureBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemShareHeaderBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class PictureAdapter extends AttachmentAdapter<Attachment> {

    public PictureAdapter(AttachmentListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // View type 0 inflates the share header, 2 a document row and any other value a picture
        // row. onBindViewHolder later casts the binding to match, so the type used for a position
        // must agree with what is bound there.
        switch (viewType) {
            case 0:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_share_header, parent, false);
                if (mListener != null) {
                    ((ItemShareHeaderBinding) binding).shareButton.setOnClickListener(view -> {
                        mListener.onShareOpened(view);
                    });
                }
                break;
            case 2:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_document, parent, false);
                if (mListener != null) {
                    ((ItemDocumentBinding) binding).itemLayout.setOnClickListener(view -> {
                        // The tag is the list index, not the adapter position. With the header
                        // shown, the row at adapter position 3 carries tag 2 and selects
                        // getItems().get(2).
                        int position = (int) view.getTag();
                        mListener.onItemSelected(view, getItems().get(position));
                        // Adds the header offset back so the clicked row is redrawn: tag 2
                        // refreshes adapter position 3 while shared, and position 2 otherwise.
                        notifyItemChanged(isShared() ? position + 1 : position);
                    });
                }
                break;
            default:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_picture, parent, false);
                if (mListener != null) {
                    ((ItemPictureBinding) binding).itemLayout.setOnClickListener(view -> {
                        int position = (int) view.getTag();
                        mListener.onItemSelected(view, getItems().get(position));
                        notifyItemChanged(isShared() ? position + 1 : position);
                    });
                }
                break;
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        AppTheme theme = AppTheme.getDefault();
        if (isShared() && position == 0) {
            binding.setVariable(BR.theme, theme);
            // A full-span header stretches across every column of the staggered grid. The cast
            // assumes the RecyclerView uses StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams)
                            holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
            holder.itemView.setLayoutParams(layoutParams);
            int color = holder.itemView.getContext().getResources().getColor(theme.getThemeColor());
            ItemShareHeaderBinding itemShareHeaderBinding = (ItemShareHeaderBinding) binding;
            itemShareHeaderBinding.shareButton.setTextColor(color);
            itemShareHeaderBinding.arrowImageView.setColorFilter(color);
            itemShareHeaderBinding.shareButton.setBackground(theme.getBackgroundRippleColor());
            itemShareHeaderBinding.cardView.setCardBackgroundColor(
                    holder.itemView.getResources().getColor(theme.getBackgroundColor()));
        } else {
            // Converts the adapter position to a list index: while shared, position 1 maps to
            // index 0; otherwise position 1 maps to index 1.
            Attachment item = getItems().get(isShared() ? (position - 1) : position);
            binding.setVariable(BR.item, item);
            // Document rows were inflated from item_document, so casting to ItemPictureBinding
            // would fail. They finish binding here and return before the picture-only views below.
            if (item.getType().equals("document")) {
                binding.setVariable(BR.theme, AppTheme.getDefault());
                ((ItemDocumentBinding) binding).itemLayout.setTag(isShared() ? (position - 1) : position);
                binding.executePendingBindings();
                return;
            }
            ItemPictureBinding itemPictureBinding = (ItemPictureBinding) binding;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemPictureBinding.imageView.setTransitionName(item.getName());
            }
            // The cloud icon shows only for status uploaded, downloading or downloaded on an item
            // not in trash. Any other status, or a trashed item, sets it to GONE.
            boolean isDownloadMode = !(item.getStatus().equals("uploaded") ||
                    item.getStatus().equals("downloading") ||
                    item.getStatus().equals("downloaded")) || item.isTrash();
            // isVideoMode is true for non-video items, so the video badge is visible only when the
            // type is exactly "video".
            boolean isVideoMode = !item.getType().equals("video");
            itemPictureBinding.cloudImageView.setVisibility(isDownloadMode ? View.GONE : View.VISIBLE);
            itemPictureBinding.videoImageView.setVisibility(isVideoMode ? View.GONE : View.VISIBLE);
            itemPictureBinding.itemLayout.setTag(isShared() ? (position - 1) : position);
        }
        binding.executePendingBindings();
    }
}
