/*
 * Realm-stored share record pointing at one Album, with timestamps. Two helpers turn the album's
 * users into newline-separated text in the same user order.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class ShareAlbum extends RealmObject {
    @PrimaryKey private String id;
    private Album album;
    private Date createdAt;
    private Date updatedAt;
    private Date deletedAt;

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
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

    /**
     * Joins each user's full name with a newline, and trim drops the final newline. Users [A, B]
     * give "A\nB", and no users give an empty string. The album must be non-null.
     */
    public String getUsers(){
        String user = "";
        for (User u: this.getAlbum().getUsers()) {
            user += u.getFullname()+"\n";
        }

        return user.trim();
    }

    /**
     * One line per user: "Owner" for the current default user, otherwise blank. Trailing empty
     * lines are dropped, leading ones kept. Example: users [A, B] with B current gives "\nOwner".
     */
    public String getOwner(){
        String owner = "";
        for (User u: this.getAlbum().getUsers()) {
            // User.getDefault() is read again for every user. When it is null, no line says Owner
            // and the result is empty.
            if (User.getDefault() != null && u.getId().equals(User.getDefault().getId()))
                owner += "Owner\n";
            else
                owner += "\n";
        }

        return owner.replaceAll("\\s+$", "");
    }
}
