/*
 * Lets the user choose an album's cover: one of the album's attachments, one of the default
 * covers, or no cover at all. The album arrives through a sticky AlbumEvent, which must already
 * have set mAlbum when onCreate loads the attachment and default-cover lists. Each choice marks
 * the selected item in both lists, saves the album locally, posts UPDATE_ALBUM, and replaces
 * `parameters` with the matching server fields. Only the last choice is sent, once, by onDestroy.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.AlbumCover;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.event.AlbumEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumCoverViewModel extends KeepSecretViewModel {

    @Inject
    AlbumRepository mAlbumRepository;
    /**
     * Holds the pending server update; each selection method replaces it, so it never mixes fields
     * from two choices.
     */
    JSONObject parameters = new JSONObject();
    /**
     * Null until getLocalAttachments runs in onCreate; the select methods iterate it, so they need
     * onCreate first.
     */
    private List<AlbumCover> mAlbumCovers;
    private ObservableList<Attachment> mAttachments = new ObservableArrayList<>();
    /**
     * Starts true and is overwritten from the subscription in onCreate.
     */
    private ObservableBoolean mIsShowPremiumView = new ObservableBoolean(true);
    private Album mAlbum;
    private ObservableInt mCurrentItem = new ObservableInt(0);

    public AlbumCoverViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableList<Attachment> getAttachments() {
        return mAttachments;
    }

    /**
     * Appends rather than replaces: calling this twice with three attachments leaves six in the
     * list.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.mAttachments.addAll(attachments);
    }

    public ObservableInt getCurrentItem() {
        return mCurrentItem;
    }

    public ObservableBoolean isShowPremiumView() {
        return mIsShowPremiumView;
    }

    public void setIsShowPremiumView(boolean showPremiumView) {
        mIsShowPremiumView.set(showPremiumView);
    }

    public List<AlbumCover> getAlbumCovers() {
        return mAlbumCovers;
    }

    public Album getAlbum() {
        return mAlbum;
    }

    /**
     * Replaces mAlbum with the repository's copy for albumId and returns nothing.
     */
    public void getAlbum(String albumId) {
        mAlbum = mAlbumRepository.get(albumId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDisposable = new CompositeDisposable();
        register();
        getLocalAttachments();

        setIsShowPremiumView(DataManager.shared().getSubscription().isShowPremium());
    }

    @Override
    public void onDestroy() {
        // Pending cover changes are sent to the server once, when the screen closes
        if(parameters.length()>0){
            // The album and a null third argument are passed along with the last pending fields.
            DataManager.shared().updateCoverPhoto(parameters, mAlbum, null);
        }
        super.onDestroy();
        // Unregistering runs after the base class's onDestroy.
        unregister();
    }

    public void selectAttachment(Attachment attachment) {

        // An attachment cover excludes a default cover, so every default cover is unselected
        // first.
        for (AlbumCover albumCover : getAlbumCovers()) {
            albumCover.setSelected(false);
        }

        for (Attachment att : getAttachments()) {
            // Matching is by id, so each attachment sharing the chosen id is marked and all others
            // are cleared.
            att.setSelected(att.getId().equals(attachment.getId()));
        }

        mAlbum.setAttachment(attachment);
        mAlbum.setIsCoverPhotoEnabled(true);
        // Locally the cover name becomes "", while the server is sent JSON null for it below.
        mAlbum.setCoverPhoto("");

        mAlbumRepository.add(mAlbum,true);
        post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, mAlbum));

        // A new object drops any earlier pending choice: picking default cover "A" and then an
        // attachment sends only the attachment fields.
        emptyParameters();

        assert (parameters.length() == 0);
        try {
            // Exactly one of coverPhoto and attachmentId carries a value; the other is sent as
            // explicit JSON null.
            parameters.put("coverPhoto", JSONObject.NULL);
            parameters.put("attachmentId", attachment.getId());
            parameters.put("isCoverPhotoEnabled", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void selectAlbumCover(AlbumCover albumCover) {
        for (Attachment attachment : getAttachments()) {
            attachment.setSelected(false);
        }

        for (AlbumCover cover : getAlbumCovers()) {
            // Default covers are matched by name, not by identity.
            cover.setSelected(cover.getName().equals(albumCover.getName()));
        }

        // This mirrors selectAttachment: the attachment is cleared locally and the cover name is
        // set.
        mAlbum.setAttachment(null);
        mAlbum.setIsCoverPhotoEnabled(true);
        mAlbum.setCoverPhoto(albumCover.getName());

        mAlbumRepository.add(mAlbum,true);
        post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, mAlbum));

        emptyParameters();

        try {
            // The server gets the cover name and a JSON null attachment, the reverse of
            // selectAttachment.
            parameters.put("coverPhoto", albumCover.getName());
            parameters.put("attachmentId", JSONObject.NULL);
            parameters.put("isCoverPhotoEnabled", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turning the cover off clears every selection in both lists; turning it on changes only the
     * flag and keeps whatever cover the album had.
     */
    public void enableCoverPhoto(boolean enabled) {
        if (!enabled) {
            for (Attachment attachment : getAttachments()) {
                attachment.setSelected(false);
            }

            for (AlbumCover cover : getAlbumCovers()) {
                cover.setSelected(false);
            }
        }

        // The attachment is dropped locally only when the cover photo is turned off.
        if (!enabled) {
            mAlbum.setAttachment(null);
        }
        // The cover name is not changed locally on either path, so a re-enabled album still has
        // its earlier default cover name.
        mAlbum.setIsCoverPhotoEnabled(enabled);

        mAlbumRepository.add(mAlbum,true);
        post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, mAlbum));


        emptyParameters();

        try {
            // Enabling sends only this flag, leaving the server's cover fields as they were;
            // disabling also sends nulls for both.
            parameters.put("isCoverPhotoEnabled", enabled);
            if (!enabled) {
                parameters.put("coverPhoto", JSONObject.NULL);
                parameters.put("attachmentId", JSONObject.NULL);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void emptyParameters() {
        // The object is replaced rather than cleared, so a reference to the old object still holds
        // its old fields.
        parameters = new JSONObject();
    }

    private void getLocalAttachments() {
        // Reads mAlbum, so the sticky album event must have set it by now or this call fails.
        List<Attachment> attachments = DataManager.shared().getAttachments(mAlbum.getId());

        for (Attachment attachment: attachments) {
            // The current attachment cover, if any, is marked selected by matching its id.
            Attachment tmp = mAlbum.getAttachment();
            if (tmp != null && tmp.getId().equals(attachment.getId())) {
                attachment.setSelected(true);
            }
        }
        mAttachments.addAll(attachments);

        // Default covers are rebuilt on each onCreate; the one whose name equals the album's
        // coverPhoto is marked selected.
        mAlbumCovers = AlbumCover.getDefaults(getApplication().getBaseContext());

        for (AlbumCover albumCover: mAlbumCovers) {
            if (mAlbum.getCoverPhoto() != null && mAlbum.getCoverPhoto().equals(albumCover.getName())) {
                albumCover.setSelected(true);
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AlbumEvent event) {
        // Only SEND_ALBUM_TO_COVER is handled; other album events, including the UPDATE_ALBUM this
        // class posts, are ignored here.
        if (event.getEvent() == AlbumEvent.SEND_ALBUM_TO_COVER) {
            mAlbum = event.getAlbum();
            // Removing the sticky event stops the same album from being delivered again to later
            // subscribers.
            removeSticky(event);
        }

    }
}
