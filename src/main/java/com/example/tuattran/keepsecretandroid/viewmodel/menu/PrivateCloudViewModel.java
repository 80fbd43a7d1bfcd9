/*
 * Holds the observable values that a cloud backup screen binds to, and fills them from the saved
 * Setting and the shared DataManager. bindData reads the backup flags, the subscription and the
 * attachment counts and limit, then writes them through the setters so bound views update. It runs
 * once in onCreate and again on every PurchaseEvent delivered to onEvent, between register in
 * onCreate and unregister in onDestroy. The setters change the value inside each observable rather
 * than replacing it, so bindings keep seeing the same objects.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.event.PurchaseEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class PrivateCloudViewModel extends KeepSecretViewModel {
    // These variables are bound for controlling display of cloud layout
    private ObservableBoolean mIsShowNotBackupView;
    private ObservableBoolean mIsShowCloudUpLayOut;
    private ObservableBoolean mIsShowPremiumView;
    private ObservableBoolean mIsBackUpEnable;
    private ObservableBoolean mIsBackUpWifiOnly;
    private ObservableBoolean mIsSyncWifiOnly;
    private ObservableBoolean mIsExpanded;
    private ObservableField<String> mAccount;
    private ObservableField<String> mSpaceUse;
    private ObservableField<String> mBackUpNumber;
    private ObservableField<String> mNotBackUpNumber;
    private ObservableInt mMaxAttachment;
    private ObservableInt mNumberAttachment;

    /**
     * Injection runs first; the defaults set below are placeholders shown until bindData replaces
     * them in onCreate.
     */
    public PrivateCloudViewModel() {
        App.shared().getViewModelComponent().inject(this);
        mIsShowNotBackupView = new ObservableBoolean(false);
        mIsShowCloudUpLayOut = new ObservableBoolean(false);
        mIsShowPremiumView = new ObservableBoolean(true);
        mIsBackUpEnable = new ObservableBoolean(true);
        mIsBackUpWifiOnly = new ObservableBoolean(true);
        mIsSyncWifiOnly = new ObservableBoolean(true);
        mIsExpanded = new ObservableBoolean(true);

        mAccount = new ObservableField<>("Basic");
        mSpaceUse = new ObservableField<>("0 of 100");
        mBackUpNumber = new ObservableField<>("0 file are backed up.");
        mNotBackUpNumber = new ObservableField<>("0 file are not backed up.");

        mMaxAttachment = new ObservableInt(0);
        mNumberAttachment = new ObservableInt(0);
    }

    /**
     * Each getter hands out the same observable instance every time, which is what lets a binding
     * see later set calls.
     */
    public ObservableBoolean isShowNotBackupView() {
        return mIsShowNotBackupView;
    }

    public void setIsShowNotBackupView(boolean isShowNotBackupView) {
        mIsShowNotBackupView.set(isShowNotBackupView);
    }

    public ObservableBoolean isShowCloudUpLayOut() {
        return mIsShowCloudUpLayOut;
    }

    public void setIsShowCloudUpLayOut(boolean isShowCloudUpLayOut) {
        mIsShowCloudUpLayOut.set(isShowCloudUpLayOut);
    }

    public ObservableBoolean isShowPremiumView() {
        return mIsShowPremiumView;
    }

    public void setIsShowPremiumView(boolean isShowPremiumView) {
        mIsShowPremiumView.set(isShowPremiumView);
    }

    public ObservableBoolean isBackUpEnable() {
        return mIsBackUpEnable;
    }

    public void setIsBackUpEnable(boolean isBackUpEnable) {
        mIsBackUpEnable.set(isBackUpEnable);
    }

    public ObservableBoolean isBackUpWifiOnly() {
        return mIsBackUpWifiOnly;
    }

    public void setIsBackUpWifiOnly(boolean isBackUpWifiOnly) {
        mIsBackUpWifiOnly.set(isBackUpWifiOnly);
    }

    public ObservableBoolean isSyncWifiOnly() {
        return mIsSyncWifiOnly;
    }

    public void setIsSyncWifiOnly(boolean isSyncWifiOnly) {
        mIsSyncWifiOnly.set(isSyncWifiOnly);
    }

    public ObservableField<String> getAccount() {
        return mAccount;
    }

    public void setAccount(String account) {
        mAccount.set(account);
    }

    public ObservableField<String> getSpaceUse() {
        return mSpaceUse;
    }

    public void setSpaceUse(String spaceUse) {
        mSpaceUse.set(spaceUse);
    }

    public ObservableField<String> getBackUpNumber() {
        return mBackUpNumber;
    }

    public void setBackUpNumber(String backUpNumber) {
        mBackUpNumber.set(backUpNumber);
    }

    public ObservableField<String> getNotBackUpNumber() {
        return mNotBackUpNumber;
    }

    public void setNotBackUpNumber(String notBackUpNumber) {
        mNotBackUpNumber.set(notBackUpNumber);
    }

    public ObservableInt getMaxAttachment() {
        return mMaxAttachment;
    }

    public void setMaxAttachment(int maxAttachment) {
        mMaxAttachment.set(maxAttachment);
    }

    public ObservableInt getNumberAttachment() {
        return mNumberAttachment;
    }

    public void setNumberAttachment(int numberAttachment) {
        mNumberAttachment.set(numberAttachment);
    }

    public ObservableBoolean isExpanded() {
        return mIsExpanded;
    }

    public void setIsExpanded(boolean isExpanded) {
        mIsExpanded.set(isExpanded);
    }

    /**
     * Never returns null: when no default Setting exists, a fresh Setting with its constructor's
     * values is returned, and it is not stored as the default.
     */
    public Setting getSetting() {
        Setting setting = Setting.getDefault();
        if (setting == null) setting = new Setting();
        return setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindData();
        // bindData runs before register, so the fields hold current values before any
        // PurchaseEvent can trigger a rebind.
        register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the delivery of PurchaseEvent to onEvent that register started.
        unregister();
    }

    private void bindData() {
        Setting setting = getSetting();

        // The cloud-up layout is shown exactly when backup is disabled, the inverse of the
        // backup-enabled flag set two lines below.
        setIsShowCloudUpLayOut(!setting.isBackupEnabled());
        setIsSyncWifiOnly(setting.isSyncWifiOnly());
        setIsBackUpEnable(setting.isBackupEnabled());
        setIsBackUpWifiOnly(setting.isBackupWifiOnly());

        // The premium view follows the current subscription and is refreshed each time a purchase
        // event rebinds.
        setIsShowPremiumView(DataManager.shared().getSubscription().isShowPremium());

        int attachmentNotBackupNumber = DataManager.shared().attachmentNotBackupNumber();
        // A zero count hides the not-backed-up view and leaves its text unchanged. Any other count
        // shows the view with the count formatted in the device locale; for example, 4 fills the
        // not_backup_file_number template with 4.
        if (attachmentNotBackupNumber == 0)
            setIsShowNotBackupView(false);
        else {
            setIsShowNotBackupView(true);
            setNotBackUpNumber(String.format(Locale.getDefault(),
                    getResources().getString(R.string.not_backup_file_number), attachmentNotBackupNumber));
        }

        // The same count feeds the backed-up text, the attachment counter and the used-space text
        // below.
        int attachmentNumber = DataManager.shared().getAttachmentNumber(false);
        setBackUpNumber(String.format(Locale.getDefault(), getResources().getString(R.string.backup_file_number), attachmentNumber));

        // This must come before setSpaceUse, which reads the limit back from mMaxAttachment; with
        // 3 attachments and a limit of 100, the used_space template is formatted with 3 and 100.
        setMaxAttachment(DataManager.shared().getLimitedAttachment());
        setNumberAttachment(attachmentNumber);
        setSpaceUse(String.format(Locale.getDefault(), getResources().getString(R.string.used_space),
                attachmentNumber, this.mMaxAttachment.get()));

        // The account label is the subscription's type string as returned, and it replaces the
        // "Basic" default.
        setAccount(DataManager.shared().getSubscription().getType());
    }

    @SuppressLint("SwitchIntDef")
    @Subscribe
    public void onEvent(PurchaseEvent purchaseEvent) {
        // Any purchase event rereads every bound value, not only the subscription fields; the
        // event's contents are not used.
        bindData();
    }
}
