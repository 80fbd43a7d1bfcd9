/*
 * Shows and edits the settings of one private album: its cover, name, lock state, sync inclusion,
 * the storage it uses, and its deletion. onCreate injects the view model, reloads the album after
 * recreation, binds the layout, wires the listeners, fills the views and registers for events.
 * onDestroy unregisters. Each tap opens a confirm or text dialog. Its callback reads the album
 * again from the view model and passes the action on to it. A sticky UpdateUIEvent of kind
 * PRIVATE_ALBUM_SETTING redraws the cover while the screen is open.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPrivateAlbumSettingBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.event.UpdateUIEvent;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.utils.FrescoUtils;
import com.example.tuattran.keepsecretandroid.model.utils.Utils;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumSettingViewModel;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateAlbumSettingActivity extends KeepSecretActivity<ActivityPrivateAlbumSettingBinding, PrivateAlbumSettingViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that mViewModel is already set when the restore step below calls
        // getAlbum(id).
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The bundle is non-null only on recreation. In that case the album is reloaded by the id
        // that onSaveInstanceState stored under the same "albumId" key.
        if (savedInstanceState != null) {
            String id = savedInstanceState.getString("albumId");
            mViewModel.getAlbum(id);
        }

        setBindingContentView(R.layout.activity_private_album_setting, BR.viewModel);
        setLeftImage(R.drawable.ic_back);
        setRightImage(-1);
        setTitle(getString(R.string.album_setting));

        // Listeners are attached before bindData. So setChecked there fires the switch listener
        // whenever the stored value differs from the switch's current state, and saveAlbumSetting
        // receives that same value.
        setUpListener();
        bindData();
        register();
        // Called once here so the toolbar and arrows match the current theme from the start.
        onThemeDidChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregister();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().settingToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
        getBinding().nameArrowImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
        getBinding().statusArrowImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
        getBinding().coverArrowImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
    }

    /**
     * Each row hands its tap to one handler. The switch reports every checked change straight to
     * saveAlbumSetting.
     */
    private void setUpListener() {
        getBinding().itemStatusLayout.setOnClickListener(v -> unlockAlbum());
        getBinding().itemCoverLayout.setOnClickListener(v -> mViewModel.showAlbumCover());
        getBinding().itemNameLayout.setOnClickListener(v -> changeAlbumName());
        getBinding().includeSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> mViewModel.saveAlbumSetting(isChecked));
        getBinding().deleteButton.setOnClickListener(v -> deleteAlbum());
    }

    /**
     * A null album means nothing is loaded, and the default album cannot be deleted, so in both
     * cases the tap is ignored. Only the confirm button of the dialog reaches
     * mViewModel.deleteAlbum; cancel does nothing.
     */
    private void deleteAlbum() {
        Album album = mViewModel.getAlbum().get();
        if (album == null || album.isDefault()) {
            return;
        }
        mViewModel.getNavigator().showMessage(getResources().getString(R.string.information),
                getResources().getString(R.string.delete_album_and_everything_inside),
                getResources().getString(R.string.delete_album),
                getResources().getString(R.string.cancel), isConfirm -> {
                    if (isConfirm) {
                        mViewModel.deleteAlbum();
                    }
                });
    }

    /**
     * With no album loaded the method returns early, and the cover, storage text and switch keep
     * their layout defaults.
     */
    private void bindData() {
        Album album = mViewModel.getAlbum().get();
        if (album == null) {
            return;
        }
        updateCover(album);

        // The album's folder is the app folder plus "/" plus the album id. It is created when
        // absent so the size is measured on a real directory. An empty or new folder gives 0,
        // which is shown with the zero_kb string instead of a formatted size.
        File albumFolder = new File(FileHelper.getAppFolder().getPath() + "/" + album.getId());
        if (!albumFolder.exists()) {
            albumFolder.mkdirs();
        }
        long size = FileHelper.getFolderSize(albumFolder);
        if (size == 0) {
            getBinding().storageTextView.setText(getResources().getString(R.string.zero_kb));
        } else {
            getBinding().storageTextView.setText(Utils.getSizeDesciption(size));
        }
        getBinding().includeSwitch.setChecked(mViewModel.getAlbumSetting().isIncludeSync());
    }

    /**
     * Picks the cover in priority order: attachment, then the coverPhoto name, then the image
     * placeholder. Image and video attachments load their thumbnail through Fresco. A document
     * attachment shows a fixed icon on the lockColor background. Any other type string leaves the
     * view as it was. A coverPhoto of "ic_video_cover_photo" gives the video drawable, and any
     * other non-null name gives the image drawable.
     */
    private void updateCover(Album album) {
        if (album.getAttachment() != null) {
            Attachment attachment = album.getAttachment();
            switch (attachment.getType()) {
                case "image":
                case "video":
                    FrescoUtils.setImage(attachment.getThumbnailUrl(), getBinding().coverImageView, 1, null);
                    break;
                case "document":
                    getBinding().coverImageView.setImageResource(R.drawable.ic_document);
                    getBinding().coverImageView.setBackgroundResource(R.color.lockColor);
                    break;
            }
        } else if (album.getCoverPhoto() != null) {
            switch (album.getCoverPhoto()) {
                case "ic_video_cover_photo":
                    getBinding().coverImageView.setImageResource(R.drawable.ic_video_cover_photo);
                    break;
                default:
                    getBinding().coverImageView.setImageResource(R.drawable.ic_image_cover_photo);
            }
        } else {
            getBinding().coverImageView.setImageResource(R.drawable.ic_image_cover_photo);
        }
    }

    /**
     * A null or empty password counts as unlocked, so the tap goes to showAlbumLock. Otherwise a
     * masked dialog asks for the current password, and cancel does nothing.
     */
    private void unlockAlbum() {
        Album album = mViewModel.getAlbum().get();
        if (album == null) {
            return;
        }

        if (album.getPassword() == null || album.getPassword().isEmpty()) {
            mViewModel.showAlbumLock();
            return;
        }

        EditTextDialogFragment.newInstance()
                .setTitle(getString(R.string.unlock_album))
                .setMessage(getString(R.string.unlock_message))
                .setPositiveTitle(getString(R.string.unlock_title))
                .setIsPassword(true)
                .setListener(new EditTextDialogFragment.Listener() {
                    @Override
                    public void onPositiveClick(String text) {
                        handleUnlockAlbum(text);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * Reads the album again when the dialog is confirmed. The typed text must equal the stored
     * password exactly, case and spaces included, before unlockAlbum is called.
     */
    private void handleUnlockAlbum(String text) {
        Album album = mViewModel.getAlbum().get();
        if (album == null) {
            return;
        }

        if (text.equals(album.getPassword())) {
            mViewModel.unlockAlbum(text);
        } else {
            showWrongPassword();
        }
    }

    private void showWrongPassword() {
        mViewModel.getNavigator().showMessage(getString(R.string.notice), getString(R.string.wrong_password),
                getString(R.string.ok), isSubmit -> {

                });
    }

    /**
     * Ignored for a missing or default album. The dialog is prefilled with the current name.
     */
    private void changeAlbumName() {
        Album album = mViewModel.getAlbum().get();
        if (album == null || album.isDefault()) {
            return;
        }

        EditTextDialogFragment.newInstance()
                .setTitle(getString(R.string.rename_album))
                .setMessage(getString(R.string.enter_new_name_album_message))
                .setDefaultText(album.getName())
                .setListener(new EditTextDialogFragment.Listener() {
                    @Override
                    public void onPositiveClick(String text) {
                        handleChangeAlbumName(text);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Empty input is dropped silently. Whitespace such as " " is not empty and goes on to the
     * existence check. A name that isExistAlbum reports as taken shows an error; any other name is
     * passed to renameAlbum.
     */
    public void handleChangeAlbumName(String newName) {
        if (newName.isEmpty()) {
            return;
        }

        if (mViewModel.isExistAlbum(newName)) {
            mViewModel.getNavigator().showMessage(getString(R.string.error),
                    getString(R.string.album_existed), getString(R.string.ok), isSubmit -> {

                    });
        } else {
            mViewModel.renameAlbum(newName);
        }
    }

    /**
     * The id is written only when an album is loaded, so a recreation without it skips the reload
     * in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Album album = mViewModel.getAlbum().get();
        if (album != null) {
            outState.putString("albumId", album.getId());
        }
    }

    /**
     * Because the subscription is sticky, EventBus also delivers the last posted UpdateUIEvent at
     * registration, so a cover change posted earlier still redraws. MAIN runs the handler on the
     * UI thread, where the views may be touched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SwitchIntDef")
    public void onEvent(UpdateUIEvent event) {
        // Only the PRIVATE_ALBUM_SETTING kind is handled; every other kind is ignored.
        switch (event.getEvent()) {
            // album cover changed
            case UpdateUIEvent.PRIVATE_ALBUM_SETTING:
                Album album = mViewModel.getAlbum().get();
                if (album == null) {
                    return;
                }

                updateCover(album);
                break;
            default:
                break;
        }
    }
}
