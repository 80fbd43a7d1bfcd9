/*
 * Creates a new shared album from the name the user typed. createShareAlbum builds an Album and a
 * ShareAlbum in memory, blocks navigator events and shows the submitting state. It then hands the
 * pair to DataManager, whose callback reverses both and either shows the error or goes back. No
 * service is injected here; all work goes through DataManager.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.shared;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.utils.KeyboardUtils;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import java.util.Date;
import java.util.UUID;

public class NewShareAlbumViewModel extends KeepSecretViewModel {
    private ObservableField<String> mAlbumName;
    private ObservableBoolean mIsSubmitting;

    public NewShareAlbumViewModel() {
        mAlbumName = new ObservableField<>();
        mIsSubmitting = new ObservableBoolean(false);

        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableBoolean isSubmitting() {
        return mIsSubmitting;
    }

    public void setSubmitting(boolean submitting) {
        mIsSubmitting.set(submitting);
    }

    public ObservableField<String> getAlbumName() {
        return mAlbumName;
    }

    public void createShareAlbum() {
        String name = mAlbumName.get();
        // A null or empty name returns without any feedback. A name made only of spaces passes
        // this check.
        if (name == null || name.isEmpty()) {
            return;
        }

        // One Date serves both objects, so their created and updated times match exactly.
        Date now = new Date();
        Album album = new Album();
        // The album and the share album get separate random UUIDs, made here on the device.
        album.setId(UUID.randomUUID().toString());
        album.setUpdatedAt(now);
        album.setCreatedAt(now);
        album.setName(name);
        // The owner id and full name are taken from User.getDefault() at the moment of creation.
        album.setUserId(User.getDefault().getId());
        album.setFullName(User.getDefault().getFullname());

        ShareAlbum shareAlbum = new ShareAlbum();
        shareAlbum.setId(UUID.randomUUID().toString());
        shareAlbum.setCreatedAt(now);
        shareAlbum.setUpdatedAt(now);
        shareAlbum.setAlbum(album);

        getNavigator().beginIgnoreEvent();
        setSubmitting(true);
        // Hides the keyboard using the focused view of the current activity.
        KeyboardUtils.hideKeyboard(App.shared().getCurrentActivity().getCurrentFocus());

        // The callback gets null on success or the error on failure. In both cases events are
        // re-enabled and submitting is cleared before anything else.
        DataManager.shared().createShareAlbum(shareAlbum, error -> {
            getNavigator().endIgnoreEvent();
            setSubmitting(false);
            if (error != null) {
                getNavigator().showMessage(
                        getResources().getString(R.string.error),
                        ThrowableUtils.getErrorMessage(error),
                        getResources().getString(R.string.ok),
                        result -> { }
                );
            } else {
                getNavigator().goBack();
            }
        });
    }
}
