/*
 * Wraps one email string, set once at construction and read back unchanged.
 */
package com.example.tuattran.keepsecretandroid.model.event;

/**
 * Event update email text
 */
public class EmailEvent {
    private String mEmail;
    public String getEmail() {
        return mEmail;
    }

    public EmailEvent(String email) {
        mEmail = email;
    }
}
