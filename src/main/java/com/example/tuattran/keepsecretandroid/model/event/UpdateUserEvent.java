/*
 * Holds one User, set at construction and read back through getUser. There is no setter.
 */
package com.example.tuattran.keepsecretandroid.model.event;

import com.example.tuattran.keepsecretandroid.model.entity.User;

/**
 * Fire when need to update user
 */
public class UpdateUserEvent {
    private User mUser;
    public User getUser() {
        return mUser;
    }

    public UpdateUserEvent(User user) {
        mUser = user;
    }
}
