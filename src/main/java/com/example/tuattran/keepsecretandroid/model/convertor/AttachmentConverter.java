/*
 * Turns a JSON object into an Attachment for Gson, copying each present, non-null key onto its
 * setter, reading the nested metadata through JSONHelper and timestamps through DateHelper as UTC.
 * After the fields are copied, it checks the local file system to choose a status: an image counts
 * as downloaded only when both its file and its thumbnail exist, a video when its file exists, and
 * any other type is uploaded. Exceptions are logged and the partly built Attachment is returned.
 */
package com.example.tuattran.keepsecretandroid.model.convertor;

import android.util.Log;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Metadata;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Date;

public class AttachmentConverter implements JsonDeserializer<Attachment>, JsonSerializer<Attachment> {

    @Override
    public Attachment deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A non-object element throws here, outside the try, and reaches the caller.
        JsonObject jsonObject = json.getAsJsonObject();
        Attachment attachmentObject = new Attachment();

        // The first exception ends the block, and because the status is chosen last, any earlier
        // failure leaves the status unset.
        try {

            if (jsonObject.get("id") != null && !jsonObject.get("id").isJsonNull()) {
                String id = jsonObject.get("id").getAsString();

                attachmentObject.setId(id);
            }

            if (jsonObject.get("albumId") != null && !jsonObject.get("albumId").isJsonNull()) {
                String albumId = jsonObject.get("albumId").getAsString();

                attachmentObject.setAlbumId(albumId);
            }

            if (jsonObject.get("metadataId") != null && !jsonObject.get("metadataId").isJsonNull()) {
                String metadataId = jsonObject.get("metadataId").getAsString();

                attachmentObject.setMetadataId(metadataId);
            }

            if (jsonObject.get("name") != null && !jsonObject.get("name").isJsonNull()) {
                String name = jsonObject.get("name").getAsString();

                attachmentObject.setName(name);
            }

            if (jsonObject.get("type") != null && !jsonObject.get("type").isJsonNull()) {
                String type = jsonObject.get("type").getAsString();

                attachmentObject.setType(type);
            }

            // The JSON "url" value is stored as the file name and "thumbnailUrl" as the thumbnail
            // name; the disk check below reads the paths back through getUrl() and
            // getThumbnailUrl().
            if (jsonObject.get("url") != null && !jsonObject.get("url").isJsonNull()) {
                String fileName = jsonObject.get("url").getAsString();

                attachmentObject.setFileName(fileName);
            }

            if (jsonObject.get("thumbnailUrl") != null && !jsonObject.get("thumbnailUrl").isJsonNull()) {
                String thumbnailName = jsonObject.get("thumbnailUrl").getAsString();

                attachmentObject.setThumbnailName(thumbnailName);
            }

            if (jsonObject.get("thumbnailUrl") != null && !jsonObject.get("thumbnailUrl").isJsonNull()) {
                String thumbnailName = jsonObject.get("thumbnailUrl").getAsString();

                attachmentObject.setThumbnailName(thumbnailName);
            }

            // The metadata sub-object is re-serialised to text and parsed by JSONHelper into a
            // Metadata entity.
            if (jsonObject.get("metadata") != null && !jsonObject.get("metadata").isJsonNull()) {
                JsonObject metadataJsonObject = jsonObject.get("metadata").getAsJsonObject();
                attachmentObject.setMetadata(JSONHelper.shared().fromJson(metadataJsonObject.toString(), Metadata.class));
            }

            // Both "creationDate" and "createdAt" fill the creation time; createdAt is applied
            // second, so when both keys are present its value wins.
            if (jsonObject.get("creationDate") != null && !jsonObject.get("creationDate").isJsonNull()) {
                String createdAtString = jsonObject.get("creationDate").getAsString();
                Date createdAt = DateHelper.stringToUTCDate(createdAtString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                attachmentObject.setCreatedAt(createdAt);
            }

            if (jsonObject.get("createdAt") != null && !jsonObject.get("createdAt").isJsonNull()) {
                String createdAtString = jsonObject.get("createdAt").getAsString();
                Date createdAt = DateHelper.stringToUTCDate(createdAtString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                attachmentObject.setCreatedAt(createdAt);
            }

            if (jsonObject.get("updatedAt") != null && !jsonObject.get("updatedAt").isJsonNull()) {
                String updatedAtString = jsonObject.get("updatedAt").getAsString();
                Date updatedAt = DateHelper.stringToUTCDate(updatedAtString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                attachmentObject.setUpdatedAt(updatedAt);
            }

            if (jsonObject.get("deletedAt") != null && !jsonObject.get("deletedAt").isJsonNull() && jsonObject.get("deletedAt").getAsString() != null) {
                String deletedAtString = jsonObject.get("deletedAt").getAsString();
                Date deletedAt = DateHelper.stringToUTCDate(deletedAtString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                attachmentObject.setDeletedAt(deletedAt);
            }

            // new File only builds a path and reads nothing until exists() is called. If getUrl()
            // returns null, the File constructor throws a NullPointerException, which the catch
            // logs, leaving the status unset.
            File file = new File(attachmentObject.getUrl());
            // A switch on a String throws NullPointerException when getType() is null, so an
            // attachment with no type also ends up with no status.
            switch (attachmentObject.getType()) {
                case "image":

                    // Images need both the full file and its thumbnail on disk; with only one of
                    // them present, the status is uploaded.
                    File thumnailFile = new File(attachmentObject.getThumbnailUrl());

                    if (file.exists() && thumnailFile.exists()) {
                        attachmentObject.setStatus("downloaded");
                    } else {
                        attachmentObject.setStatus("uploaded");
                    }
                    break;

                case "video":
                    if (file.exists()) {
                        attachmentObject.setStatus("downloaded");
                    } else {
                        attachmentObject.setStatus("uploaded");
                    }
                    break;

                // Types other than image and video are never checked on disk.
                default:
                    attachmentObject.setStatus("uploaded");
                    break;
            }

        } catch (Exception ex) {
            Log.e(getClass().getSimpleName(), ex.toString());
        }

        // Returned even after a logged failure, with whatever fields were set before it.
        return attachmentObject;
    }

    @Override
    public JsonElement serialize(Attachment src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }
}
