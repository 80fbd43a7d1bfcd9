/*
 * Backs the settings page of one shared album held in mAlbum. The album arrives from a sticky
 * event, a repository lookup or update events. showInvite forwards it to the invite page as a
 * sticky event, and renameAlbum changes it locally before updating it remotely. leaveAlbum leaves
 * it remotely and then marks it deleted locally. Events are received between the register call in
 * onCreate and the unregister call in onDestroy.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.shared;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.model.event.ShareAlbumEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.ShareAlbumRepository;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SharedAlbumSettingViewModel extends KeepSecretViewModel {
    /**
     * Bound to the view. Its value may be null until an event or getShareAlbum sets it.
     */
    private ObservableField<ShareAlbum> mAlbum;

    @Inject
    ShareAlbumRepository mShareAlbumRepository;

    public SharedAlbumSettingViewModel() {
        mAlbum = new ObservableField<>();

        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableField<ShareAlbum> getAlbum() {
        return mAlbum;
    }

    public void setAlbum(ShareAlbum album) {
        mAlbum.set(album);
    }

    public void showInvite() {
        // The page is opened before the event is posted. Because the event is sticky, it still
        // reaches InviteViewModel when that model registers later.
        getNavigator().showPage(16);
        // picked up by InviteViewModel.onEvent
        postSticky(new ShareAlbumEvent(ShareAlbumEvent.SEND_SHARE_ALBUM_TO_INVITE, mAlbum.get()));
    }

    public void leaveAlbum() {
        // Read once, so the callback works on this album even if mAlbum changes before it runs.
        ShareAlbum shareAlbum = mAlbum.get();
        if (shareAlbum == null) {
            return;
        }
        getNavigator().showBusyIndicator();
        DataManager.shared().leaveAlbum(shareAlbum.getAlbum(), error -> {
            getNavigator().hideBusyIndicator();
            if (error != null) {
                getNavigator().showMessage(
                        getResources().getString(R.string.error),
                        ThrowableUtils.getErrorMessage(error),
                        getResources().getString(R.string.ok),
                        null
                );
            } else {
                // Both records get a deletion time and the share album is saved. Then the album is
                // removed through DataManager, the page is closed and a DELETE_SHARE_ALBUM event
                // is posted for other subscribers. Each call makes its own Date, so the two times
                // can differ slightly.
                shareAlbum.getAlbum().setDeletedAt(new Date());
                shareAlbum.setDeletedAt(new Date());
                mShareAlbumRepository.add(shareAlbum, true);
                DataManager.shared().removeAlbum(shareAlbum.getAlbum());
                getNavigator().goBack();
                post(new ShareAlbumEvent(ShareAlbumEvent.DELETE_SHARE_ALBUM, shareAlbum));
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDisposable = new CompositeDisposable();
        register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister();
    }

    public void getShareAlbum(String albumId) {
        ShareAlbum shareAlbum = mShareAlbumRepository.get(albumId);
        if (shareAlbum != null) {
            // An unknown id leaves the current album unchanged instead of clearing it.
            mAlbum.set(shareAlbum);
        }
    }

    public void renameAlbum(String newName) {
        Date now = new Date();

        ShareAlbum shareAlbum = mAlbum.get();
        // Renames the held object in place and saves it before the remote call, so the new name
        // shows at once.
        shareAlbum.getAlbum().setName(newName);
        shareAlbum.setUpdatedAt(now);
       mShareAlbumRepository.add(shareAlbum, true);

        // While registered, this model also receives this event in onEvent, which refreshes
        // mAlbum.
        post(new ShareAlbumEvent(ShareAlbumEvent.UPDATE_SHARE_ALBUM, shareAlbum));

        // The callback does not act on the result, so a remote failure leaves the local rename in
        // place.
        DataManager.shared().updateShareAlbum(shareAlbum.getAlbum(), error -> {

        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SwitchIntDef")
    public void onEvent(ShareAlbumEvent event) {
        switch (event.getEvent()) {
            // same code as posted by renameAlbum
            case ShareAlbumEvent.UPDATE_SHARE_ALBUM:
                mAlbum.set(event.getAlbum());
                // Needed because renameAlbum mutates the same object. Calling set with the
                // identical reference raises no change, so notifyChange forces the view to
                // refresh.
                mAlbum.notifyChange();
                break;
            case ShareAlbumEvent.SEND_SHARE_ALBUM_TO_SETTING:
                mAlbum.set(event.getAlbum());
                // Removed so the hand-off is not delivered again. UPDATE_SHARE_ALBUM needs no
                // removal, because renameAlbum posts it with post, not postSticky.
                removeSticky(event);
                break;
        }
    }
}
