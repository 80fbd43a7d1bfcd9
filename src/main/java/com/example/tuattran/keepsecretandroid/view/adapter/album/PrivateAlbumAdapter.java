/*
 * Lists private albums, one item_private_album row per entry and no header, and reports taps on a
 * row or its more button to a Listener. Both views store the adapter position as their tag during
 * binding, and each click reads that tag back to pick the album from getItems(). The thumbnail is
 * chosen in priority order: a non-empty password shows a lock; otherwise the attachment is used,
 * then the cover-photo name, then a default image cover.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.album;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemPrivateAlbumBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.utils.FrescoUtils;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class PrivateAlbumAdapter extends RecyclerViewAdapter<Album> {
    /**
     * May be null. Each click handler checks it at click time, so with a null listener taps are
     * ignored.
     */
    private Listener mListener;

    public PrivateAlbumAdapter(Listener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_private_album, parent, false);
        ((ItemPrivateAlbumBinding) binding).itemLayout.setOnClickListener(view -> {
            if (mListener != null) {
                // The tag is the adapter position set in onBindViewHolder. Because no header row
                // is inserted, it is also the list index.
                int position = (int) view.getTag();
                mListener.onItemClicked(getItems().get(position));
            }
        });
        ((ItemPrivateAlbumBinding) binding).moreButton.setOnClickListener(view -> {
            if (mListener != null) {
                int position = (int) view.getTag();
                mListener.onMoreItemClicked(getItems().get(position));
            }
        });
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Album item = getItems().get(position);
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.theme, AppTheme.getDefault());
        int color = holder.itemView.getContext().getResources().getColor(AppTheme.getDefault().getThemeColor());
        ((ItemPrivateAlbumBinding) binding).moreButton.setColorFilter(color);
        ((ItemPrivateAlbumBinding) binding).moreButton.setTag(position);
        ((ItemPrivateAlbumBinding) binding).itemLayout.setTag(position);
        // A recycled row may still carry a document's tint or the lock background.
        ((ItemPrivateAlbumBinding) binding).imageView.setBackgroundResource(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((ItemPrivateAlbumBinding) binding).imageView.setImageTintList(null);
        }
        // A null or empty password both count as unlocked. Any other value shows the lock icon
        // over lockColor and skips the attachment and cover handling.
        if (item.getPassword() == null || item.getPassword().isEmpty()) {
            if (item.getAttachment() != null) {
                // Only "document" is special-cased. Every other attachment type loads its
                // thumbnail URL through FrescoUtils with placeholder -1 and no callback.
                switch (item.getAttachment().getType()) {
                    case "document":
                        ((ItemPrivateAlbumBinding) binding).imageView.setImageResource(R.drawable.ic_document);
                        ((ItemPrivateAlbumBinding) binding).imageView.setBackgroundResource(R.color.lockColor);
                        // Tints the document icon white over the lockColor background. Below
                        // Lollipop the API is absent, so the icon keeps its own colours.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ((ItemPrivateAlbumBinding) binding).imageView.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                        }
                        break;
                    default:
                        String url = item.getAttachment().getThumbnailUrl();
                        FrescoUtils.setImage(url, ((ItemPrivateAlbumBinding) binding).imageView, -1, null);
                        break;
                }
            } else if (item.getCoverPhoto() != null) {
                // The cover photo is a drawable name string. Exactly "ic_video_cover_photo"
                // selects the video cover, and any other value falls back to the image cover.
                switch (item.getCoverPhoto()) {
                    case "ic_video_cover_photo":
                        ((ItemPrivateAlbumBinding) binding).imageView.setImageResource(R.drawable.ic_video_cover_photo);
                        break;
                    default:
                        ((ItemPrivateAlbumBinding) binding).imageView.setImageResource(R.drawable.ic_image_cover_photo);
                        break;
                }
            } else {
                ((ItemPrivateAlbumBinding) binding).imageView.setImageResource(R.drawable.ic_image_cover_photo);
            }
        } else {
            ((ItemPrivateAlbumBinding) binding).imageView.setImageDrawable(
                    App.shared().getBaseContext().getResources().getDrawable(R.drawable.ic_lock));
            ((ItemPrivateAlbumBinding) binding).imageView.setBackgroundResource(R.color.lockColor);
        }

        binding.executePendingBindings();
    }

    /**
     * Callbacks receive the Album itself rather than a position. onItemClicked comes from
     * itemLayout and onMoreItemClicked from moreButton.
     */
    public interface Listener {
        void onItemClicked(Album album);

        void onMoreItemClicked(Album album);
    }
}
