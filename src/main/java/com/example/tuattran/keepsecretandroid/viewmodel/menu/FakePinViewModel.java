/*
 * Backs a screen showing the plan type, attachment count, used-space text and a premium-banner
 * flag. The constructor sets placeholder values, and bindData replaces them from DataManager when
 * the view model is created. generateMainAlbum ensures a default album marked fake exists,
 * creating one only when the repository has none.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class FakePinViewModel extends KeepSecretViewModel {

    @Inject AlbumRepository mAlbumRepository;

    private ObservableField<String> mAccount = new ObservableField<>();
    private ObservableField<String> mSpaceUse = new ObservableField<>();
    private ObservableField<String> mDeviceStorage = new ObservableField<>();
    private ObservableInt mNumberAttachment = new ObservableInt();
    /**
     * Starts true until bindData reads the subscription's isShowPremium value.
     */
    private ObservableBoolean mIsShowPremiumView = new ObservableBoolean();

    public FakePinViewModel() {
        mAccount.set("Basic");
        // Placeholder text shown only until bindData formats the real value.
        mSpaceUse.set("0 of 2000");
        mDeviceStorage.set("ZERO KB");
        mNumberAttachment.set(0);
        mIsShowPremiumView.set(true);
        // Injection runs after the defaults so mAlbumRepository is set before generateMainAlbum
        // can be called.
        App.shared().getViewModelComponent().inject(this);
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

    public ObservableField<String> getDeviceStorage() {
        return mDeviceStorage;
    }

    public void setDeviceStorage(String deviceS) {
        mDeviceStorage.set(deviceS);
    }

    public ObservableInt getNumberAttachment() {
        return mNumberAttachment;
    }

    public void setNumberAttachment(int numberA) {
        mNumberAttachment.set(numberA);
    }

    public ObservableBoolean isShowPremiumView() {
        return mIsShowPremiumView;
    }

    public void setIsShowPremiumView(boolean isShowPremium) {
        mIsShowPremiumView.set(isShowPremium);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindData();
    }

    private void bindData() {
        setIsShowPremiumView(DataManager.shared().getSubscription().isShowPremium());
        int numberA = DataManager.shared().getAttachmentNumber(true);
        setNumberAttachment(numberA);
        // The used_space resource receives the count and a fixed limit of 2000; for example, 35
        // attachments passes 35 and 2000.
        setSpaceUse(String.format(Locale.getDefault(), getResources().getString(R.string.used_space),
                numberA, 2000));
        // Shows the raw subscription type string such as "Monthly", with no label mapping.
        setAccount(DataManager.shared().getSubscription().getType());
    }

    public void generateMainAlbum(){
        // Idempotent: a second call finds the album and does nothing.
        if (mAlbumRepository.getMainAlbum(true) == null) {
            Date now = new Date();

            // The new album gets a random UUID id, fake and default flags, and one timestamp used
            // for both created and updated times.
            final Album mainAlbum = new Album();
            mainAlbum.setId(UUID.randomUUID().toString());
            mainAlbum.setFake(true);
            mainAlbum.setDefault(true);
            mainAlbum.setName("Main Album");
            mainAlbum.setCreatedAt(now);
            mainAlbum.setUpdatedAt(now);

            mAlbumRepository.add(mainAlbum, true);
        }
    }

}
