/*
 * Holds user preferences and PIN values as one process-wide instance, stored in KeyChain under
 * "setting" as JSON. getDefault loads it lazily on first use; setDefault replaces the cached
 * instance and rewrites the stored copy. The setters only change memory, so a modified object must
 * be passed to setDefault for its changes to be stored. Both static methods are synchronized on
 * the class.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.model.helper.Validator;

import org.json.JSONException;
import org.json.JSONObject;

public class Setting {

    private static Setting sSetting;
    private boolean pinTimeout;
    private boolean isBackupEnabled;
    private boolean isBackupWifiOnly;
    private boolean isSyncWifiOnly;
    private String pinType;
    private String previousPinType;
    private String password;
    private boolean isFakePin;
    private String fakePinPassword;
    private boolean isInFakePinMode;

    /**
     * A fresh instance has a numeric PIN with an empty password, fake PIN off and fake-PIN mode
     * off. Backup is enabled and both Wi-Fi-only flags are set.
     */
    public Setting(){
        this.pinTimeout = false;
        this.isBackupEnabled = true;
        this.isBackupWifiOnly = true;
        this.isSyncWifiOnly = true;
        this.pinType = PinType.NUMERIC;
        this.previousPinType = PinType.NUMERIC;
        this.password = "";
        this.isFakePin = false;
        this.fakePinPassword = "";
        this.isInFakePinMode = false;
    }

    public boolean isPinTimeout() {
        return pinTimeout;
    }

    public void setPinTimeout(boolean pinTimeout) {
        this.pinTimeout = pinTimeout;
    }

    public boolean isBackupEnabled() {
        return isBackupEnabled;
    }

    public void setBackupEnabled(boolean backupEnabled) {
        isBackupEnabled = backupEnabled;
    }

    public boolean isBackupWifiOnly() {
        return isBackupWifiOnly;
    }

    public void setBackupWifiOnly(boolean backupWifiOnly) {
        isBackupWifiOnly = backupWifiOnly;
    }

    public boolean isSyncWifiOnly() {
        return isSyncWifiOnly;
    }

    public void setSyncWifiOnly(boolean syncWifiOnly) {
        isSyncWifiOnly = syncWifiOnly;
    }

    public String getPinType() {
        return pinType;
    }

    public void setPinType(String pinType) {
        this.pinType = pinType;
    }

    public String getPreviousPinType() {
        return previousPinType;
    }

    public void setPreviousPinType(String previousPinType) {
        this.previousPinType = previousPinType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isFakePin() {
        return isFakePin;
    }

    public void setFakePin(boolean fakePin) {
        isFakePin = fakePin;
    }

    public String getFakePinPassword() {
        return fakePinPassword;
    }

    public void setFakePinPassword(String fakePinPassword) {
        this.fakePinPassword = fakePinPassword;
    }

    public boolean isInFakePinMode() {
        return isInFakePinMode;
    }

    public void setInFakePinMode(boolean inFakePinMode) {
        isInFakePinMode = inFakePinMode;
    }

    /**
     * Returns null, not a default instance, when nothing is stored or the stored string is empty,
     * so callers must handle null. Once cached, later calls return the same object without reading
     * KeyChain again.
     */
    public static synchronized Setting getDefault() {
        if (sSetting == null && Validator.isNotEmpty(KeyChain.get("setting"))) {
            String setting = KeyChain.get("setting");
            if (setting != null) {
                sSetting = JSONHelper.shared().fromJson(setting, Setting.class);
            }
        }

        return sSetting;
    }

    /**
     * Passing null clears the cached instance and writes null under the "setting" key.
     */
    public static synchronized void setDefault(Setting setting) {
        sSetting = setting;

        if (sSetting != null) {
            try {
                JSONObject o = new JSONObject();
                // Keys equal the field names, the same names fromJson in getDefault reads back. A
                // renamed field needs its key here changed to match.
                o.put("pinTimeout", sSetting.isPinTimeout());
                o.put("isBackupEnabled", sSetting.isBackupEnabled());
                o.put("isBackupWifiOnly", sSetting.isBackupWifiOnly());
                o.put("isSyncWifiOnly", sSetting.isSyncWifiOnly());
                o.put("pinType", sSetting.getPinType());
                o.put("previousPinType", sSetting.getPreviousPinType());
                o.put("password", sSetting.getPassword());
                o.put("isFakePin", sSetting.isFakePin());
                o.put("fakePinPassword", sSetting.getFakePinPassword());
                o.put("isInFakePinMode", sSetting.isInFakePinMode());

                KeyChain.set("setting", o.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else KeyChain.set("setting", null);
    }
}
