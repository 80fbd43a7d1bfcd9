/*
 * Gates every way of adding files on an attachment limit: the camera, the gallery picker and the
 * file picker. It launches them with request code 1000 for the camera and 1001 for both pickers,
 * then validates what comes back in onActivityResult. Valid camera shots go to didSelectFile and
 * valid picker results to didSelectedFiles, which are empty hooks that subclasses override to
 * store the files. The limit is checked with zero before launch and with the real count when
 * results arrive; going over shows a plan-dependent dialog. onCreate must run first, since it
 * creates the camera helper that the camera path reads.
 */
package com.example.tuattran.keepsecretandroid.view.activity.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.helper.Validator;
import com.example.tuattran.keepsecretandroid.view.filepicker.activity.FilePickerActivity;
import com.example.tuattran.keepsecretandroid.view.filepicker.config.Configurations;
import com.example.tuattran.keepsecretandroid.view.filepicker.model.MediaFile;
import com.example.tuattran.keepsecretandroid.view.widget.OpenCamera;
import com.quanorel.viewmodel.ViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BasePickerActivity<B extends ViewDataBinding, V extends ViewModel>
        extends KeepSecretActivity<B, V> {

    // MVVM Team: Variable binding
    protected boolean mIsShared = false;
    // MVVM Team: Private or Protected
    private OpenCamera mCamera;

    // MVVM Team: Lifecycle
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCamera = new OpenCamera(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1000:
                // The lock flag set in showCamera is cleared for every camera result, cancelled
                // ones included.
                App.shared().getPushManager().setShowingLock(false);

                if (resultCode == RESULT_OK) {
                    // The camera helper gives the path of the picture it was asked to take.
                    // isValidFile shows its own notice for each rejection.
                    String url = mCamera.getImagePath();
                    if (!isValidFile(url)) {
                        return;
                    }
                    // One more file is counted against the limit before the picture is handed on.
                    if (isLimitedFile(1)) {
                        showError();
                        return;
                    }
                    didSelectFile(url);
                }
                break;
            case 1001:
                if (resultCode == RESULT_OK && data != null) {
                    // The limit check counts everything the picker returned, before invalid files
                    // are filtered out, so files dropped below still count here.
                    List<MediaFile> mediaFiles = data.getParcelableArrayListExtra("MEDIA_FILES");
                    if (isLimitedFile(mediaFiles.size())) {
                        showError();
                        return;
                    }
                    List<File> files = new ArrayList<>();
                    for (MediaFile mediaFile : mediaFiles) {
                        // Unlike the camera path, picker results are filtered without any message:
                        // files of a wrong type, empty files and oversized files are simply
                        // dropped.
                        if (Validator.isValidFileType(mediaFile.getPath())) {
                            if (Validator.isEmptyFileSize(new File(mediaFile.getPath()))) {
                                continue;
                            }
                            if (!Validator.isValidFileSize(new File(mediaFile.getPath()))) {
                                continue;
                            }
                            files.add(new File(mediaFile.getPath()));
                        }
                    }
                    // If every file was dropped, the hook is not called at all.
                    if (!files.isEmpty()) {
                        didSelectedFiles(files);
                    }
                }
                break;
            default:
                break;
        }
    }

    // MVVM Team: View actions
    // Fake PIN mode and shared albums are not subject to the attachment limit.
    private boolean isLimitedFile(int number) {
        // Without a Setting, the limit is treated as reached. Otherwise the stored attachment
        // count plus the new files is compared with the limit. With 49 stored and a limit of 50,
        // number 1 gives 50 > 50, which is false, and number 2 gives 51, which is true. The
        // pre-launch calls pass 0, so they block only once the stored count already exceeds the
        // limit.
        Setting setting = Setting.getDefault();
        if (setting == null) {
            return true;
        }
        if (setting.isInFakePinMode() || mIsShared) {
            return false;
        } else {
            int limit = DataManager.shared().getAttachmentNumber(setting.isInFakePinMode()) + number;
            return limit > DataManager.shared().getLimitedAttachment();
        }
    }
    // MVVM Team: Validation

    protected boolean isValidFile(String url) {
        // Checks run in order (type, then empty size, then maximum size); the first failure shows
        // its own notice and returns false, so only one reason is ever reported per file.
        if (!Validator.isValidFileType(url)) {
            mViewModel.getNavigator().showMessage(getString(R.string.notice),
                String.format(Locale.getDefault(), getString(R.string.invalid_file_type), FileHelper.getMimeType(url)),
                getString(R.string.ok), null);
            return false;
        } else if (Validator.isEmptyFileSize(new File(url))) {
            mViewModel.getNavigator().showMessage(getString(R.string.notice),
                getString(R.string.minimum_file_size_error), getString(R.string.ok), null);
            return false;
        } else if (!Validator.isValidFileSize(new File(url))) {
            mViewModel.getNavigator().showMessage(getString(R.string.notice),
                getString(R.string.maximum_file_size_error), getString(R.string.ok), null);
            return false;
        }
        return true;
    }

    // MVVM Team: Override / Interface Methods
    protected void didSelectFile(String url) {}
    protected void didSelectedFiles(List<File> files) {}
    // MVVM Team: Public or Private Methods

    private void showError() {
        // Basic-plan users get a second button titled upgrade_now, and showUpgrade runs when the
        // callback reports false. Other plans get a notice with a cancel button only.
        if (DataManager.shared().getSubscription().getType().equals("Basic")) {
            mViewModel.getNavigator().showMessage(getString(R.string.notice), getString(R.string.maximum_attachment_basic_plan_message),
                    getString(R.string.cancel), getString(R.string.upgrade_now), isConfirmed -> {
                        if (!isConfirmed) showUpgrade();
                    });
        } else {
            mViewModel.getNavigator().showMessage(getString(R.string.notice), getString(R.string.maximum_attachment_premium_message),
                    getString(R.string.cancel), null);
        }
    }

    protected void showFilePickerDialogFragment() {
        if (isLimitedFile(0)) {
            showError();
            return;
        }
        // The file picker lists only files, in one column in either orientation, starting at the
        // external storage root.
        Configurations configs = new Configurations.Builder()
                .setCheckPermission(true)
                .setShowFiles(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setPortraitSpanCount(1)
                .setLandscapeSpanCount(1)
                .setRootPath(Environment.getExternalStorageDirectory().getAbsolutePath())
                .build();
        Intent intent = new Intent(BasePickerActivity.this, FilePickerActivity.class);
        intent.putExtra("CONFIGS", configs);
        // Both pickers use request code 1001, so their results are handled by the same branch of
        // onActivityResult.
        startActivityForResult(intent, 1001);
    }

    @SuppressLint("CheckResult")
    protected void showGalleryPicker() {
        if (isLimitedFile(0)) {
            showError();
            return;
        }
        // Gallery mode shows images and videos but no other files, with the picker's default
        // columns and root.
        Configurations configs = new Configurations.Builder()
                .setCheckPermission(true)
                .setShowFiles(false)
                .setShowImages(true)
                .setShowVideos(true)
                .build();
        Intent intent = new Intent(BasePickerActivity.this, FilePickerActivity.class);
        intent.putExtra("CONFIGS", configs);
        startActivityForResult(intent, 1001);
    }

    @SuppressLint("CheckResult")
    protected void showCamera() {
        if (isLimitedFile(0)) {
            showError();
            return;
        }
        // Set before the permission request, and cleared in onActivityResult under 1000 or when
        // permission is denied.
        App.shared().getPushManager().setShowingLock(true);
        // The picture is taken only if the camera and storage permissions are both granted. A
        // refusal clears the lock flag and shows a permission notice with the app name filled in.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(granted -> {
                if (granted) {
                    // Request code 1000 routes the camera result back to the first case of
                    // onActivityResult.
                    mCamera.dispatchTakePictureIntent(1000);
                } else {
                    App.shared().getPushManager().setShowingLock(false);
                    mViewModel.getNavigator().showMessage(getString(R.string.information),
                        String.format(Locale.getDefault(), getString(R.string.request_camera_permission),
                        getString(R.string.app_name)), getString(R.string.ok), null);
                }
            });
    }

    /**
     * Opens navigator page 11, the same page showUpgradeAlert opens when the user agrees.
     */
    protected void showUpgrade() { mViewModel.getNavigator().showPage(11); }
}
