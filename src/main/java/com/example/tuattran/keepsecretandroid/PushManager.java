/*
 * Starts the ad helper, runs a payment sync when a signed-in user exists, and resets fake pin mode
 * in the stored Setting on construction. After that it serves the app lifecycle:
 * applicationDidEnterBackground saves the current time under "lastedTime" in KeyChain, and
 * applicationDidBecomeActive reads that time back to decide whether to call showLockScreen.
 * showLockScreen shows a DialogLockFragment in validate mode. It is guarded by mIsShowingLock, so
 * callers must reset that flag through setShowingLock(false) before a new lock can appear.
 */
package com.example.tuattran.keepsecretandroid;

import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.helper.AdmodHelper;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;

import java.util.Date;

public class PushManager {

    /**
     * Set to true when showLockScreen puts up a dialog; only setShowingLock clears it, so until
     * then every later call returns at once.
     */
    private boolean mIsShowingLock = false;

    /**
     * The dialog now on screen; the listener set in showLockScreen sets it back to null when it
     * fires.
     */
    private DialogLockFragment mFragment;

    public PushManager() {
        AdmodHelper.shared().configure();
        AdmodHelper.shared().initInterstitialAds();
        AdmodHelper.shared().loadNative();

        // Payment sync and fetch run only with a stored user and a token whose access token is
        // non-empty.
        if (OAuthToken.getDefault() != null && !OAuthToken.getDefault().getAccessToken().isEmpty() && User.getDefault() != null) {
            DataManager.shared().syncPayment();

            DataManager.shared().getPayment(null);
        }

        Setting setting = Setting.getDefault();
        if (setting == null) {
            setting = new Setting();
        }
        // Fake pin mode is switched off on every construction, and a new Setting is created and
        // stored when none exists.
        setting.setInFakePinMode(false);
        Setting.setDefault(setting);
    }

    public void setShowingLock(boolean showingLock) {
        mIsShowingLock = showingLock;
    }

    public DialogLockFragment getFragment() {
        return mFragment;
    }

    public void setFragment(DialogLockFragment fragment) {
        mFragment = fragment;
    }

    public void syncDataIfNeeded() {
        if (User.getDefault() == null) {
            return;
        }

        if (OAuthToken.getDefault() == null) {
            return;
        }

        if (OAuthToken.getDefault().getAccessToken().isEmpty()) {
            return;
        }

        DataManager.shared().autoDownloadData();

        DataManager.shared().autoSyncData();
    }

    public void applicationDidEnterBackground() {
        // applicationDidBecomeActive parses this value with the same pattern, so the two patterns
        // must stay identical.
        KeyChain.set("lastedTime", DateHelper.dateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
    }

    public void applicationDidBecomeActive() {
        Setting setting = Setting.getDefault();
        // With pin timeout off, or no Setting at all, the lock is shown on every return; with it
        // on, only after the gap below.
        boolean isPinTimeout = setting != null && setting.isPinTimeout();

        if (isPinTimeout) {
            String lastedTimeString = KeyChain.get("lastedTime");

            // No stored time, for example before the first trip to the background, means no lock.
            if (lastedTimeString == null) {
                return;
            }

            Date lastedTime = DateHelper.stringToDate(lastedTimeString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            if (lastedTime == null) {
                return;
            }

            // 1000 * 30 = 30000; only a gap in the background above that shows the lock.
            if (new Date().getTime() - lastedTime.getTime() > 1000 * 30) {
                // Example: away from 10:00:00.000 to 10:00:30.000 gives 30000, which is not above
                // the limit, so no lock; one more millisecond would show it.
                showLockScreen();
            }
        } else {
            showLockScreen();
        }

    }

    private void showLockScreen() {
        if (mIsShowingLock) {
            return;
        }

        Setting setting = Setting.getDefault();
        if (setting == null || setting.getPassword() == null || setting.getPassword().isEmpty()) {
            return;
        }

        // The dialog needs the fragment manager of a KeepSecretActivity; for any other activity
        // the flag stays false, so a later call tries again.
        if (App.shared().getCurrentActivity() instanceof KeepSecretActivity) {
            mIsShowingLock = true;

            String pinType = setting.getPinType();

            mFragment = DialogLockFragment.newInstance();
            mFragment.setListener(() -> mFragment = null)
                    .setPinMode("validate")
                    .setPinType(pinType)
                    .show(((KeepSecretActivity) App.shared().getCurrentActivity()).getSupportFragmentManager());
        }
    }
}
