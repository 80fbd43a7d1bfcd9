/*
 * Binds attachments into list rows that show a size-and-creation-time description, preceded by a
 * share header while the album is shared. View type 0 gets the header layout and every other type
 * the item_picture_detail layout. Each item row keeps its list index in the layout tag, which the
 * click handler uses to fetch the attachment before adding one back to refresh the clicked row.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.album;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemPictureDetailBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemShareHeaderBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.utils.Utils;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class PictureDetailAdapter extends AttachmentAdapter<Attachment> {

    public PictureDetailAdapter(AttachmentListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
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
            default:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_picture_detail, parent, false);
                // With no listener at creation, item rows get no click handler, and rebinding does
                // not add one later.
                if (mListener != null) {
                    ((ItemPictureDetailBinding) binding).itemLayout.setOnClickListener(view -> {
                        // With the header present, adapter position 4 holds tag 3, so
                        // getItems().get(3) is selected and notifyItemChanged(4) redraws it.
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
    public int getItemViewType(int position) {
        // 0 is the share header, shown first only when the album is shared
        return !mIsShared ? 1 : (position == 0 ? 0 : 1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        AppTheme theme = AppTheme.getDefault();
        // The header only has its colours themed here; its layout params are left as inflated, so
        // no particular layout manager is assumed.
        if (isShared() && position == 0) {
            binding.setVariable(BR.theme, theme);
            int color = holder.itemView.getContext().getResources().getColor(theme.getThemeColor());
            ItemShareHeaderBinding itemShareHeaderBinding = (ItemShareHeaderBinding) binding;
            itemShareHeaderBinding.shareButton.setTextColor(color);
            itemShareHeaderBinding.arrowImageView.setColorFilter(color);
            itemShareHeaderBinding.shareButton.setBackground(theme.getBackgroundRippleColor());
            itemShareHeaderBinding.cardView.setCardBackgroundColor(
                    holder.itemView.getResources().getColor(theme.getBackgroundColor()));
        } else {
            // Shifts past the header: while shared, adapter position 1 reads index 0.
            Attachment item = getItems().get(isShared() ? (position - 1) : position);
            binding.setVariable(BR.item, item);
            binding.setVariable(BR.theme, AppTheme.getDefault());
            // Joins the text Utils builds from the metadata size with the creation time, formatted
            // as abbreviated month, day, year and a 12-hour clock with an AM/PM marker. Requires
            // getMetadata() to be non-null.
            String description = Utils.getSizeDesciption(item.getMetadata().getSize()) + ", created at " +
                    DateHelper.dateToString(item.getCreatedAt(), "MMM dd, yyyy hh:mm aa");
            ItemPictureDetailBinding itemPictureBinding = (ItemPictureDetailBinding) binding;
            itemPictureBinding.descriptionTextView.setText(description);
            itemPictureBinding.itemLayout.setBackground(theme.getBackgroundRippleColor());
            // Documents get the document icon as the image background. Every other type has the
            // background set to null, which also removes an icon left on a recycled row.
            if (item.getType().equals("document")) {
                itemPictureBinding.imageView.setBackground(App.shared().getBaseContext().getResources().getDrawable(R.drawable.ic_document));
            } else {
                itemPictureBinding.imageView.setBackground(null);
            }
            // Refreshed on every bind because recycled holders move between positions, and the
            // click handler depends on this value.
            itemPictureBinding.itemLayout.setTag(isShared() ? (position - 1) : position);
        }
        binding.executePendingBindings();
    }
}
