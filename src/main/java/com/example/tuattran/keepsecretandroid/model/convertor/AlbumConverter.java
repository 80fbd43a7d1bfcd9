/*
 * Builds an Album from a JSON object for Gson, copying each known key only when it is present and
 * not JSON null, so absent keys leave the Album's own defaults. The nested user and attachment
 * objects are turned back into text and read by the shared JSONHelper into User and Attachment
 * entities, while timestamp strings go through DateHelper as UTC. Any exception inside the main
 * block is logged, and the partly filled Album is still returned.
 */
package com.example.tuattran.keepsecretandroid.model.convertor;

import android.util.Log;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Date;

public class AlbumConverter implements JsonDeserializer<Album>, JsonSerializer<Album> {
    @Override
    public Album deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, and
        // because this line sits outside the try, that exception reaches the caller instead of
        // being logged.
        JsonObject jsonObject = json.getAsJsonObject();
        Album albumObject = new Album();

        // Steps run in key order and stop at the first exception: fields set before it remain, and
        // later fields and the synced flag are left unset. For example, a "user" object without
        // "id" throws a NullPointerException at its id lookup, so attachment, name, dates and
        // synced are all skipped.
        try {

            if (jsonObject.get("id") != null && !jsonObject.get("id").isJsonNull()) {
                String id = jsonObject.get("id").getAsString();

                albumObject.setId(id);
            }

            // The user value must be an object holding an "id"; a string or number here throws in
            // getAsJsonObject.
            if (jsonObject.get("user") != null && !jsonObject.get("user").isJsonNull()) {
                String userId = jsonObject.getAsJsonObject("user").get("id").getAsString();
                albumObject.setUserId(userId);

                // The owner is kept as a one-element RealmList, and the owner's id and full name
                // are also copied onto the album's own fields.
                RealmList<User> users = new RealmList<>();
                JsonObject userJsonObject = jsonObject.get("user").getAsJsonObject();
                User user = JSONHelper.shared().fromJson(userJsonObject.toString(), User.class);
                users.add(user);
                albumObject.setUsers(users);
                albumObject.setUserId(user.getId());
                albumObject.setFullName(user.getFullname());
            }

            // The attachment sub-object is written back to text and parsed again by JSONHelper, so
            // the rules for Attachment apply to it as well.
            if (jsonObject.get("attachment") != null && !jsonObject.get("attachment").isJsonNull()) {
                JsonObject attachmentJsonObject = jsonObject.get("attachment").getAsJsonObject();
                albumObject.setAttachment(JSONHelper.shared().fromJson(attachmentJsonObject.toString(), Attachment.class));
            }

            if (jsonObject.get("coverPhoto") != null && !jsonObject.get("coverPhoto").isJsonNull()) {
                String coverPhoto = jsonObject.get("coverPhoto").getAsString();

                albumObject.setCoverPhoto(coverPhoto);
            }

            if (jsonObject.get("name") != null && !jsonObject.get("name").isJsonNull()) {
                String name = jsonObject.get("name").getAsString();

                albumObject.setName(name);
            }

            if (jsonObject.get("password") != null && !jsonObject.get("password").isJsonNull()) {
                String password = jsonObject.get("password").getAsString();

                albumObject.setPassword(password);
            }

            if (jsonObject.get("activeCodeId") != null && !jsonObject.get("activeCodeId").isJsonNull()) {
                String activeCodeId = jsonObject.get("activeCodeId").getAsString();

                albumObject.setActiveCodeId(activeCodeId);
            }

            // getAsBoolean on a string primitive uses Boolean.parseBoolean, so "TRUE" gives true,
            // while "yes" or the number 1 gives false.
            if (jsonObject.get("isDefault") != null && !jsonObject.get("isDefault").isJsonNull()) {
                boolean isDefault = jsonObject.get("isDefault").getAsBoolean();

                albumObject.setDefault(isDefault);
            }

            if (jsonObject.get("type") != null && !jsonObject.get("type").isJsonNull()) {
                String type = jsonObject.get("type").getAsString();

                albumObject.setType(type);
            }

            if (jsonObject.get("isCoverPhotoEnabled") != null && !jsonObject.get("isCoverPhotoEnabled").isJsonNull()) {
                boolean isCoverPhotoEnabled = jsonObject.get("isCoverPhotoEnabled").getAsBoolean();

                albumObject.setIsCoverPhotoEnabled(isCoverPhotoEnabled);
            }

            // Timestamps must match the pattern with milliseconds and a literal Z; DateHelper
            // reads them in UTC.
            if (jsonObject.get("createdAt") != null && !jsonObject.get("createdAt").isJsonNull()) {
                String createdAtString = jsonObject.get("createdAt").getAsString();
                Date createdAt = DateHelper.stringToUTCDate(createdAtString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                albumObject.setCreatedAt(createdAt);
            }

            if (jsonObject.get("updatedAt") != null && !jsonObject.get("updatedAt").isJsonNull()) {
                String updatedAtString = jsonObject.get("updatedAt").getAsString();
                Date updatedAt = DateHelper.stringToUTCDate(updatedAtString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                albumObject.setUpdatedAt(updatedAt);
            }

            if (jsonObject.get("deletedAt") != null && !jsonObject.get("deletedAt").isJsonNull() && jsonObject.get("deletedAt").getAsString() != null) {
                String deletedAtString = jsonObject.get("deletedAt").getAsString();
                Date deletedAt = DateHelper.stringToUTCDate(deletedAtString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                albumObject.setDeletedAt(deletedAt);
            }

            // Set last, so an album is only marked synced when every earlier step finished without
            // throwing.
            albumObject.setSynced(true);

        } catch (Exception ex) {
            Log.e(getClass().getSimpleName(), ex.toString());
        }
        // The caller gets an Album even after a logged failure, never null from this path.
        return albumObject;
    }

    @Override
    public JsonElement serialize(Album src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }
}
