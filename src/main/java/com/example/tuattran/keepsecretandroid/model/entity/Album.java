package com.example.tuattran.keepsecretandroid.model.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm record of a private or shared album. Field names are the ones the repositories query
 * (isFake, isDefault, type, name, deletedAt, createdAt). id is the primary key.
 */
public class Album extends RealmObject {
    @PrimaryKey private String id;
    private String userId;
    private RealmList<User> users;
    private String fullName;
    private Attachment attachment;
    private String coverPhoto;
    private String name;
    private String password;
    private String activeCodeId;
    private boolean isDefault;
    /**
     * "private" for private albums (the default: the app creates them without setting it); shared
     * albums carry another value.
     */
    private String type = "private";
    private boolean isCoverPhotoEnabled;
    private boolean isFake;
    /**
     * True once the album is known to the server.
     */
    private boolean synced;
    private Date createdAt;
    private Date updatedAt;
    private Date deletedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RealmList<User> getUsers() {
        return users;
    }

    public void setUsers(RealmList<User> users) {
        this.users = users;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setActiveCodeId(String activeCodeId) {
        this.activeCodeId = activeCodeId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getIsCoverPhotoEnabled() {
        return isCoverPhotoEnabled;
    }

    public void setIsCoverPhotoEnabled(boolean isCoverPhotoEnabled) {
        this.isCoverPhotoEnabled = isCoverPhotoEnabled;
    }

    public void setFake(boolean isFake) {
        this.isFake = isFake;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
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
     * Default albums can be neither deleted nor renamed.
     */
    public boolean isDeletable() {
        return !isDefault;
    }

    /**
     * "Locked" when the album has a password, otherwise "Unlocked".
     */
    public String statusTitle() {
        return password == null || password.isEmpty() ? "Unlocked" : "Locked";
    }
}
