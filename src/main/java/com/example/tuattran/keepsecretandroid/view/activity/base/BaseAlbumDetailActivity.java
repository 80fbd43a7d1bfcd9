/*
 * Turns files chosen through the inherited camera, gallery and file pickers into Attachment
 * records for the album returned by getAlbum. It queues a CreateFileJob for each record, and each
 * job reports back through handleCreateAttachment. Single picks arrive in didSelectFile and
 * multi-picks in didSelectedFiles, and both build the same metadata and random storage names. The
 * three floating action buttons open those pickers. While the menu is open, any touch on it closes
 * the menu. sendAttachments shares the attachments' stored files through a FileProvider chooser.
 */
package com.example.tuattran.keepsecretandroid.view.activity.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Metadata;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.job.CreateFileJob;
import com.example.tuattran.keepsecretandroid.model.job.serial.SerialTaskQueue;
import com.example.tuattran.keepsecretandroid.model.utils.ImageSize;
import com.example.tuattran.keepsecretandroid.model.utils.ImageSizeUtils;
import com.github.clans.fab.FloatingActionMenu;
import com.quanorel.viewmodel.ViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public abstract class BaseAlbumDetailActivity<B extends ViewDataBinding, V extends ViewModel>
        extends BasePickerActivity<B, V> {

    // MVVM Team: Variable outlets
    protected RecyclerView mRecyclerView;
    /**
     * Must be assigned by the subclass before setUpFabMenuListener or onClick run, because both
     * dereference it without a null check.
     */
    protected FloatingActionMenu mFabMenu;

    // MVVM Team: Variable binding
    protected String mLayoutMode = "grid";

    // MVVM Team: Private or Protected
    protected boolean mIsEdited = false;
    protected boolean mIsSelectAll = false;
    /**
     * Both selection paths add their CreateFileJob tasks to this queue; onCreate starts it after
     * the superclass setup.
     */
    private SerialTaskQueue mQueue = new SerialTaskQueue();

    // MVVM Team: Lifecycle
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mQueue.start();
    }

    // MVVM Team: Setup UI
    protected void setUpUI() {}

    @SuppressLint("ClickableViewAccessibility")
    protected void setUpFabMenuListener() {
        // While the menu is open, a touch listener closes it without animation on the first
        // ACTION_DOWN. It returns true, so it consumes every touch and nothing reaches the views
        // underneath. Closing the menu removes the listener, so normal touch handling resumes.
        mFabMenu.setOnMenuToggleListener(opened -> {
            if (opened) {
                mFabMenu.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mFabMenu.close(false);
                    }
                    return true;
                });
            } else {
                mFabMenu.setOnTouchListener(null);
            }
        });
    }

    protected void sendAttachments(List<Attachment> attachments) {
        ArrayList<Uri> uris = new ArrayList<>();
        Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        sendIntent.setType("*/*");
        for (Attachment attachment : attachments) {
            File temp = new File(attachment.getUrl());
            // Attachments whose stored file no longer exists are left out, so the chooser can
            // receive fewer streams than there are attachments, or none at all.
            if (temp.exists()) {
                // The provider authority used here is the package name, so it has to match the
                // FileProvider declared for the app.
                Uri uri = FileProvider.getUriForFile(this, getPackageName(), temp);
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Without this read grant the receiving app could not open the content URIs.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sendIntent, "Share File"));
    }

    /**
     * The base answer is false; subclasses may override it.
     */
    protected boolean isOwner() {
        return false;
    }

    // MVVM Team: View actions
    protected abstract Album getAlbum();

    @Override
    protected void didSelectFile(String url) {
        Album album = getAlbum();
        // Without an album, no attachment can be linked, so the pick is dropped with no message.
        if (album == null) {
            return;
        }
        File file = new File(url);
        // The stored file keeps the source extension under a random name. The thumbnail takes the
        // same extension only for images and ".jpeg" otherwise. For example, "report.pdf" gives
        // <uuid>.pdf with thumbnail <uuid2>.jpeg, while "cat.png" gives <uuid>.png and
        // <uuid2>.png.
        String fileName = UUID.randomUUID().toString() + "." + FileHelper.getExtension(url);
        String ext = FileHelper.isImageFile(url) ? "." + FileHelper.getExtension(url) : ".jpeg";
        String thumbName = UUID.randomUUID().toString() + ext;
        // One timestamp is shared by the metadata and the attachment, so all their created and
        // updated times match.
        Date currentTime = new Date();
        Metadata metadata = new Metadata();
        metadata.setId(UUID.randomUUID().toString());
        metadata.setSize(FileHelper.getFileSize(url));
        ImageSize imageSize = ImageSizeUtils.getImageSize(url);
        metadata.setWidth(imageSize.getWidth());
        metadata.setHeight(imageSize.getHeight());
        metadata.setCreatedAt(currentTime);
        metadata.setUpdatedAt(currentTime);
        Attachment attachment = new Attachment();
        attachment.setId(UUID.randomUUID().toString());
        attachment.setAlbumId(album.getId());
        attachment.setType(FileHelper.getMimeType(url));
        attachment.setMetadata(metadata);
        attachment.setFileName(fileName);
        attachment.setThumbnailName(thumbName);
        // The display name keeps the original file name, unlike the random stored names above.
        attachment.setName(file.getName());
        attachment.setCreatedAt(currentTime);
        attachment.setUpdatedAt(currentTime);
        // The job receives the prepared attachment and the source path, and its callback is the
        // subclass's handleCreateAttachment.
        mQueue.addTask(new CreateFileJob(attachment, url, this::handleCreateAttachment));
    }

    /**
     * Subclass hook that each CreateFileJob calls with the attachment it was built with.
     */
    protected abstract void handleCreateAttachment(Attachment attachment);

    @Override
    protected void didSelectedFiles(List<File> files) {

        Album album = getAlbum();

        for (File file : files) {

            try {

                // Builds the same records as didSelectFile, per file and using canonical paths. If
                // getAlbum returned null, the method returns on the first file, so nothing from
                // the batch is queued.
                ImageSize imageSize = ImageSizeUtils.getImageSize(file.getCanonicalPath());

                if (album == null) {
                    return;
                }
                String fileName = UUID.randomUUID().toString() + "." + FileHelper.getExtension(file.getCanonicalPath());
                String ext = ".jpeg";
                if (FileHelper.isImageFile(file.getCanonicalPath())) {
                    ext = "." + FileHelper.getExtension(file.getCanonicalPath());
                }
                String thumbName = UUID.randomUUID().toString() + ext;
                Date currentTime = new Date();
                Metadata metadata = new Metadata();
                metadata.setId(UUID.randomUUID().toString());
                metadata.setSize(FileHelper.getFileSize(file.getCanonicalPath()));
                metadata.setWidth(imageSize.getWidth());
                metadata.setHeight(imageSize.getHeight());
                metadata.setCreatedAt(currentTime);
                metadata.setUpdatedAt(currentTime);
                Attachment attachment = new Attachment();
                attachment.setId(UUID.randomUUID().toString());
                attachment.setAlbumId(album.getId());
                attachment.setType(FileHelper.getMimeType(file.getCanonicalPath()));
                attachment.setMetadata(metadata);
                attachment.setFileName(fileName);
                attachment.setThumbnailName(thumbName);
                attachment.setName(file.getName());
                attachment.setCreatedAt(currentTime);
                attachment.setUpdatedAt(currentTime);
                mQueue.addTask(new CreateFileJob(attachment, file.getCanonicalPath(), this::handleCreateAttachment));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // MVVM Team: Override / Interface Methods
    @Override
    protected void backAction() {
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // super.onClick runs first, so the left toolbar image still triggers backAction. Each FAB
        // closes the menu at once before opening its picker, and each picker method checks the
        // attachment limit itself.
        switch (v.getId()) {
            case R.id.cameraFab:
                mFabMenu.close(false);
                showCamera();
                break;
            case R.id.importPhotoFab:
                mFabMenu.close(false);
                showGalleryPicker();
                break;
            case R.id.addFilesFab:
                mFabMenu.close(false);
                showFilePickerDialogFragment();
                break;
            default:
                break;
        }
    }

}
