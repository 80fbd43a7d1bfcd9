package com.example.tuattran.keepsecretandroid.model.entity;

import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm record of an account or an album member; Gson fills it by field name, so the field names
 * are the JSON names. The logged-in user is also kept process-wide in a static and persisted as
 * JSON under the KeyChain key "user".
 */
public class User extends RealmObject {
    private static User sUser;

    @PrimaryKey private String id;
    /**
     * Id of the root account; equals id for the root account itself, extra emails carry the root's.
     */
    private String rootId;
    private String email;
    private String fullname;
    private boolean isVerified;
    /**
     * Primary email of the account.
     */
    private boolean isDefault;
    private Date createdAt;
    private Date updatedAt;
    private Date deletedAt;

    public String getId() {
        return id;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullname() {
        return fullname;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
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
     * The logged-in user, loaded lazily from KeyChain; null while nobody is logged in.
     */
    public static synchronized User getDefault() {
        if (sUser == null) {
            String user = KeyChain.get("user");
            if (user != null) {
                sUser = JSONHelper.shared().fromJson(user, User.class);
            }
        }

        return sUser;
    }

    /**
     * Sets and persists the logged-in user; null logs out and clears the stored copy.
     */
    public static synchronized void setDefault(User user) {
        sUser = user;

        if (user != null) {
            try {
                // Keys are the field names, which is what getDefault's fromJson reads back.
                JSONObject o = new JSONObject();
                o.put("id", user.id);
                o.put("rootId", user.rootId);
                o.put("email", user.email);
                o.put("fullname", user.fullname);
                o.put("isVerified", user.isVerified);
                o.put("isDefault", user.isDefault);
                o.put("createdAt", toJsonDate(user.createdAt));
                o.put("updatedAt", toJsonDate(user.updatedAt));
                o.put("deletedAt", toJsonDate(user.deletedAt));

                KeyChain.set("user", o.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            KeyChain.set("user", null);
        }
    }

    // The UTC form DateTimeConverter reads first; null leaves the key out.
    private static String toJsonDate(Date date) {
        return date != null ? DateHelper.dateToUTCString(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") : null;
    }
}
