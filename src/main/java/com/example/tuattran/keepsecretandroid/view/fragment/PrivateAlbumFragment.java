/*
 * Shows the albums in a grid and lets the user create albums, open password-locked ones, and add
 * attachments from the camera, a file picker or a gallery picker. Each import comes back through
 * onActivityResult: camera results (request 1000) and picker results (request 1001) are checked
 * for file type, size and the attachment limit. They are then turned into Attachment and Metadata
 * records and added as CreateFileJob tasks to a SerialTaskQueue that onCreate starts.
 * onThemeDidChanged pushes theme colours to the view model and the floating buttons, but only
 * after onViewCreated has built the views. Taps on an album first show an interstitial ad and
 * continue from that ad's listener.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.FragmentPrivateAlbumBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Metadata;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.helper.AdmodHelper;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.helper.Validator;
import com.example.tuattran.keepsecretandroid.model.job.CreateFileJob;
import com.example.tuattran.keepsecretandroid.model.job.serial.SerialTaskQueue;
import com.example.tuattran.keepsecretandroid.model.utils.ImageSize;
import com.example.tuattran.keepsecretandroid.model.utils.ImageSizeUtils;
import com.example.tuattran.keepsecretandroid.view.adapter.album.PrivateAlbumAdapter;
import com.example.tuattran.keepsecretandroid.view.decorator.PaddingDecorator;
import com.example.tuattran.keepsecretandroid.view.filepicker.activity.FilePickerActivity;
import com.example.tuattran.keepsecretandroid.view.filepicker.config.Configurations;
import com.example.tuattran.keepsecretandroid.view.filepicker.model.MediaFile;
import com.example.tuattran.keepsecretandroid.view.fragment.base.BasePickerDialogFragment;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.view.widget.OpenCamera;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumViewModel;
import com.github.clans.fab.FloatingActionMenu;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Registers as the adapter's listener, so taps on album cells arrive in onItemClicked and
 * onMoreItemClicked.
 */
public class PrivateAlbumFragment extends BasePickerDialogFragment<FragmentPrivateAlbumBinding, PrivateAlbumViewModel> implements PrivateAlbumAdapter.Listener {
    private FloatingActionMenu mFabMenu;
    private PrivateAlbumAdapter mAdapter;
    /**
     * Created in onViewCreated; it starts the capture and keeps the path of the photo that
     * onActivityResult reads back.
     */
    private OpenCamera mCamera;
    /**
     * Becomes true at the end of view setup; until then onThemeDidChanged returns at once, because
     * the binding views and mAdapter are not ready.
     */
    private boolean mIsCreated = false;
    /**
     * Receives one CreateFileJob per imported file; onCreate starts it before any job is added.
     */
    private SerialTaskQueue mQueue = new SerialTaskQueue();


    public static PrivateAlbumFragment newInstance() {
        return new PrivateAlbumFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the view model field is already filled when
        // the base class's onCreate runs.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        mQueue.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: setUpRecyclerView creates mAdapter, which onThemeDidChanged uses, and
        // mIsCreated is set before that call so its guard lets it run.
        mFabMenu = getBinding().fabMenu;
        setUpFabMenuListener();
        setUpRecyclerView();
        setUpAction();

        mIsCreated = true;
        onThemeDidChanged();
        mCamera = new OpenCamera(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout through data binding and binds the view model to the layout's
        // viewModel variable.
        setBindingContentView(inflater, container, R.layout.fragment_private_album, BR.viewModel);
        return getBinding().getRoot();
    }

    /**
     * Re-applies the current default theme to the bound view model and to the normal and pressed
     * colours of the menu button and all four action buttons, then redraws the grid.
     */
    public void onThemeDidChanged() {
        if (!mIsCreated) return;

        AppTheme theme = AppTheme.getDefault();
        mViewModel.setAppTheme(theme);
        // notifyChange makes the bound views read the theme again, even when the same object was
        // already set.
        mViewModel.getAppTheme().notifyChange();

        getBinding().fabMenu.setMenuButtonColorNormal(getResources().getColor(theme.getThemeColor()));
        getBinding().fabMenu.setMenuButtonColorPressed(getResources().getColor(theme.getThemeColorPressed()));

        getBinding().newAlbumFab.setColorNormal(getResources().getColor(theme.getThemeColor()));
        getBinding().newAlbumFab.setColorPressed(getResources().getColor(theme.getThemeColorPressed()));

        getBinding().cameraFab.setColorNormal(getResources().getColor(theme.getThemeColor()));
        getBinding().cameraFab.setColorPressed(getResources().getColor(theme.getThemeColorPressed()));

        getBinding().addFilesFab.setColorNormal(getResources().getColor(theme.getThemeColor()));
        getBinding().addFilesFab.setColorPressed(getResources().getColor(theme.getThemeColorPressed()));

        getBinding().importPhotoFab.setColorNormal(getResources().getColor(theme.getThemeColor()));
        getBinding().importPhotoFab.setColorPressed(getResources().getColor(theme.getThemeColorPressed()));

        // Album cells take their colours from the theme, so every item is rebound.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the records for one file at path and queues its import into the main album; nothing
     * happens when there is no main album.
     */
    private void didSelectFile(String path) {
        Album album = mViewModel.getMainAlbum();
        if (album == null) return;

        File file = new File(path);
        // The stored copy gets a random name that keeps the source extension, e.g.
        // "/sdcard/DCIM/pic.png" becomes "<uuid>.png".
        String fileName = UUID.randomUUID().toString() + "" + "." + FileHelper.getExtension(path);
        // Images keep their own extension for the thumbnail; other files such as "clip.mp4" get
        // "<uuid>.jpeg".
        String thumbnailExtension = FileHelper.isImageFile(path) ? ("." + FileHelper.getExtension(path)) : ".jpeg";
        String thumbnailName = UUID.randomUUID().toString() + thumbnailExtension;
        // One timestamp is shared by the metadata and the attachment, so both creation and update
        // times match.
        Date now = new Date();

        Metadata metadata = new Metadata();
        metadata.setId(UUID.randomUUID().toString());
        metadata.setSize(FileHelper.getFileSize(path));
        ImageSize imageSize = ImageSizeUtils.getImageSize(path);
        metadata.setWidth(imageSize.getWidth());
        metadata.setHeight(imageSize.getHeight());
        metadata.setCreatedAt(now);
        metadata.setUpdatedAt(now);

        Attachment attachment = new Attachment();
        attachment.setId(UUID.randomUUID().toString());
        attachment.setAlbumId(album.getId());
        attachment.setType(FileHelper.getMimeType(path));
        attachment.setMetadata(metadata);
        attachment.setFileName(fileName);
        attachment.setThumbnailName(thumbnailName);
        // The displayed name is the original file name, while fileName is the random name used for
        // the stored copy.
        attachment.setName(file.getName());
        attachment.setCreatedAt(now);
        attachment.setUpdatedAt(now);

        // The job is given the source path and a callback that passes the attachment to
        // DataManager.createAttachment.
        mQueue.addTask(new CreateFileJob(attachment, path, att -> DataManager.shared().createAttachment(att)));
    }

    /**
     * Builds records for each file in the same way as didSelectFile, using canonical paths, and
     * queues one job per file.
     */
    private void didSelectedFiles(List<File> files) {
        Album album = mViewModel.getMainAlbum();
        for (File f : files) {
            try {
                ImageSize imageSize = ImageSizeUtils.getImageSize(f.getCanonicalPath());
                // With no main album, the method returns during the first pass, before any file is
                // queued.
                if (album == null) return;

                String fileName = UUID.randomUUID().toString() + "" + "." + FileHelper.getExtension(f.getCanonicalPath());
                String thumbnailExtension = FileHelper.isImageFile(f.getCanonicalPath()) ? ("." + FileHelper.getExtension(f.getCanonicalPath())) : ".jpeg";
                String thumbnailName = UUID.randomUUID().toString() + thumbnailExtension;
                Date now = new Date();

                Metadata metadata = new Metadata();
                metadata.setId(UUID.randomUUID().toString());
                metadata.setSize(FileHelper.getFileSize(f.getCanonicalPath()));
                metadata.setWidth(imageSize.getWidth());
                metadata.setHeight(imageSize.getHeight());
                metadata.setCreatedAt(now);
                metadata.setUpdatedAt(now);

                Attachment attachment = new Attachment();
                attachment.setId(UUID.randomUUID().toString());
                attachment.setAlbumId(album.getId());
                attachment.setType(FileHelper.getMimeType(f.getCanonicalPath()));
                attachment.setMetadata(metadata);
                attachment.setFileName(fileName);
                attachment.setThumbnailName(thumbnailName);
                attachment.setName(f.getName());
                attachment.setCreatedAt(now);
                attachment.setUpdatedAt(now);

                mQueue.addTask(new CreateFileJob(attachment, f.getCanonicalPath(), att -> DataManager.shared().createAttachment(att)));

            } catch (IOException e) {
                // A failure to resolve one file's canonical path skips only that file; the loop
                // goes on with the rest.
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpFabMenuListener() {
        // A touch listener is attached only while the menu is open, so taps elsewhere do not reach
        // it while it is closed.
        mFabMenu.setOnMenuToggleListener(isOpen -> {
            if (isOpen) {
                // Touching outside the open menu closes it
                mFabMenu.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mFabMenu.close(false);
                    }
                    // Returning true consumes every touch on the menu view while it is open.
                    return true;
                });
            } else {
                // Removing the listener once the menu closes lets touches behave normally again.
                mFabMenu.setOnTouchListener(null);
            }
        });
    }

    private void setUpAction() {
        // showNewAlbumDialog closes the menu itself; the other three buttons close it here before
        // their action.
        getBinding().newAlbumFab.setOnClickListener(view -> showNewAlbumDialog());
        getBinding().cameraFab.setOnClickListener(view -> {
            mFabMenu.close(true);
            showCamera();
        });
        getBinding().addFilesFab.setOnClickListener(view -> {
            mFabMenu.close(true);
            showFilePickerDialogFragment();
        });
        getBinding().importPhotoFab.setOnClickListener(view -> {
            mFabMenu.close(true);
            showGalleryPicker();
        });
    }

    /**
     * Sets up the grid layout, the 1dp cell padding, the adapter and a fling handler that shows or
     * hides the action menu; it does nothing when there is no activity.
     */
    private void setUpRecyclerView() {
        if (getActivity() == null) return;

        // The first span count follows the orientation at the time of creation;
        // onConfigurationChanged updates it later.
        handleConfigurationChanged(getActivity().getResources().getConfiguration().orientation);
        getBinding().recyclerView.addItemDecoration(new PaddingDecorator(getResources().getDimensionPixelOffset(R.dimen.dp_1)));
        mAdapter = new PrivateAlbumAdapter(this);
        getBinding().recyclerView.setAdapter(mAdapter);
        getBinding().recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // A negative velocityY, a fling toward the start of the list, fades the menu in.
                // The listener is cleared so that the GONE listener from an earlier fade-out
                // cannot hide it again when this animation ends.
                if (velocityY < 0) {
                    mFabMenu.setVisibility(View.VISIBLE);
                    mFabMenu.animate()
                            .alpha(1.0f)
                            .setListener(null);
                } else if (velocityY > 0) {
                    // A fling the other way fades the menu out, and the view is set to GONE only
                    // when the fade ends, so it disappears smoothly and stops taking touches
                    // afterwards.
                    mFabMenu.animate()
                            .alpha(0.0f)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    mFabMenu.setVisibility(View.GONE);
                                }
                            });
                }
                // Returning false leaves the fling to RecyclerView, so the list still scrolls.
                return false;
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        handleConfigurationChanged(newConfig.orientation);
    }

    /**
     * Landscape gives four columns and any other orientation two; a new layout manager is set each
     * time.
     */
    private void handleConfigurationChanged(int orientation) {
        GridLayoutManager mLayoutManager =
                orientation == Configuration.ORIENTATION_LANDSCAPE ?
                        new GridLayoutManager(getContext(), 4) :
                        new GridLayoutManager(getContext(), 2);
        getBinding().recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onItemClicked(Album album) {
        // The listener is set before the ad is shown, because the album opens only from that
        // callback; true opens the album's contents.
        AdmodHelper.shared().setInterstitialAdsListener(() -> {
            showAlbum(album, true);
        });
        AdmodHelper.shared().showInterstitialAds();
    }

    @Override
    public void onMoreItemClicked(Album album) {
        // Same ad step as a normal tap, but false opens the album's settings instead of its
        // contents.
        AdmodHelper.shared().setInterstitialAdsListener(() -> {
            showAlbum(album, false);
        });
        AdmodHelper.shared().showInterstitialAds();
    }

    /**
     * Asks for a name and hands it to handleCreateAlbum; cancelling does nothing.
     */
    private void showNewAlbumDialog() {
        mFabMenu.close(true);
        EditTextDialogFragment.newInstance().setListener(new EditTextDialogFragment.Listener() {
            @Override
            public void onPositiveClick(String text) {
                handleCreateAlbum(text);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show(getFragmentManager());
    }

    private void showAlbum(Album item, boolean isShowDetail) {
        // A null or empty password opens the album at once; otherwise a password dialog must be
        // passed first.
        if (item.getPassword() == null || item.getPassword().isEmpty()) {
            if (isShowDetail) {
                mViewModel.showAlbum(item);
            } else {
                mViewModel.showAlbumSetting(item);
            }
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
                        // The typed text must equal the stored password exactly, case included;
                        // any mismatch only shows a notice.
                        if (text.equals(item.getPassword())) {
                            if (isShowDetail) {
                                mViewModel.showAlbum(item);
                            } else {
                                mViewModel.showAlbumSetting(item);
                            }
                        } else {
                            showWrongPassword();
                        }
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }).show(getFragmentManager());
    }

    private void showWrongPassword() {
        mViewModel.getNavigator().showMessage(getString(R.string.notice), getString(R.string.wrong_password), getString(R.string.ok), result -> {

        });
    }

    private void handleCreateAlbum(String text) {
        // An empty name is ignored, and a name for which isExistAlbum is true gets an error
        // instead of a second album.
        if (text.isEmpty()) return;

        if (mViewModel.isExistAlbum(text)) {
            mViewModel.getNavigator().showMessage(getString(R.string.error), getString(R.string.album_existed), getString(R.string.ok), result -> {
            });
        } else {
            mViewModel.createAlbum(text);
            // Scrolls to the last cell, where the new album is expected to appear.
            getBinding().recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * check maximum number of attachment
     */
    private boolean isLimitedFile(int amount) {
        // A missing Setting counts as limited, which blocks every import.
        Setting setting = Setting.getDefault();
        if (setting == null) return true;

        // In fake-PIN mode no limit applies.
        if (setting.isInFakePinMode()) {
            return false;
        } else {
            // The check is strict: with 48 stored, a limit of 50 and amount 3, 51 > 50 blocks the
            // import. The pickers pass 0, so with 50 stored and a limit of 50 they still open.
            return DataManager.shared().getAttachmentNumber(setting.isInFakePinMode()) + amount > DataManager.shared().getLimitedAttachment();
        }
    }

    private void showError() {
        // On a subscription whose type is exactly "Basic", the message offers cancel and upgrade,
        // and a false result opens the upgrade page; other plans only get a cancel button.
        if (DataManager.shared().getSubscription().getType().equals("Basic")) {
            mViewModel.getNavigator().showMessage(getString(R.string.notice), getString(R.string.maximum_attachment_basic_plan_message), getString(R.string.cancel), getString(R.string.upgrade_now), result -> {
                if (!result) showUpgrade();
            });
        } else {
            mViewModel.getNavigator().showMessage(getString(R.string.notice), getString(R.string.maximum_attachment_premium_message), getString(R.string.cancel), null);
        }
    }

    /**
     * Runs the checks in order (file type, empty file, maximum size), shows the message for the
     * first one that fails and returns false.
     */
    private boolean isValidFile(String path) {
        if (!Validator.isValidFileType(path)) {
            mViewModel.getNavigator().showMessage(getString(R.string.notice), String.format(Locale.getDefault(), getString(R.string.invalid_file_type), FileHelper.getMimeType(path)), getString(R.string.ok), null);
            return false;
        } else if (Validator.isEmptyFileSize(new File(path))) {
            mViewModel.getNavigator().showMessage(getString(R.string.notice), getString(R.string.minimum_file_size_error), getString(R.string.ok), null);
            return false;
        } else if (!Validator.isValidFileSize(new File(path))) {
            mViewModel.getNavigator().showMessage(getString(R.string.notice), getString(R.string.maximum_file_size_error), getString(R.string.ok), null);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the low 16 bits of the request code are compared, so codes started from this
        // fragment still match 1000 and 1001.
        switch (0xFFFF & requestCode) {
            case 1000:
                // Clears the flag that showCamera set, whatever the result, including a cancelled
                // capture.
                App.shared().getPushManager().setShowingLock(false);
                if (resultCode == Activity.RESULT_OK) {
                    String mImagePath = mCamera.getImagePath();
                    if (!isValidFile(mImagePath)) return;
                    // A single photo is checked against the limit, as amount 1.
                    if (isLimitedFile(1)) {
                        showError();
                        return;
                    }
                    didSelectFile(mImagePath);
                }
                break;
            case 1001:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Both pickers return their selection under the MEDIA_FILES extra.
                    List<MediaFile> mediaFiles = data.getParcelableArrayListExtra("MEDIA_FILES");

                    // The limit is checked against the whole selection, before invalid files are
                    // dropped: with 45 stored, a limit of 50 and 6 picked of which 2 are invalid,
                    // 51 > 50 rejects everything.
                    if (isLimitedFile(mediaFiles.size())) {
                        showError();
                        return;
                    }

                    List<File> validFiles = new ArrayList<>();
                    for (MediaFile m : mediaFiles) {
                        // Invalid files are skipped silently
                        if (!Validator.isValidFileType(m.getPath())
                                || Validator.isEmptyFileSize(new File(m.getPath()))
                                || !Validator.isValidFileSize(new File(m.getPath()))) {
                            continue;
                        }
                        validFiles.add(new File(m.getPath()));
                    }

                    // When every picked file was skipped, nothing is queued.
                    if (validFiles.isEmpty()) return;

                    didSelectedFiles(validFiles);
                }
                break;

            case 1003:
                // Request 1003 is passed to the base class's handler.
                super.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    private void showFilePickerDialogFragment() {
        // Amount 0 keeps the picker from opening only when the stored count is already over the
        // limit.
        if (isLimitedFile(0)) {
            showError();
            return;
        }

        Intent intent = new Intent(getContext(), FilePickerActivity.class);
        // File-only mode: images and videos are hidden, one column in both orientations, browsing
        // from the external storage root.
        intent.putExtra("CONFIGS", new Configurations.Builder()
                .setCheckPermission(true)
                .setShowFiles(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setPortraitSpanCount(1)
                .setLandscapeSpanCount(1)
                .setRootPath(Environment.getExternalStorageDirectory().getAbsolutePath())
                .build());
        // Both pickers use request 1001, so their results go through the same import path in
        // onActivityResult.
        startActivityForResult(intent, 1001);
    }

    @SuppressLint("CheckResult")
    private void showGalleryPicker() {
        if (isLimitedFile(0)) {
            showError();
            return;
        }

        Intent intent = new Intent(getContext(), FilePickerActivity.class);
        // Media-only mode with images and videos, using the picker's default columns and root.
        intent.putExtra("CONFIGS", new Configurations.Builder()
                .setCheckPermission(true)
                .setShowFiles(false)
                .setShowImages(true)
                .setShowVideos(true)
                .build());
        startActivityForResult(intent, 1001);
    }

    @SuppressLint("CheckResult")
    private void showCamera() {
        if (getActivity() == null) return;

        // The lock flag is set before the permission prompt and the camera; it is cleared on
        // denial here or when result 1000 arrives.
        App.shared().getPushManager().setShowingLock(true);
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // RxPermissions emits true only if both camera and storage permissions are granted; a
        // denial shows an information message instead.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                mCamera.dispatchTakePictureIntent(1000);
            } else {
                App.shared().getPushManager().setShowingLock(false);
                mViewModel.getNavigator().showMessage(getString(R.string.information), String.format(Locale.getDefault(), getString(R.string.request_camera_permission), getString(R.string.app_name)), getString(R.string.ok), null);
            }
        });
    }

    private void showUpgrade() {
        // Reached only from showError's message on the Basic plan.
        mViewModel.getNavigator().showPage(11);
    }
}
