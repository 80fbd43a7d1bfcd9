/*
 * Backs the album detail screen for both private and shared albums, and a non-null mShareAlbum
 * switches every isShared() check into shared mode. The album arrives through a sticky SEND_ALBUM
 * or SEND_SHARE_ALBUM event or through getAlbum(id)/getShareAlbum(id). onCreate then subscribes
 * and appends locally stored attachments, and onStart merges the fetched list into mAttachments.
 * Each attachment's selected flag is the shared state that copy, move and delete read, and those
 * actions pass the chosen items to other pages through sticky events. AttachmentEvents keep the
 * list in step, and whenever the list gains or loses items an UpdateUIEvent for the current mode
 * is posted.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.AlbumSetting;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.model.event.AlbumEvent;
import com.example.tuattran.keepsecretandroid.model.event.AlbumOptionEvent;
import com.example.tuattran.keepsecretandroid.model.event.AttachmentEvent;
import com.example.tuattran.keepsecretandroid.model.event.PhotoSliderEvent;
import com.example.tuattran.keepsecretandroid.model.event.ShareAlbumEvent;
import com.example.tuattran.keepsecretandroid.model.event.ShareAlbumOptionEvent;
import com.example.tuattran.keepsecretandroid.model.event.UpdateUIEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumSettingRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.ShareAlbumRepository;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumDetailViewModel extends KeepSecretViewModel {
    @Inject
    AlbumRepository mAlbumRepository;
    @Inject
    ShareAlbumRepository mShareAlbumRepository;
    @Inject
    AttachmentRepository mAttachmentRepository;
    @Inject
    AlbumSettingRepository mAlbumSettingRepository;
    /**
     * Attachments shown on the screen, matched by id throughout. setAttachments replaces the whole
     * list, so anyone still holding the old list stops seeing later changes.
     */
    private ObservableList<Attachment> mAttachments = new ObservableArrayList<>();
    private ObservableField<Album> mAlbum = new ObservableField<>();
    /**
     * Non-null only in shared mode. It is set by getShareAlbum(id) and by a SEND_SHARE_ALBUM
     * event, and isShared() reads it.
     */
    private ShareAlbum mShareAlbum;

    //the contructor, inject via Dagger 2
    public AlbumDetailViewModel(){
        // Fills the @Inject repositories and the navigator, as done in
        // AlbumDetailViewModel_MembersInjector, before any other method can use them.
        App.shared().getViewModelComponent().inject(this);
    }

    /***
     * Retrieve share album
     * @return ShareAlbum
     */
    public ShareAlbum getShareAlbum() {
        return mShareAlbum;
    }

    /***
     * Retrieve current album
     * @return ObservableField<Album>
     */
    public ObservableField<Album> getAlbum(){
        return this.mAlbum;
    }

    /***
     * Set current album
     * @param album Album
     */
    public void setAlbum(Album album){
        this.mAlbum.set(album);
    }

    /***
     * Set lists of attachments
     * @param attachments ObservableList<Attachment>
     */
    public void setAttachments(ObservableList<Attachment> attachments) {
        mAttachments = attachments;
    }

    /***
     * Retrieve lists of attachments
     * @return ObservableList<Attachment>
     */
    public ObservableList<Attachment> getAttachments() {
        return mAttachments;
    }

    /***
     * Show slider view and emit StickyEvent to all subscribers
     * @param attachment Attachment
     */
    public void showSlider(Attachment attachment) {
        // Because the event is sticky, the slider page still receives it if it subscribes after
        // this call. The event carries the current shared flag along with the album and the tapped
        // attachment.
        postSticky(new PhotoSliderEvent(isShared(), mAlbum.get(), attachment));
        getNavigator().showPage(2);
    }

    /***
     * Show album setting view and emit StickyEvent to all subscribers
     */
    public void showAlbumSetting() {
        getNavigator().showPage(12);
        postSticky(new AlbumEvent(AlbumEvent.SEND_ALBUM_TO_SETTING, mAlbum.get()));
    }

    /***
     * Show invite view and emit StickyEvent to all subscribers
     */
    public void showInvite() {
        getNavigator().showPage(16);
        postSticky(new ShareAlbumEvent(ShareAlbumEvent.SEND_SHARE_ALBUM_TO_INVITE, mShareAlbum));
    }

    /***
     * Show share album setting view and emit StickyEvent to all subscribers
     */
    public void showShareAlbumSetting() {
        getNavigator().showPage(13);
        postSticky(new ShareAlbumEvent(ShareAlbumEvent.SEND_SHARE_ALBUM_TO_SETTING, mShareAlbum));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDisposable = new CompositeDisposable();
        // Subscribing comes first so that a sticky SEND_ALBUM or SEND_SHARE_ALBUM event can set
        // mAlbum before local attachments are read. With no album set, getLocalAttachments returns
        // without loading anything.
        register();
        getLocalAttachments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so changes made elsewhere are merged in each time the screen comes
        // back. fetchAttachments replaces entries by id instead of appending duplicates.
        fetchAttachments();
    }

    /***
     * Handle creating new attachment
     * @param attachment Attachment
     */
    public void handleCreateAttachment(Attachment attachment){
        // Stores the attachment, then posts UPLOAD_FILE. This class's own AttachmentEvent handler
        // uses that event to put the attachment at the top of the list when it belongs to the
        // current album. Finally the attachment is handed to DataManager.createAttachment.
        mAttachmentRepository.add(attachment, true);
        post(new AttachmentEvent(AttachmentEvent.UPLOAD_FILE, attachment));
        DataManager.shared().createAttachment(attachment);
    }
    /***
     * Toggle the selection state of the given attachment
     * @param attachment Attachment
     */
    public void selectAttachment(Attachment attachment) {
        // Toggles only the first attachment with the same id. An id that is not in the list
        // changes nothing.
        for (Attachment att: mAttachments) {
            if (att.getId().equals(attachment.getId())) {
                att.setSelected(!att.isSelected());
                break;
            }
        }
    }

    /***
     * Select all current attachments
     */
    public void selectAll() {
        for (Attachment attachment: mAttachments) {
            attachment.setSelected(true);
        }
    }

    /***
     * Deselect all current attachments
     */
    public void deselectAll() {
        for (Attachment attachment: mAttachments) {
            attachment.setSelected(false);
        }
    }

    /***
     * Show the import album view after click import menu
     */
    public void showImportFromAlbum() {
        getNavigator().showPage(26);
        postSticky(new AlbumOptionEvent("import", mAlbum.get(),null));
    }

    /***
     * Open the copy destination picker for the selected attachments
     */
    public void copyAttachments() {
        // Collects the currently selected attachments. With none selected, no page is opened.
        List<Attachment> attachments = new ArrayList<>();
        for (Attachment attachment: mAttachments) {
            if (attachment.isSelected()) {
                attachments.add(attachment);
            }
        }

        if (attachments.isEmpty()) {
            return;
        }

        // Shared albums use page 27 with a ShareAlbumOptionEvent, private ones page 26 with an
        // AlbumOptionEvent. Copying leaves the cover photo in place, unlike move and delete.
        if (isShared()) {
            getNavigator().showPage(27);
            postSticky(new ShareAlbumOptionEvent("copy", mAlbum.get(), attachments));
        } else {
            getNavigator().showPage(26);
            postSticky(new AlbumOptionEvent("copy", mAlbum.get(), attachments));
        }
    }

    /***
     * Show dialog confirmation to delete the attachments and remove the cover photo
     * @param callback Callback
     */
    public void deleteAttachments(Callback callback) {
        // The selection is captured here, before the dialog opens. The items deleted on confirm
        // are therefore those selected when the request was made.
        List<Attachment> attachments = new ArrayList<>();
        for (Attachment attachment: mAttachments) {
            if (attachment.isSelected()) {
                attachments.add(attachment);
            }
        }

        if (attachments.isEmpty()) {
            return;
        }

        getNavigator().showMessage(getResources().getString(R.string.app_name),
                getResources().getString(R.string.delete_selected_photos_and_videos),
                getResources().getString(R.string.delete),
                getResources().getString(R.string.cancel),
                (completed) -> {
                    // On cancel nothing is deleted and the callback is not called.
                    if (completed) {
                        handleDeleteAttachment(attachments, callback);
                    }
                });
    }

    /***
     * Open the move destination picker for the selected attachments and remove the cover photo
     */
    public void moveAttachments() {
        List<Attachment> attachments = new ArrayList<>();
        for (Attachment attachment: mAttachments) {
            if (attachment.isSelected()) {
                attachments.add(attachment);
            }
        }

        if (attachments.isEmpty()) {
            return;
        }

        // No confirmation is asked, unlike delete. removeCoverPhoto runs as soon as the picker
        // opens, before any destination is chosen.
        getNavigator().showPage(26);
        postSticky(new AlbumOptionEvent("move", mAlbum.get(), attachments));
        removeCoverPhoto(attachments);
    }

    /***
     * Retrieve the album by id
     * @param id String
     */
    public void getAlbum(String id) {
        // A missing id leaves the current album unchanged rather than clearing it.
        Album album = mAlbumRepository.get(id);
        if (album != null) {
            mAlbum.set(album);
        }
    }

    /***
     * Retrieve the share album by id
     * @param id String
     */
    public void getShareAlbum(String id) {
        // Setting mShareAlbum switches the view model into shared mode. An unknown id changes
        // neither field.
        ShareAlbum shareAlbum = mShareAlbumRepository.get(id);
        if (shareAlbum != null) {
            mAlbum.set(shareAlbum.getAlbum());
            mShareAlbum = shareAlbum;
        }
    }

    /***
     * Retrieve the album setting
     * @return AlbumSetting
     */
    public AlbumSetting getAlbumSetting() {
        // Requires an album to be set. When none is stored yet, a default "grid" setting with a
        // random UUID and matching created/updated times is built and stored before being
        // returned.
        AlbumSetting albumSetting = mAlbumSettingRepository.getAlbumSetting(mAlbum.get().getId());
        if (albumSetting == null) {
            Date now = new Date();
            albumSetting = new AlbumSetting();
            albumSetting.setId(UUID.randomUUID().toString());
            albumSetting.setAlbumId(mAlbum.get().getId());
            albumSetting.setArrangeMode("grid");
            albumSetting.setCreatedAt(now);
            albumSetting.setUpdatedAt(now);
            mAlbumSettingRepository.add(albumSetting, true);
        }

        return albumSetting;
    }

    /***
     * Save new album setting
     * @param arrangeMode String
     */
    public void saveAlbumSetting(String arrangeMode) {
        // Going through getAlbumSetting ensures a setting exists before the new arrange mode is
        // written back.
        AlbumSetting albumSetting = getAlbumSetting();
        albumSetting.setArrangeMode(arrangeMode);
        mAlbumSettingRepository.add(albumSetting, true);
    }

    //region SubRoutines
    private void handleDeleteAttachment(List<Attachment> attachments, Callback callback) {
        // Shared albums have their records and files deleted outright, while private albums have
        // the items moved to trash. The callback, which may be null, is called right after these
        // DataManager calls return.
        if (isShared()) {
            getNavigator().showMessage(getResources().getString(R.string.moving_selected_items));
            DataManager.shared().deleteAttachments(attachments);
            DataManager.shared().deleteFiles(attachments);
        } else {
            getNavigator().showMessage(getResources().getString(R.string.moving_selected_items_to_trash));
            DataManager.shared().moveToTrashAttachments(attachments);
        }

        if (callback != null) {
            callback.onCompleted(null);
        }

        // Clears the cover afterwards if it was among the deleted items.
        removeCoverPhoto(attachments);
    }

    /**
     * Clears the album cover when it is one of the given attachments, saves the album and posts an
     * update. The shared branch posts UPDATE_SHARE_ALBUM, which this class's own ShareAlbumEvent
     * handler also receives and uses to refresh mAlbum. The loop stops at the first match because
     * an album has a single cover.
     */
    private void removeCoverPhoto(List<Attachment> attachments) {
        Album album = mAlbum.get();
        if (album == null
                || album.getAttachment() == null) {
            return;
        }

        for (Attachment attachment: attachments) {
            if (attachment.getId().equals(album.getAttachment().getId())) {
                album.setAttachment(null);
                mAlbumRepository.add(album, true);
                if (isShared()) {
                    mShareAlbum.setAlbum(album);
                    post(new ShareAlbumEvent(ShareAlbumEvent.UPDATE_SHARE_ALBUM, mShareAlbum));
                } else {
                    post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, album));
                }
                break;
            }
        }
    }

    /**
     * Appends whatever DataManager holds locally for the album without checking for ids already in
     * the list. No album, a null list or an empty list posts no UI event.
     */
    private void getLocalAttachments() {
        Album album = mAlbum.get();
        if (album == null) {
            return;
        }

        List<Attachment> attachments = DataManager.shared().getAttachments(album.getId());
        if (attachments == null
                || attachments.isEmpty()) {
            return;
        }

        mAttachments.addAll(attachments);
        if (isShared()) {
            post(new UpdateUIEvent(UpdateUIEvent.SHARE_ALBUM_DETAIL));
        } else {
            post(new UpdateUIEvent(UpdateUIEvent.PRIVATE_ALBUM_DETAIL));
        }
    }

    private void fetchAttachments() {
        Album album = mAlbum.get();
        if (album == null) {
            return;
        }

        // The callback merges by id. A known id is replaced, or removed when deletedAt is set. An
        // unknown id is skipped when deleted, otherwise it is compared with element 0. Example:
        // with the list [A created 5, B created 3], a new C created 7 gives 5 <= 7, so C is
        // appended at the end; a new D created 1 gives 5 > 1, so D goes to the front. An empty
        // result returns before any UI event.
        DataManager.shared().fetchAttachments(album.getId(), (attachments) -> {
            if (attachments.isEmpty()) {
                return;
            }

            for (Attachment attachment: attachments) {
                int index = indexOfAttachment(attachment);
                if (index != -1) {
                    if (attachment.getDeletedAt() == null) {
                        mAttachments.set(index, attachment);
                    } else {
                        mAttachments.remove(index);
                    }
                } else {
                    if (attachment.getDeletedAt() == null) {
                        if (mAttachments.isEmpty()) {
                            mAttachments.add(attachment);
                        } else {
                            Attachment last = mAttachments.get(0);
                            if (last != null && last.getCreatedAt().compareTo(attachment.getCreatedAt()) <= 0) {
                                mAttachments.add(attachment);
                            } else {
                                mAttachments.add(0, attachment);
                            }
                        }
                    }
                }
            }

            if (isShared()) {
                post(new UpdateUIEvent(UpdateUIEvent.SHARE_ALBUM_DETAIL));
            } else {
                post(new UpdateUIEvent(UpdateUIEvent.PRIVATE_ALBUM_DETAIL));
            }
        });
    }

    /**
     * Linear scan by id that returns the first match, or -1 when absent. Every replace, remove and
     * duplicate check in this class goes through it.
     */
    private int indexOfAttachment(Attachment attachment) {
        for (int i = 0; i < mAttachments.size(); i++) {
            if (mAttachments.get(i).getId().equals(attachment.getId())) {
                return i;
            }
        }
        return -1;
    }

    private boolean isShared() {
        return mShareAlbum != null;
    }
    //endregion

    //region Events
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SwitchIntDef")
    public void onEvent(AlbumEvent event) {
        // Runs on the main thread and, being sticky, also receives the last AlbumEvent when
        // subscribing. Codes other than these three are ignored, such as SEND_ALBUM_TO_SETTING,
        // which this class posts itself.
        switch (event.getEvent()) {
            case AlbumEvent.UPDATE_ALBUM:
                Album album = mAlbum.get();
                if (album != null && album.getId().equals(event.getAlbum().getId())) {
                    mAlbum.set(event.getAlbum());
                    // ObservableField.set only notifies when the reference changes. notifyChange
                    // forces bound views to refresh when the event carries the same Album
                    // instance.
                    mAlbum.notifyChange();
                    post(new UpdateUIEvent(UpdateUIEvent.PRIVATE_ALBUM_DETAIL));
                }
                break;
            case AlbumEvent.DELETE_ALBUM:
                album = mAlbum.get();
                if (album != null && album.getId().equals(event.getAlbum().getId())) {
                    getNavigator().goBack();
                }
                break;
            case AlbumEvent.SEND_ALBUM:
                mAlbum.set(event.getAlbum());
                // Removing the sticky event stops it from being delivered again to later
                // subscribers.
                removeSticky(event);
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SwitchIntDef")
    public void onEvent(ShareAlbumEvent event) {
        // Mirrors the AlbumEvent handler, but compares the id of the album wrapped inside the
        // ShareAlbum.
        switch (event.getEvent()) {
            case ShareAlbumEvent.UPDATE_SHARE_ALBUM:
                Album album = mAlbum.get();
                if (album != null && album.getId().equals(event.getAlbum().getAlbum().getId())) {
                    mAlbum.set(event.getAlbum().getAlbum());
                    mAlbum.notifyChange();
                    post(new UpdateUIEvent(UpdateUIEvent.SHARE_ALBUM_DETAIL));
                }
                break;
            case ShareAlbumEvent.DELETE_SHARE_ALBUM:
                album = mAlbum.get();
                if (album != null && album.getId().equals(event.getAlbum().getAlbum().getId())) {
                    getNavigator().goBack();
                }
                break;
            case ShareAlbumEvent.SEND_SHARE_ALBUM:
                mAlbum.set(event.getAlbum().getAlbum());
                // Storing the ShareAlbum switches this view model into shared mode.
                mShareAlbum = event.getAlbum();
                removeSticky(event);
                break;
        }
    }

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onEvent(AttachmentEvent event) {
        // Not sticky, and delivered on the posting thread. Without a current album every code is
        // ignored.
        Album album = mAlbum.get();
        if (album == null) {
            return;
        }

        switch (event.getEvent()) {
            case AttachmentEvent.UPDATE_ATTACHMENT:
            case AttachmentEvent.DOWNLOAD_ATTACHMENT:
                // Updates and downloads only replace an entry already in the list. They never add
                // one and post no UI event.
                if (event.getAttachment() == null || !album.getId().equals(event.getAttachment().getAlbumId())) {
                    return;
                }
                int index = indexOfAttachment(event.getAttachment());
                if (index != -1) {
                    mAttachments.set(index, event.getAttachment());
                }
                break;
            case AttachmentEvent.UPLOAD_FILE:
                index = indexOfAttachment(event.getAttachment());
                // Uploads for this album replace a known entry or insert the new one at the top.
                if (!album.getId().equals(event.getAttachment().getAlbumId())) {
                    return;
                } else {
                    if (index != -1) {
                        mAttachments.set(index, event.getAttachment());
                    } else {
                        mAttachments.add(0, event.getAttachment());
                    }
                    if (isShared()) {
                        post(new UpdateUIEvent(UpdateUIEvent.SHARE_ALBUM_DETAIL));
                    } else {
                        post(new UpdateUIEvent(UpdateUIEvent.PRIVATE_ALBUM_DETAIL));
                    }
                }
                break;
            case AttachmentEvent.DELETE_ATTACHMENT:
            case AttachmentEvent.MOVE_TO_TRASH_ATTACHMENT:
            case AttachmentEvent.MOVE_ATTACHMENT:
                if (event.getAttachments() == null) {
                    return;
                }
                // Removes by id whatever album the attachment belongs to. A UI event is posted
                // even when nothing was removed.
                for (Attachment attachment : event.getAttachments()) {
                    index = indexOfAttachment(attachment);
                    if (index != -1) {
                        mAttachments.remove(index);
                    }
                }
                if (isShared()) {
                    post(new UpdateUIEvent(UpdateUIEvent.SHARE_ALBUM_DETAIL));
                } else {
                    post(new UpdateUIEvent(UpdateUIEvent.PRIVATE_ALBUM_DETAIL));
                }
                break;
            case AttachmentEvent.COPY_ATTACHMENT:
                if (event.getAttachments() == null) {
                    return;
                }
                for (Attachment attachment: event.getAttachments()) {
                    // Only copies that landed in this album and are not already listed are added,
                    // at the top.
                    if (attachment.getAlbumId().equals(album.getId())) {
                        if (indexOfAttachment(attachment) == -1) {
                            mAttachments.add(0, attachment);
                        }
                    }
                }
                if (isShared()) {
                    post(new UpdateUIEvent(UpdateUIEvent.SHARE_ALBUM_DETAIL));
                } else {
                    post(new UpdateUIEvent(UpdateUIEvent.PRIVATE_ALBUM_DETAIL));
                }
                break;
        }
    }
    //endregion
}
