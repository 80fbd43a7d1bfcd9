package com.example.tuattran.keepsecretandroid.model.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm record of one album's local settings: how its items are arranged and whether it takes
 * part in the automatic download. id is the primary key; albumId names the album.
 */
public class AlbumSetting extends RealmObject {
    @PrimaryKey private String id;
    private String albumId;
    /**
     * "grid", "pinterest" or another layout name; null reads as "grid".
     */
    private String arrangeMode;
    private boolean includeSync;
    private Date createdAt;
    private Date updatedAt;
    private Date deletedAt;

    /**
     * Albums are synchronised until the user turns it off.
     */
    public AlbumSetting() {
        this.includeSync = true;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getArrangeMode() {
        return arrangeMode;
    }

    public void setArrangeMode(String arrangeMode) {
        this.arrangeMode = arrangeMode;
    }

    public boolean isIncludeSync() {
        return includeSync;
    }

    public void setIncludeSync(boolean includeSync) {
        this.includeSync = includeSync;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }
}
