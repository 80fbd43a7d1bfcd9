/*
 * Callback with two overloads, one for picking an attachment and one for picking a built-in album
 * cover. CoverTabAdapter hands one instance to both of its pages.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.album;

import com.example.tuattran.keepsecretandroid.model.entity.AlbumCover;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;

public interface AlbumCoverListener {
    void onItemSelected(Attachment attachment);

    void onItemSelected(AlbumCover albumCover);
}
