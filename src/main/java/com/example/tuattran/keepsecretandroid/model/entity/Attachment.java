package com.example.tuattran.keepsecretandroid.model.entity;

import android.content.Context;

import com.example.tuattran.keepsecretandroid.BuildConfig;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.util.Date;
import java.util.UUID;

/**
 * Realm record of a file in an album. The server's "url" and "thumbnailUrl" are stored as bare file
 * names; getUrl()/getThumbnailUrl() are the local paths of those files, in the app folder
 * KeepSecret/&lt;albumId&gt;/ where FileHelper writes them, while the file is on the device, and the
 * cloud URLs otherwise. id is the primary key.
 */
public class Attachment extends RealmObject {
    @PrimaryKey private String id;
    private String albumId;
    private String metadataId;
    private Metadata metadata;
    private String name;
    /**
     * "image", "video" or "document".
     */
    private String type;
    private String fileName;
    private String thumbnailName;
    /**
     * "new", "uploading", "failed" (local only), "uploaded", "downloading", "downloaded" (on the
     * server). A new local file starts as "new".
     */
    private String status = "new";
    private boolean isTrash;
    private boolean isFake;
    /**
     * Selection state of the screens; not stored.
     */
    @Ignore private boolean selected;
    private Date createdAt;
    private Date updatedAt;
    private Date deletedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setMetadataId(String metadataId) {
        this.metadataId = metadataId;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        // New files pass their MIME type; everything else compares with image / video / document.
        this.type = type == null || !type.contains("/") ? type
                : type.startsWith("image/") ? "image" : type.startsWith("video/") ? "video" : "document";
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getThumbnailName() {
        return thumbnailName;
    }

    public void setThumbnailName(String thumbnailName) {
        this.thumbnailName = thumbnailName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isTrash() {
        return isTrash;
    }

    public void setTrash(boolean isTrash) {
        this.isTrash = isTrash;
    }

    public void setFake(boolean isFake) {
        this.isFake = isFake;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Local path of the file, &lt;app folder&gt;/KeepSecret/&lt;albumId&gt;/&lt;fileName&gt;, when it exists;
     * otherwise its cloud URL.
     */
    public String getUrl() {
        return localOrCloud(fileName);
    }

    /**
     * Local path of the thumbnail, beside the file, when it exists; otherwise its cloud URL.
     */
    public String getThumbnailUrl() {
        return localOrCloud(thumbnailName);
    }

    public String getCloudUrl() {
        return cloudUrl(fileName);
    }

    public String getCloudThumbnailUrl() {
        return cloudUrl(thumbnailName);
    }

    /**
     * True once the file is on the server (uploaded, downloading or downloaded).
     */
    public boolean isUploaded() {
        return "uploaded".equals(status) || "downloading".equals(status) || "downloaded".equals(status);
    }

    public String getStatusDescription() {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "new":
                return "Waiting to upload";
            case "uploading":
                return "Uploading";
            case "failed":
                return "Upload failed";
            case "uploaded":
                return "In the cloud";
            case "downloading":
                return "Downloading";
            case "downloaded":
                return "Saved on this device and in the cloud";
            default:
                return status;
        }
    }

    /**
     * A new unmanaged attachment with a fresh id (and a metadata copy with a fresh id), so it can
     * be stored beside this one.
     */
    public Attachment copy() {
        Attachment attachment = new Attachment();
        attachment.setId(UUID.randomUUID().toString());
        attachment.setAlbumId(albumId);
        Metadata metadataCopy = metadata != null ? metadata.copy() : null;
        attachment.setMetadata(metadataCopy);
        attachment.setMetadataId(metadataCopy != null ? metadataCopy.getId() : metadataId);
        attachment.setName(name);
        attachment.setType(type);
        attachment.setFileName(fileName);
        attachment.setThumbnailName(thumbnailName);
        attachment.setStatus(status);
        attachment.setTrash(isTrash);
        attachment.setFake(isFake);
        attachment.setCreatedAt(createdAt);
        attachment.setUpdatedAt(updatedAt);
        attachment.setDeletedAt(deletedAt);
        return attachment;
    }

    // Same folder as FileHelper.getDownloadFile(albumId, name).
    private String localPath(String name) {
        File folder = Realm.getApplicationContext().getDir("KeepSecret", Context.MODE_PRIVATE);
        return new File(folder.getPath() + "/KeepSecret/" + albumId, name != null ? name : "").getPath();
    }

    private String localOrCloud(String name) {
        String path = localPath(name);
        return new File(path).exists() ? path : cloudUrl(name);
    }

    private static String cloudUrl(String name) {
        return BuildConfig.BASE_URL + BuildConfig.API + (name != null ? name : "");
    }
}
