/*
 * Holds an album id together with a list of User objects.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import java.util.List;

public class ShareAlbumUser {
    private String albumId;
    private List<User> users;
}
