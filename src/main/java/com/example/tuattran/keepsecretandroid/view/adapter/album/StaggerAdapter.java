/*
 * Binds attachments into a staggered grid where each picture tile's height follows the media's
 * aspect ratio, with a full-span share header first while isShared() is true. onCreateViewHolder
 * maps view type 0 to the header, 2 to a document row and any other value to a stagger tile, and
 * attaches click handlers only when a listener exists. onBindViewHolder turns the adapter position
 * into a list index and stores it in the row's tag for the click handler. For tiles, it loads the
 * thumbnail through FrescoUtils with a placeholder chosen by type.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.album;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemDocumentBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemShareHeaderBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemStaggerBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.utils.FrescoUtils;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.view.widget.AspectRatioImageView;

public class StaggerAdapter extends AttachmentAdapter<Attachment> {

    public StaggerAdapter(AttachmentListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // onBindViewHolder casts each binding to the layout inflated here, so the view type for a
        // position must match the item bound there: 2 for documents, 0 for the header.
        switch (viewType) {
            case 0:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_share_header, parent, false);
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
                        // The tag holds the list index; the notify call below adds one back while
                        // shared. With the header shown, the tile at adapter position 5 has tag 4,
                        // selects getItems().get(4) and refreshes position 5.
                        int position = (int) view.getTag();
                        mListener.onItemSelected(view, getItems().get(position));
                        notifyItemChanged(isShared() ? position + 1 : position);
                    });
                }
                break;
            default:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_stagger, parent, false);
                if (mListener != null) {
                    ((ItemStaggerBinding) binding).itemLayout.setOnClickListener(view -> {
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
            // Full span lets the header cross all grid columns. The cast requires the RecyclerView
            // to use StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
            holder.itemView.setLayoutParams(layoutParams);
            int color = holder.itemView.getContext().getResources().getColor(theme.getThemeColor());
            ItemShareHeaderBinding itemShareHeaderBinding = (ItemShareHeaderBinding) binding;
            itemShareHeaderBinding.shareButton.setTextColor(color);
            itemShareHeaderBinding.arrowImageView.setColorFilter(color);
            itemShareHeaderBinding.shareButton.setBackground(theme.getBackgroundRippleColor());
            itemShareHeaderBinding.cardView.setCardBackgroundColor(holder.itemView.getResources().getColor(theme.getBackgroundColor()));
        } else {
            // Shifts past the header: while shared, adapter position 1 reads index 0.
            Attachment item = getItems().get(isShared() ? (position - 1) : position);
            binding.setVariable(BR.item, item);
            // Document rows were inflated from item_document, so they bind their tag here and
            // return before the stagger-only cast below.
            if (item.getType().equals("document")) {
                binding.setVariable(BR.theme, AppTheme.getDefault());
                ((ItemDocumentBinding) binding).itemLayout.setTag(isShared() ? (position - 1) : position);
                binding.executePendingBindings();
                return;
            }
            ItemStaggerBinding staggerBinding = (ItemStaggerBinding) binding;
            AspectRatioImageView imageView = staggerBinding.imageView;
            staggerBinding.itemLayout.setTag(isShared() ? (position - 1) : position);
            // The ratio is height over width, so a 1200-high, 1600-wide image gives 0.75. Casting
            // to float keeps the fraction that integer division would drop.
            float aspectRatio = item.getMetadata().getHeight() / (float) (item.getMetadata().getWidth());
            int placeHolderImageRes = -1;
            // Images use the image cover placeholder. Videos use the video cover and a fixed 9/16
            // ratio of 0.5625 whatever their metadata says. Any other type keeps placeholder -1
            // and the metadata ratio.
            switch (item.getType()) {
                case "image":
                    placeHolderImageRes = R.drawable.ic_image_cover_photo;
                    break;
                case "video":
                    placeHolderImageRes = R.drawable.ic_video_cover_photo;
                    aspectRatio = 9.0f / 16.0f;
                    break;
            }
            FrescoUtils.setImage(item.getThumbnailUrl(), imageView, placeHolderImageRes, null);
            imageView.setAspectRatio(aspectRatio);
            // The cloud icon shows only for status uploaded, downloading or downloaded on an item
            // not in trash. Any other status, or a trashed item, sets it to GONE.
            boolean isDownloadMode = !(item.getStatus().equals("uploaded") ||
                    item.getStatus().equals("downloading") ||
                    item.getStatus().equals("downloaded")) || item.isTrash();
            // isVideoMode is true for non-video items, so the video badge is visible only when the
            // type is exactly "video".
            boolean isVideoMode = !item.getType().equals("video");
            staggerBinding.cloudImageView.setVisibility(isDownloadMode ? View.GONE : View.VISIBLE);
            staggerBinding.videoImageView.setVisibility(isVideoMode ? View.GONE : View.VISIBLE);
        }

        binding.executePendingBindings();
    }
}
