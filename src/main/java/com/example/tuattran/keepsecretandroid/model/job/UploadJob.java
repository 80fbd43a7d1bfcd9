/*
 * Uploads one attachment's local file, plus a thumbnail for any type other than "document", as a
 * multipart request, and tracks the attempt in a synchronization-cache record. The constructor
 * creates and saves that record at once, with its status set by the login state. onRun then checks
 * the attachment status, login, the album and, for private albums, the backup settings and network
 * type; a failed check stops the job, sometimes after saving a reason on the record. uploadFile
 * sends the request and handles the result on the main thread. All subscriptions share one
 * CompositeDisposable, which onStop clears, so each stop() also ends any open request and progress
 * streams.
 */
package com.example.tuattran.keepsecretandroid.model.job;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.SynchronizationCache;
import com.example.tuattran.keepsecretandroid.model.event.AttachmentEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.job.base.Job;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;
import com.example.tuattran.keepsecretandroid.model.response.ProgressRequestBody;
import com.example.tuattran.keepsecretandroid.model.service.UploadService;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UploadJob extends Job {
    private UploadService mUploadService;
    private Attachment mAttachment;
    private SynchronizationCacheRepository mSynchronizationCacheRepository;
    private AlbumRepository mAlbumRepository;
    private AttachmentRepository mAttachmentRepository;
    /**
     * One record per job, created in the constructor and saved again whenever its error fields or
     * deletion date change.
     */
    private SynchronizationCache mSynchronizationCache;

    /**
     * Holds both progress subscriptions and the upload subscription, so a single clear() in onStop
     * disposes them all.
     */
    private CompositeDisposable mDisposable;

    public UploadJob(UploadService uploadService, Attachment attachment, AlbumRepository albumRepository, AttachmentRepository attachmentRepository, SynchronizationCacheRepository synchronizationCacheRepository) {
        mUploadService = uploadService;
        mAttachment = attachment;
        mAlbumRepository = albumRepository;
        mAttachmentRepository = attachmentRepository;
        mSynchronizationCacheRepository = synchronizationCacheRepository;
        mDisposable = new CompositeDisposable();

        // One date is used for both created and updated, so the two timestamps start out equal.
        Date date = DateHelper.getToday();
        mSynchronizationCache = new SynchronizationCache();
        mSynchronizationCache.setId(UUID.randomUUID().toString());
        mSynchronizationCache.setDataType(Attachment.class.getSimpleName());
        mSynchronizationCache.setSourceId(mAttachment.getId());
        mSynchronizationCache.setAction("upload");
        mSynchronizationCache.setCreatedAt(date);
        mSynchronizationCache.setUpdatedAt(date);
        // A logged-out user gives status "new" with error code 1; a logged-in user gives
        // "synchronizing" with code 0 and an empty description.
        if (!DataManager.shared().isUserLoggedIn()) {
            mSynchronizationCache.setStatus("new");
            mSynchronizationCache.setErrorCode(1);
            mSynchronizationCache.setErrorDescription("User haven't logged in");
        } else {
            mSynchronizationCache.setStatus("synchronizing");
            mSynchronizationCache.setErrorCode(0);
            mSynchronizationCache.setErrorDescription("");
        }
        // Saved at construction, so the record exists even when onRun later stops at one of its
        // checks.
        mSynchronizationCacheRepository.add(mSynchronizationCache, true);
    }

    @Override
    public void onRun() {
        // The success handler below stores the returned attachment with status "downloaded", which
        // this check treats as already done; the job stops without touching the record.
        if (mAttachment.getStatus().equals("downloaded") || mAttachment.getStatus().equals("uploaded")) {
            stop();
            return;
        }

        // Login is checked again at run time; the failed status is set on the in-memory
        // attachment, and the record keeps what the constructor wrote.
        if (!DataManager.shared().isUserLoggedIn()) {
            mAttachment.setStatus("failed");
            stop();
            return;
        }

        // A null album makes the job stop without writing any error to the record.
        Album album = mAlbumRepository.getExcludeDelete(mAttachment.getAlbumId());
        if (album == null) {
            stop();
            return;
        }

        // Only "private" albums are subject to the backup settings; every other type goes straight
        // to the upload.
        if (album.getType().equals("private")) {
            // With no stored default, a fresh Setting is used, so the checks below read its
            // default values.
            Setting setting = Setting.getDefault();
            if (setting == null) {
                setting = new Setting();
            }

            // Disabled backup writes error code 1 with a reason to the record and saves it before
            // stopping.
            if (!setting.isBackupEnabled()) {
                mSynchronizationCache.setErrorCode(1);
                mSynchronizationCache.setErrorDescription("Backup is disable");
                mSynchronizationCacheRepository.add(mSynchronizationCache, true);
                stop();
                return;
            }

            Connectivity connectivity = App.shared().getConnectivity();
            // This blocks only while connected on a non-Wi-Fi network. With Wi-Fi-only on and
            // mobile data connected, the job stops here. With Wi-Fi-only on and no connection, the
            // state is not CONNECTED, so the condition is false and the upload is attempted.
            if (setting.isBackupWifiOnly()
                    && connectivity.getState().equals(NetworkInfo.State.CONNECTED)
                    && connectivity.getType() != ConnectivityManager.TYPE_WIFI) {

                mSynchronizationCache.setErrorCode(1);
                mSynchronizationCache.setErrorDescription("Back up only wifi");
                mSynchronizationCacheRepository.add(mSynchronizationCache, true);
                stop();
                return;
            }
        }

        uploadFile();
    }

    @Override
    public void onStop() {
        mDisposable.clear();
    }

    @SuppressLint("CheckResult")
    private void uploadFile() {
        // The attachment URL is used as a local file path; a missing file stops the job without
        // recording an error.
        File file = new File(mAttachment.getUrl());
        if (!file.exists()) {
            stop();
            return;
        }

        MultipartBody.Part thumbnailPart = null;
        // Documents send no thumbnail, and thumbnailPart stays null in the call below. Any other
        // type needs its thumbnail file, and a missing thumbnail stops the whole job.
        if (!mAttachment.getType().equals("document")) {
            File thumbnailFile = new File(mAttachment.getThumbnailUrl());
            if (!thumbnailFile.exists()) {
                stop();
                return;
            }

            ProgressRequestBody progressRequestBody = new ProgressRequestBody(thumbnailFile, FileHelper.getMimeType(mAttachment.getThumbnailUrl()));
            // The thumbnail's progress values are ignored; subscribing still puts the disposable
            // into mDisposable, so onStop ends the stream.
            progressRequestBody.getSubject()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mDisposable.add(disposable))
                    .subscribe(percent -> {
                    });

            thumbnailPart = MultipartBody.Part.createFormData("thumbnail", mAttachment.getThumbnailUrl(), progressRequestBody);
        }

        ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, FileHelper.getMimeType(mAttachment.getUrl()));
        progressRequestBody.getSubject()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(percent ->  {
                    // Progress of the main file is only logged, as an integer percentage.
                    Log.d("PERCENT", String.valueOf(percent.intValue()));

                });

        // The form field is "file", and the file name sent is the full local path.
        MultipartBody.Part attachmentPart = MultipartBody.Part.createFormData("file", mAttachment.getUrl(), progressRequestBody);

        RequestBody albumIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), mAttachment.getAlbumId());
        RequestBody attachmentIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), mAttachment.getId());
        // getMetadata() is dereferenced for width, height, size and the mime field. An attachment
        // without metadata throws here, and Job.start catches that and routes it to onCancel and
        // the delegate's onError.
        RequestBody widthBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(mAttachment.getMetadata().getWidth()));
        RequestBody heightBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(mAttachment.getMetadata().getHeight()));
        RequestBody thumbnailNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), mAttachment.getThumbnailName());
        RequestBody nameBody = RequestBody.create(MediaType.parse("multipart/form-data"), mAttachment.getName());
        RequestBody sizeBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(mAttachment.getMetadata().getSize()));
        RequestBody mimeBody = RequestBody.create(MediaType.parse("multipart/form-data"), mAttachment.getMetadata().getId());

        // The album id is passed twice: as a plain argument and as a form body.
        mUploadService.uploadFile(attachmentPart,
                thumbnailPart,
                mAttachment.getAlbumId(),
                albumIdBody,
                attachmentIdBody,
                widthBody,
                heightBody,
                thumbnailNameBody,
                nameBody,
                sizeBody,
                mimeBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(attachmentResponse -> {
                    // The attachment returned by the server is stored with status "downloaded"
                    // instead of the local instance.
                    attachmentResponse.setStatus("downloaded");
                    mAttachmentRepository.add(attachmentResponse, true);
                    mAttachmentRepository.setHistory(attachmentResponse.getAlbumId(), attachmentResponse.getUpdatedAt(), 0);

                    // Listeners receive an UPLOAD_FILE event carrying the server's attachment.
                    EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.UPLOAD_FILE, attachmentResponse));

                    // Success marks the record by setting its deletion date to today and saving
                    // it, instead of removing it.
                    mSynchronizationCache.setDeletedAt(DateHelper.getToday());
                    mSynchronizationCacheRepository.add(mSynchronizationCache, true);
                    stop();
                }, throwable -> {
                    // On failure the local attachment is saved as "failed", and the error code and
                    // message come from the throwable.
                    mAttachment.setStatus("failed");
                    mAttachmentRepository.add(mAttachment, true);

                    mSynchronizationCache.setErrorCode(ThrowableUtils.getErrorCode(throwable));
                    mSynchronizationCache.setErrorDescription(ThrowableUtils.getErrorMessage(throwable));
                    mSynchronizationCacheRepository.add(mSynchronizationCache);

                    stop();
                });

    }

    /**
     * A throwable from onRun reaches here through Job.start. Nothing is written to the record, and
     * the manager is told through onError instead of stop().
     */
    @Override
    public void onCancel(Throwable t) {

    }

    /**
     * Does nothing; an open request ends only when stop() runs onStop.
     */
    @Override
    public void cancel() {

    }

    @Override
    public void onStart() {

    }
}
