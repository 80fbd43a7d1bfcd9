/*
 * Holds the album, action and attachments delivered by a sticky ShareAlbumOptionEvent, and
 * forwards the album and attachments to the next page. onCreate must register for that event to
 * arrive; showAlbumAction then opens the page and posts a sticky AlbumOptionEvent carrying a fixed
 * "copy" action and the caller's canShare flag.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.main;

import android.annotation.SuppressLint;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.event.AlbumOptionEvent;
import com.example.tuattran.keepsecretandroid.model.event.ShareAlbumOptionEvent;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareAlbumOptionViewModel extends KeepSecretViewModel {

    private Album mAlbum;
    private String mAction;
    /**
     * Starts empty so showAlbumAction has a list to send even if no event arrived; the event
     * replaces it.
     */
    private List<Attachment> mAttachments = new ArrayList<>();

    public ShareAlbumOptionViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    // MARK: - Lifecycle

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

    // MARK: - Action

    public void showAlbumAction(boolean canShare) {
        // The event is posted sticky after the page is shown, so it is kept until that page's
        // subscriber registers and takes it.
        getNavigator().showPage(26);
        postSticky(new AlbumOptionEvent("copy", mAlbum, mAttachments, canShare));
    }

    // MARK: - Subscribe

    @SuppressLint("SwitchIntDef")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ShareAlbumOptionEvent event) {
        // Removed first, so the same event is not delivered again to a later registration of this
        // view model.
        removeSticky(event);

        mAlbum = event.getAlbum();
        mAction = event.getAction();
        mAttachments = event.getAttachments();
    }
}
