/*
 * Callbacks from attachment rows, one for opening the share entry and one for picking an
 * attachment, each passed the tapped view.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.album;

import android.view.View;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;

public interface AttachmentListener {
    void onShareOpened(View view);
    void onItemSelected(View view, Attachment attachment);
}
