/*
 * Realm-stored record of an action code with its update time, keyed by a string primary key. The
 * action field is a plain int, so any value, HistoryAction code or not, can be stored.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class History extends RealmObject {
    @PrimaryKey
    private String id;
    private Date updatedAt;
    private int action;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
