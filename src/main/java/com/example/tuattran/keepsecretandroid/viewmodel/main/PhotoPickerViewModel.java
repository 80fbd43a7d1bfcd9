/*
 * Backs a photo picker that lists the attachments of one album so the selected ones can be copied
 * into a destination album. The source and destination albums arrive either from a sticky
 * AlbumEvent, handed over when register runs in onCreate, or from the id-based lookups. onCreate
 * then loads the locally stored attachments, which needs mAlbum already set, and onStart merges a
 * remote fetch into the same observable list. copyAttachments hands the selected items to
 * DataManager, navigates back and posts a FinishEvent.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.main;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.event.AlbumEvent;
import com.example.tuattran.keepsecretandroid.model.event.FinishEvent;
import com.example.tuattran.keepsecretandroid.model.event.UpdateUIEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoPickerViewModel extends KeepSecretViewModel {

    @Inject
    AlbumRepository mAlbumRepository;

    /**
     * Observable so that bound views are notified on every add, set and remove done by the local
     * load and the remote merge.
     */
    private ObservableList<Attachment> mAttachments = new ObservableArrayList<>();


    private Album mAlbum;
    private Album mDestination;

    public PhotoPickerViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    // MARK: - Getters, Setters

    public ObservableList<Attachment> getAttachments() {
        return mAttachments;
    }

    public Album getAlbum() {
        return mAlbum;
    }


    public Album getDestination() {
        return mDestination;
    }

    // MARK: - Lifecycle

    @Override
    public void onCreate() {
        super.onCreate();

        // Register comes before the local load because EventBus delivers a stored sticky event on
        // registration, and that event is what sets mAlbum used by getLocalAttachments.
        mDisposable = new CompositeDisposable();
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
        // Runs on every start, so returning to the screen re-merges the remote list into what is
        // already shown.
        fetchAttachments();
    }

    // MARK: - Action

    public void copyAttachments() {
        // Only items marked selected are copied; with none selected an empty list is passed on and
        // the screen still closes.
        List<Attachment> attachments = new ArrayList<>();
        for (Attachment attachment: mAttachments) {
            if (attachment.isSelected()) {
                attachments.add(attachment);
            }
        }

        DataManager.shared().copy(attachments, mDestination);
        getNavigator().goBack();

        // Posted after going back, so other subscribers learn the picker finished its copy.
        post(new FinishEvent());
    }

    public void getAlbum(String id) {
        mAlbum = mAlbumRepository.get(id);
    }

    public void getDestinationAlbum(String id) {
        mDestination = mAlbumRepository.get(id);
    }

    private void getLocalAttachments() {
        // mAlbum must be non-null here; unlike fetchAttachments there is no null check.
        List<Attachment> attachments = DataManager.shared().getAttachments(mAlbum.getId());
        if (attachments == null || attachments.isEmpty()) {
            return;
        }

        mAttachments.addAll(attachments);
    }

    private void fetchAttachments() {
        if (mAlbum == null) {
            return;
        }

        DataManager.shared().fetchAttachments(mAlbum.getId(), attachments -> {
            // An empty result leaves the list untouched and posts no UI update.
            if (attachments.isEmpty()) {
                return;
            }

            for (Attachment attachment: attachments) {
                // Matching is by id, so a remote copy replaces the shown one in place, or removes
                // it when it carries a deletion time.
                int index = indexOfAttachment(attachment);
                if (index != -1) {
                    if (attachment.getDeletedAt() == null) {
                        mAttachments.set(index, attachment);
                    } else {
                        mAttachments.remove(index);
                    }
                } else if (attachment.getDeletedAt() == null){
                    if (mAttachments.isEmpty()) {
                        mAttachments.add(0, attachment);
                    } else {
                        Attachment attachment1 = mAttachments.get(0);
                        // Placement compares only against the first item: with the first created
                        // at 5 and a new one at 9, 5 is earlier, so it goes to the end; a new one
                        // created at 3 goes to the front.
                        if (attachment1 != null && attachment1.getCreatedAt().compareTo(attachment.getCreatedAt()) < 0) {
                            mAttachments.add(attachment);
                        } else {
                            mAttachments.add(0, attachment);
                        }
                    }
                }
            }

            // One UI update is posted after the whole batch is merged, not per item.
            post(new UpdateUIEvent(UpdateUIEvent.PRIVATE_ALBUM_DETAIL));
        });
    }

    /**
     * Linear search by id; returns -1 when the attachment is not in the list.
     */
    private int indexOfAttachment(Attachment attachment) {
        for (int index = 0; index < mAttachments.size(); ++index) {
            if (mAttachments.get(index).getId().equals(attachment.getId())) {
                return index;
            }
        }

        return -1;
    }

    // MARK: - Subscribe

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @SuppressLint("SwitchIntDef")
    public void onEvent(AlbumEvent event) {
        // Other AlbumEvent kinds are ignored and left sticky.
        if (event.getEvent() == AlbumEvent.SEND_ALBUM_TO_PHOTO_PICKER) {
            mAlbum = event.getAlbum();
            mDestination = event.getDestination();

            // Removing the sticky event stops it being delivered again to a later registration.
            removeSticky(event);
        }
    }
}
