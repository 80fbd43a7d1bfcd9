/*
 * Backs a screen for choosing a destination album for a set of attachments, then copying or moving
 * them there. Its inputs (source album, attachments, action string and private/shared flag) come
 * from setters, repository lookups by id, or a sticky AlbumOptionEvent. The album list is filled
 * from DataManager's cached private or shared albums in onCreate and merged with a fresh fetch in
 * onStart, with the flag choosing the source both times. Copy and move show a count message and
 * then go back.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.main;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.model.event.AlbumEvent;
import com.example.tuattran.keepsecretandroid.model.event.AlbumOptionEvent;
import com.example.tuattran.keepsecretandroid.model.event.FinishEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.viewmodel.base.Constants;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumOptionViewModel extends KeepSecretViewModel {

    /**
     * Candidate destination albums, edited in place by the load and merge methods so bindings see
     * each change.
     */
    private ObservableArrayList<Album> mAlbums = new ObservableArrayList<>();

    @Inject
    AlbumRepository mAlbumRepository;

    @Inject
    AttachmentRepository mAttachmentRepository;

    /**
     * Only stored and returned here; nothing in this class branches on it.
     */
    private String mAction;

    private Album mAlbum;

    private List<Attachment> mAttachments = new ArrayList<>();

    /**
     * True loads private albums and false loads the albums inside share albums; getLocalAlbums and
     * fetchAlbums read it at call time.
     */
    private boolean mIsPrivate = true;

    public AlbumOptionViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableArrayList<Album> getAlbums() {
        return mAlbums;
    }

    /**
     * Appends to the list rather than replacing it.
     */
    public void setAlbums(List<Album> albums) {
        this.mAlbums.addAll(albums);
    }

    public Album getAlbum() {
        return mAlbum;
    }

    public void setAlbum(Album album) {
        this.mAlbum = album;
    }

    public List<Attachment> getAttachments() {
        return mAttachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.mAttachments = attachments;
    }

    public boolean isPrivate() {
        return mIsPrivate;
    }

    public void setPrivate(boolean mIsPrivate) {
        this.mIsPrivate = mIsPrivate;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    /**
     * Despite the getter-like name this returns nothing: it replaces mAlbum with the result of the
     * repository's getExcludeDelete lookup.
     */
    public void getAlbum(String albumId) {
        mAlbum = mAlbumRepository.getExcludeDelete(albumId);
    }

    /**
     * Replaces mAttachments with the repository's result for the given ids.
     */
    public void getAttachments(ArrayList<String> ids) {
        mAttachments = mAttachmentRepository.getAttachments(ids);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Created here so the base onDestroy has a container to dispose.
        mDisposable = new CompositeDisposable();

        // getLocalAlbums reads mIsPrivate, so any change to the flag must come before this call. A
        // change made after this point only reaches the fetch in onStart.
        register();
        getLocalAlbums();
    }

    @Override
    public void onStart() {
        super.onStart();

        fetchAlbums();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregister();
    }

    /**
     * Shows the picker page, then posts a sticky event carrying both the chosen album and the
     * current source album mAlbum.
     */
    public void showPhotoPicker(Album album) {
        getNavigator().showPage(Constants.PHOTO_PICKER);
        postSticky(new AlbumEvent(AlbumEvent.SEND_ALBUM_TO_PHOTO_PICKER, album, mAlbum));
    }

    public void showAddNewAlbum() {
        getNavigator().showPage(Constants.NEW_SHARE_ALBUM);
    }

    /**
     * Hands the whole attachment list and the destination album to DataManager. The message is
     * then formatted with the count first and the album name second, so
     * attachment_item_copy_message must take an integer and then a string; for example, 3
     * attachments and an album named Trip fill it with 3 and Trip.
     */
    public void copyAttachments(Album destination) {

        DataManager.shared().copy(mAttachments, destination);
        getNavigator().showMessage(String.format(
                Locale.getDefault(),
                getResources().getString(R.string.attachment_item_copy_message),
                mAttachments.size(), destination.getName()
        ));

        getNavigator().goBack();
    }

    /**
     * Same flow as copyAttachments, but DataManager.move receives only the destination's id, and
     * the message uses attachment_item_move_message.
     */
    public void moveAttachments(Album destination) {

        DataManager.shared().move(mAttachments, destination.getId());
        getNavigator().showMessage(String.format(
                Locale.getDefault(),
                getResources().getString(R.string.attachment_item_move_message),
                mAttachments.size(), destination.getName()
        ));

        getNavigator().goBack();
    }

    /**
     * The private branch merges the same way as AlbumFakeViewModel. In the shared branch, existing
     * entries check the album's deletedAt, and new entries check both the share album's and the
     * album's deletedAt.
     */
    private void fetchAlbums() {
        if (mIsPrivate) {
            DataManager.shared().fetchAlbums(albums -> {
                for (Album album : albums) {
                    int index = getIndexOfAlbum(album);
                    if (index != -1) {
                        if (album.getDeletedAt() == null) {
                            mAlbums.set(index, album);
                        } else {
                            mAlbums.remove(index);
                        }
                    } else {
                        if (album.getDeletedAt() == null) {
                            mAlbums.add(album);
                        }
                    }
                }
            });
        } else {
            DataManager.shared().fetchShareAlbums(shareAlbums -> {
                for (ShareAlbum shareAlbum : shareAlbums) {
                    int index = getIndexOfAlbum(shareAlbum.getAlbum());

                    if (index != -1) {
                        if (shareAlbum.getAlbum().getDeletedAt() == null) {
                            mAlbums.set(index, shareAlbum.getAlbum());
                        } else {
                            mAlbums.remove(index);
                        }
                    } else {
                        // Example: a share album whose own deletedAt is set but whose album's
                        // deletedAt is null is kept and updated if it is already listed, yet never
                        // added if it is not.
                        if (shareAlbum.getDeletedAt() == null
                                && shareAlbum.getAlbum().getDeletedAt() == null) {
                            mAlbums.add(shareAlbum.getAlbum());
                        }
                    }
                }
            });
        }
    }

    /**
     * Linear id search, the same as in AlbumFakeViewModel; returns -1 when nothing matches.
     */
    private int getIndexOfAlbum(Album album) {
        for (int i = 0; i < mAlbums.size(); i++) {
            if (mAlbums.get(i).getId().equals(album.getId())) {
                return i;
            }
        }

        return -1;
    }

    private void getLocalAlbums() {

        // Unlike fetchAlbums, neither branch checks deletedAt, so every cached album is added. The
        // fetch in onStart removes any listed album it returns with deletedAt set.
        if (mIsPrivate) {
            mAlbums.addAll(DataManager.shared().getPrivateAlbums());
        } else {
            List<ShareAlbum> shareAlbums = DataManager.shared().getShareAlbums();

            for (ShareAlbum shareAlbum : shareAlbums) {
                mAlbums.add(shareAlbum.getAlbum());
            }

        }
    }

    /**
     * Overwrites all four inputs from the event without reloading mAlbums, so a changed flag only
     * affects the next getLocalAlbums or fetchAlbums call.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SwitchIntDef")
    public void onEvent(AlbumOptionEvent event) {
        removeSticky(event);

        this.mAlbum = event.getAlbum();
        this.mAction = event.getAction();
        this.mAttachments = event.getAttachments();
        this.mIsPrivate = event.isPrivate();
    }

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onEvent(FinishEvent event) {
        getNavigator().goBack();
    }

    public void restore() {}
}
