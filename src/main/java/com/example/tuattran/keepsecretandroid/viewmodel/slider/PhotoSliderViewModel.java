/*
 * Backs a photo slider over one album's attachments. The album, the starting attachment and the
 * shared flag come from a sticky PhotoSliderEvent or from the setters. onCreate loads the album's
 * cached attachments using mAlbum, so mAlbum must be set by then. For free users with native ads
 * loaded, a placeholder entry is inserted as the second item. getInitIndex locates the starting
 * attachment in this combined list. The action methods open a page and post a sticky event
 * carrying a one-item attachment list.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.slider;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.event.AlbumOptionEvent;
import com.example.tuattran.keepsecretandroid.model.event.PhotoSliderEvent;
import com.example.tuattran.keepsecretandroid.model.event.ShareAlbumOptionEvent;
import com.example.tuattran.keepsecretandroid.model.event.VideoEvent;
import com.example.tuattran.keepsecretandroid.model.helper.AdmodHelper;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoSliderViewModel extends KeepSecretViewModel {
    @Inject AlbumRepository mAlbumRepository;
    @Inject AttachmentRepository mAttachmentRepository;

    private Album mAlbum;
    private Attachment mAttachment;
    private ObservableList<Attachment> mAttachments = new ObservableArrayList<>();
    private boolean mIsShared;

    public PhotoSliderViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public Album getAlbum() {
        return mAlbum;
    }

    public void setAlbum(Album album) {
        this.mAlbum = album;
    }

    public ObservableList<Attachment> getAttachments() {
        return mAttachments;
    }

    public Attachment getAttachment() {
        return mAttachment;
    }

    public void setAttachment(Attachment attachment) {
        this.mAttachment = attachment;
    }

    public void setIsShared(boolean isShared) {
        this.mIsShared = isShared;
    }

    public boolean isShared() {
        return mIsShared;
    }

    public void playVideo(Attachment attachment) {
        getNavigator().showPage(28);
        postSticky(new VideoEvent(attachment));
    }

    public void showOptionShare(Attachment attachment) {
        getNavigator().showPage(27);
        // The share option page gets mode "copy" and a list holding only this attachment.
        postSticky(new ShareAlbumOptionEvent("copy", mAlbum, Arrays.asList(new Attachment[] { attachment } )));
    }

    public void showMoveAttachment(Attachment attachment) {
        getNavigator().showPage(26);
        // Move and copy open the same page and differ only in the mode string.
        postSticky(new AlbumOptionEvent("move", mAlbum, Arrays.asList(new Attachment[] { attachment })));
    }

    public void showCopyAttachment(Attachment attachment) {
        getNavigator().showPage(26);
        postSticky(new AlbumOptionEvent("copy", mAlbum, Arrays.asList(new Attachment[] { attachment })));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDisposable = new CompositeDisposable();
        // Registering comes before the load, so a pending sticky PhotoSliderEvent delivered at
        // registration can set mAlbum first.
        register();
        getLocalAttachments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister();
    }

    /**
     * Overload that looks the album up by id in the repository instead of taking the object.
     */
    public void setAlbum(String id) {
        mAlbum = mAlbumRepository.get(id);
    }

    public void setAttachment(String id) {
        mAttachment = mAttachmentRepository.getExcludeDelete(id);
    }

    /**
     * Linear search by id in the combined list, which returns -1 when the attachment is absent.
     * mAttachment must be set first. With the ad placeholder, [A, B, C] becomes [A, ad, B, C], so
     * B's index is 2, not 1.
     */
    public int getInitIndex() {
        for (int i = 0; i < mAttachments.size(); i++) {
            if (mAttachments.get(i).getId().equals(mAttachment.getId())) {
                return i;
            }
        }

        return -1;
    }

    private void getLocalAttachments() {
        List<Attachment> attachments = DataManager.shared().getAttachments(mAlbum.getId());
        if (attachments != null && !attachments.isEmpty()) {
            mAttachments.addAll(attachments);
            // The placeholder is added only for non-premium users with at least one native ad
            // loaded, and only when the cache returned attachments.
            if (mAttachments.size() >= 1 && !AdmodHelper.shared().isPremium() && !AdmodHelper.shared().getNativeAds().isEmpty()) {
                // Placeholder entry marking the native ad slot
                Attachment attachment = new Attachment();
                attachment.setId("");
                // Inserted at position 1, so every later attachment moves one index right.
                mAttachments.add(1, attachment);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SwitchIntDef")
    public void onEvent(PhotoSliderEvent event) {
        // Removing the sticky event keeps later registrations from receiving this selection again.
        removeSticky(event);
        mAlbum = event.getAlbum();
        mAttachment = event.getAttachment();
        mIsShared = event.isShared();
    }
}
