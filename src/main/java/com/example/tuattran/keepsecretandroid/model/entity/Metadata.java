/*
 * Realm-stored width, height, size and timestamps for one item, keyed by a string id. copy
 * produces a duplicate with a fresh id so it can be saved as a separate row.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class Metadata extends RealmObject {
    @PrimaryKey private String id;
    private long width;
    private long height;
    private long size;
    private Date createdAt;
    private Date updatedAt;
    private Date deletedAt;

    /**
     * Realm needs a public no-argument constructor. The zeros match Java's long defaults, and the
     * id and dates stay null until set.
     */
    public Metadata() {
        this.width = 0;
        this.height = 0;
        this.size = 0;
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Metadata copy(){
        Metadata metadata = new Metadata();
        // A random UUID gives the copy its own primary key, so storing it next to the original
        // does not clash. The Date references are shared with the original rather than cloned.
        metadata.setId(UUID.randomUUID().toString());
        metadata.setWidth(width);
        metadata.setHeight(height);
        metadata.setSize(size);
        metadata.setCreatedAt(createdAt);
        metadata.setUpdatedAt(updatedAt);
        metadata.setDeletedAt(deletedAt);
        return metadata;
    }
}
