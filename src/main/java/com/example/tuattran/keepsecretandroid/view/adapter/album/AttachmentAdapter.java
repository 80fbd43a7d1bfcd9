/*
 * Abstract base for attachment lists that assigns row view types: 0 is a header, 1 is a
 * non-document attachment and 2 is a document. Shared mode adds a header row at position 0 and
 * shifts every item down by one.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.album;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;

public abstract class AttachmentAdapter<T> extends RecyclerViewAdapter<T> {
    protected AttachmentListener mListener;
    protected boolean mIsShared = false;

    public AttachmentAdapter() {

    }

    public AttachmentAdapter(AttachmentListener listener) {
        this.mListener = listener;
    }

    public boolean isShared() {
        return mIsShared;
    }

    public void setIsShared(boolean isShared) {
        mIsShared = isShared;
    }

    @Override
    public int getItemViewType(int position) {
        if (!mIsShared) {
            // Only the exact type "document" gives 2; every other type gives 1.
            if (((Attachment) getItems().get(position)).getType().equals("document")) {
                return 2;
            } else {
                return 1;
            }
        } else {
            // In shared mode the first row is a header
            if (position == 0) {
                return 0;
            } else {
                // Subtracts 1 to skip the header. For example, shared items [image, document] give
                // a count of 3 and types 0, 1, 2.
                if (((Attachment) getItems().get(position - 1)).getType().equals("document")) {
                    return 2;
                } else {
                    return 1;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows even in shared mode, so the header never appears on its own.
        if (getItems().isEmpty()) {
            return 0;
        }
        return isShared() ? getItems().size() + 1 : getItems().size();
    }

}
