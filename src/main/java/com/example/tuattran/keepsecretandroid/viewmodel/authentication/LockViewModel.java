/*
 * Backs the PIN lock screen: on create it shows the create-PIN prompt, and it offers the
 * forgot-PIN route, attachment saving, and lookup or creation of the main album. getMainAlbum
 * picks the fake or real main album from the current Setting, while generateMainAlbum makes sure a
 * fake main album exists.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.authentication;

import android.databinding.ObservableField;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.event.LoggedInRequiredEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

public class LockViewModel extends KeepSecretViewModel {
    @Inject AlbumRepository mAlbumRepository;
    @Inject AttachmentRepository mAttachmentRepository;

    /**
     * Bound prompt text; onCreate sets it to the create_pin string and setMessage can replace it.
     */
    private ObservableField<String> mMessage = new ObservableField<>();

    public LockViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableField<String> getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage.set(message);
    }

    public void showForgotPin() {
        // Forgot PIN page; it mails a code to the user's email, so a logged-out user is asked to log in
        if (DataManager.shared().isUserLoggedIn()) getNavigator().showPage(29);
        else post(new LoggedInRequiredEvent());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        setMessage(getResources().getString(R.string.create_pin));
    }

    public void handleCreateAttachment(Attachment attachment) {
        // Saved to the repository first, then passed to DataManager.
        mAttachmentRepository.add(attachment, true);
        DataManager.shared().createAttachment(attachment);
    }

    public Album getMainAlbum() {
        Setting setting = Setting.getDefault();
        // With no default Setting this stays false, so the non-fake main album is looked up.
        boolean isFakePinMode = false;
        if (setting != null) {
            isFakePinMode = setting.isInFakePinMode();
        }

        return mAlbumRepository.getMainAlbum(isFakePinMode);
    }

    public void generateMainAlbum() {
        // Only the fake main album is checked, so calling this again after one exists adds
        // nothing.
        Album mainAlbum = mAlbumRepository.getMainAlbum(true);
        if (mainAlbum != null) {
            return;
        }

        Date date = new Date();

        Album album = new Album();
        // A random UUID gives the new album a unique id.
        album.setId(UUID.randomUUID().toString());
        album.setFake(true);
        album.setDefault(true);
        album.setName("Main Album");
        // One Date is shared, so the created and updated times are identical.
        album.setCreatedAt(date);
        album.setUpdatedAt(date);

        mAlbumRepository.add(album, true);
    }
}
