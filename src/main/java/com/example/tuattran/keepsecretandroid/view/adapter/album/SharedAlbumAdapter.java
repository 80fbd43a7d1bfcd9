/*
 * Lists shared albums; each row shows the album thumbnail and a nested horizontal RecyclerView
 * backed by a UserAdapter. Taps on the row or its more button go to a Listener, which may be null,
 * and use the position tag written on every bind to find the ShareAlbum. onBindViewHolder rebuilds
 * the nested list through setUpRecyclerView, then takes the thumbnail from the album's attachment,
 * falling back to a cover drawable when the image callback reports null.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.album;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemShareAlbumBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.model.utils.FrescoUtils;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.decorator.OverlappingDecorator;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class SharedAlbumAdapter extends RecyclerViewAdapter<ShareAlbum> {
    private Listener mListener;

    public SharedAlbumAdapter(Listener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_share_album, parent, false);
        ((ItemShareAlbumBinding) binding).itemLayout.setOnClickListener(view -> {
            if (mListener != null) {
                // The tag is the adapter position set at bind time. With no header row, it equals
                // the list index.
                int position = (int) view.getTag();
                mListener.onItemClicked(getItems().get(position));
            }
        });
        ((ItemShareAlbumBinding) binding).moreButton.setOnClickListener(view -> {
            if (mListener != null) {
                int position = (int) view.getTag();
                mListener.onMoreItemClicked(getItems().get(position));
            }
        });
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        ShareAlbum item = getItems().get(position);

        binding.setVariable(BR.item, item);
        binding.setVariable(BR.theme, AppTheme.getDefault());
        ((ItemShareAlbumBinding) binding).itemLayout.setTag(position);
        ((ItemShareAlbumBinding) binding).moreButton.setTag(position);
        int color = holder.itemView.getContext().getResources().getColor(AppTheme.getDefault().getThemeColor());
        ((ItemShareAlbumBinding) binding).moreButton.setColorFilter(color);
        // Runs on every bind, so a recycled row's nested list gets a new layout manager and
        // adapter each time.
        setUpRecyclerView(holder);

        // Requires getAlbum() to be non-null. Without an attachment, the image and background are
        // cleared so a recycled row drops the previous album's picture.
        if (item.getAlbum().getAttachment() != null) {
            Attachment attachment = item.getAlbum().getAttachment();
            switch (attachment.getType()) {
                // Documents show the document icon over lockColor; unlike other types, no image
                // load is started for them.
                case "document":
                    ((ItemShareAlbumBinding) binding).imageView.setImageResource(R.drawable.ic_document);
                    ((ItemShareAlbumBinding) binding).imageView.setBackgroundResource(R.color.lockColor);
                    break;
                default:
                    String url = attachment.getThumbnailUrl();
                    FrescoUtils.setImage(url, ((ItemShareAlbumBinding) binding).imageView, -1, (imageInfo) -> {
                        // fall back to a cover image when the thumbnail could not be loaded
                        if (imageInfo == null) {
                            // Video attachments fall back to the video cover, and every other type
                            // to the image cover.
                            if (attachment.getType().equals("video")) {
                                ((ItemShareAlbumBinding) binding).imageView.setImageResource(R.drawable.ic_video_cover_photo);
                            } else {
                                ((ItemShareAlbumBinding) binding).imageView.setImageResource(R.drawable.ic_image_cover_photo);
                            }
                        }
                    });
                    break;
            }
        } else {
            ((ItemShareAlbumBinding) binding).imageView.setImageURI((Uri) null);
            ((ItemShareAlbumBinding) binding).imageView.setBackground(null);
        }

        binding.executePendingBindings();
    }

    /**
     * Creates a new horizontal, non-reversed LinearLayoutManager and a new UserAdapter on every
     * call and installs both on the row's nested list.
     */
    private void setUpRecyclerView(ViewHolder holder) {
        RecyclerView recyclerView = ((ItemShareAlbumBinding) holder.getBinding()).recyclerView;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false);
        // An item decoration stays on a recycled row, so adding one only when none exists keeps
        // repeated binds from stacking the negated dp_12 offset.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new OverlappingDecorator(-holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_12)));
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new UserAdapter());
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Callbacks receive the ShareAlbum itself. onItemClicked comes from itemLayout and
     * onMoreItemClicked from moreButton.
     */
    public interface Listener {
        void onItemClicked(ShareAlbum album);

        void onMoreItemClicked(ShareAlbum album);
    }
}
