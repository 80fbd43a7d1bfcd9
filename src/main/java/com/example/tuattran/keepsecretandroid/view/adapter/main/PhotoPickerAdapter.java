/*
 * Shows attachments in a picker where each tap toggles an attachment's selection. Attachments of
 * type "document" use the document layout and all others use the picture layout, and
 * getItemViewType and onBindViewHolder test the type the same way. The click handler is attached
 * once per created row and finds its item through the position that onBindViewHolder stores in the
 * row's tag.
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
import com.example.tuattran.keepsecretandroid.databinding.ItemDocumentBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemPictureBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.adapter.album.AttachmentAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class PhotoPickerAdapter extends AttachmentAdapter<Attachment> {

    public interface Listener {
        void onItemSelected(Attachment attachment);
    }

    private Listener mListener;

    public PhotoPickerAdapter(Listener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding;
        if (viewType == 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_document, viewGroup, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_picture, viewGroup, false);
        }

        // With a null listener, rows get no click handler and cannot be toggled.
        if (mListener != null) {
            // The binding's class shows which layout was inflated, and so which field holds the
            // clickable item layout.
            View view = binding instanceof ItemPictureBinding ? ((ItemPictureBinding) binding).itemLayout
                    : ((ItemDocumentBinding) binding).itemLayout;

            // The item position is stored in the view tag during binding
            view.setOnClickListener((View pView) -> {
                int position = (Integer) pView.getTag();
                // Flips the selection flag, redraws that row through notifyItemChanged so it is
                // bound again, then reports the attachment with its new state.
                getItems().get(position).setSelected(!getItems().get(position).isSelected());
                notifyItemChanged(position);
                mListener.onItemSelected(getItems().get(position));
            });
        }

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ViewDataBinding binding = viewHolder.getBinding();
        // Data binding variable ids: 2 = attachment, 5 = theme
        binding.setVariable(BR.item, getItems().get(i));

        // Document rows also get the theme, while picture rows hide the cloud and video icons.
        // Both kinds store position i in the tag that the click handler reads.
        if (getItems().get(i).getType().equals("document")) {
            binding.setVariable(BR.theme, AppTheme.getDefault());
            ((ItemDocumentBinding) binding).itemLayout.setTag(i);
        } else {
            ((ItemPictureBinding) binding).cloudImageView.setVisibility(View.GONE);
            ((ItemPictureBinding) binding).videoImageView.setVisibility(View.GONE);
            ((ItemPictureBinding) binding).itemLayout.setTag(i);
        }

        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 selects item_document in onCreateViewHolder, and any other type string gives the
        // picture layout.
        return getItems().get(position).getType().equals("document") ? 0 : 1;
    }
}
