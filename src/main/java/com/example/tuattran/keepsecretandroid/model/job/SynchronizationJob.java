/*
 * Runs one pending synchronization entry against the server. onRun reloads the entry, applies the
 * retry limit, then dispatches on data type and action to a method that checks local preconditions
 * and calls a service or a DataManager operation. The paths end through the stop overloads, which
 * set the stored entry's fate: stop(null) stamps deletedAt so the entry counts as finished,
 * stop(Throwable) and stop(int, String) save an error code and description instead, and the bare
 * base stop() leaves the stored entry untouched. Network calls subscribe on the io scheduler and
 * deliver on the main thread, where repositories are written and EventBus events posted.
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
import com.example.tuattran.keepsecretandroid.model.event.AlbumEvent;
import com.example.tuattran.keepsecretandroid.model.event.AttachmentEvent;
import com.example.tuattran.keepsecretandroid.model.event.ShareAlbumEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.job.base.Job;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.ShareAlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;
import com.example.tuattran.keepsecretandroid.model.response.ProgressRequestBody;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.UploadService;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Job bound to one SynchronizationCache entry; the entry passed in is used for its id and is
 * replaced with the stored copy on each run.
 */
public class SynchronizationJob extends Job {
    /**
     * Collects the Rx subscriptions made by the request methods through their doOnSubscribe hooks,
     * so they share one container for the life of the job.
     */
    private CompositeDisposable mDisposable;

    /**
     * The entry being processed; reloaded in onRun, then mutated and saved by the stop overloads.
     */
    private SynchronizationCache mSynchronizationCache;

    private SynchronizationCacheRepository mSynchronizationCacheRepository;

    private KeepSecretService mKeepSecretService;

    private UploadService mUploadService;

    private AlbumRepository mAlbumRepository;

    private ShareAlbumRepository mShareAlbumRepository;

    private AttachmentRepository attachmentRepository;

    public SynchronizationJob(
            UploadService uploadService,
            KeepSecretService keepSecretService,
            AlbumRepository albumRepository,
            ShareAlbumRepository shareAlbumRepository,
            AttachmentRepository attachmentRepository,
            SynchronizationCacheRepository synchronizationCacheRepository,
            SynchronizationCache synchronizationCache
    ) {
        this.mUploadService = uploadService;
        this.mKeepSecretService = keepSecretService;
        this.mAlbumRepository = albumRepository;
        this.mShareAlbumRepository = shareAlbumRepository;
        this.attachmentRepository = attachmentRepository;
        this.mSynchronizationCacheRepository = synchronizationCacheRepository;
        this.mSynchronizationCache = synchronizationCache;

        this.mDisposable = new CompositeDisposable();
    }

    /**
     * Returns the constructor's object before onRun and the reloaded repository copy after it.
     */
    public SynchronizationCache getSynchronizationCache() {
        return mSynchronizationCache;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRun() {
        // Without a logged-in user nothing is sent; the base stop ends the job without touching
        // the entry, so it stays stored as it was.
        if (!DataManager.shared().isUserLoggedIn()) {
            this.stop();
            return;
        }

        // Reloading by id makes the job see the error codes and try counts saved by earlier runs;
        // getExcludeDelete yields null once the entry has been marked deleted, which ends the job.
        mSynchronizationCache = mSynchronizationCacheRepository.getExcludeDelete(mSynchronizationCache.getId());
        if (mSynchronizationCache == null) {
            this.stop();
            return;
        }

        // Upload entries skip retry counting. For other actions each run that finds a stored error
        // code of 400 or more adds one try and saves it; codes below 400, such as the 1 set by
        // stop(int, String), add nothing. Example: an entry stored with code 500 and zero tries
        // reaches 1, 2 and 3 on three runs and 4 on the fourth, which passes the limit.
        if (!mSynchronizationCache.getAction().equals("upload")) {
            if (mSynchronizationCache.getErrorCode() >= 400) {
                mSynchronizationCache.setTryTimes(mSynchronizationCache.getTryTimes() + 1);
                mSynchronizationCacheRepository.add(mSynchronizationCache, true);
            }

            // Give up after too many failed attempts
            if (mSynchronizationCache.getTryTimes() > 3) {
                // Giving up marks the entry deleted through stop(null), after removeErrorFile
                // soft-deletes an album that never got synced.
                this.removeErrorFile();
                this.stop(null);
                return;
            }
        }

        // Unknown data types finish the entry instead of leaving it stored.
        switch (mSynchronizationCache.getDataType()) {
            case "ShareAlbum": {
                this.synchronizeShareAlbum();
                break;
            }
            case "Album": {
                this.synchronizeAlbum();
                break;
            }
            case "Attachment": {
                this.synchronizeAttachment();
                break;
            }
            default: {
                this.stop(null);
                break;
            }
        }
    }

    @Override
    public void onCancel(Throwable throwable) {
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onStop() {
        mDisposable = null;
    }

    /**
     * A throwable records its code and message via ThrowableUtils and keeps the entry without
     * deletedAt; null stamps deletedAt as finished. The entry is saved either way before the base
     * stop.
     */
    private void stop(Throwable throwable) {
        if (throwable != null) {
            mSynchronizationCache.setErrorCode(ThrowableUtils.getErrorCode(throwable));
            mSynchronizationCache.setErrorDescription(ThrowableUtils.getErrorMessage(throwable));
        } else {
            mSynchronizationCache.setDeletedAt(DateHelper.getToday());
        }

        this.mSynchronizationCacheRepository.add(mSynchronizationCache, true);

        this.stop();
    }

    /**
     * Only an Album create entry has cleanup: the local album is soft-deleted if it still exists
     * and is not synced, so an album the server never accepted does not linger locally.
     */
    private void removeErrorFile() {
        switch (mSynchronizationCache.getDataType()) {
            case "Album":
                switch (mSynchronizationCache.getAction()) {
                    case "create": {
                        Album album = mAlbumRepository.getExcludeDelete(mSynchronizationCache.getSourceId());
                        if (album != null && !album.isSynced()) {
                            album.setDeletedAt(DateHelper.getToday());

                            mAlbumRepository.add(album, true);
                        }
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Records a local precondition failure and saves it; every call in this class passes code 1.
     * Unlike stop(null) it leaves deletedAt unset, so the entry stays stored, and since 1 is below
     * 400 no try is counted.
     */
    private void stop(int code, String description) {
        mSynchronizationCache.setErrorCode(code);
        mSynchronizationCache.setErrorDescription(description);

        this.mSynchronizationCacheRepository.add(mSynchronizationCache, true);

        this.stop();
    }

    /**
     * A missing or deleted album finishes the entry; only the update action sends a request, any
     * other action finishes the entry too.
     */
    private void synchronizeShareAlbum() {
        Album album = mAlbumRepository.getExcludeDelete(mSynchronizationCache.getSourceId());
        if (album == null) {
            this.stop(null);
            return;
        }

        switch (mSynchronizationCache.getAction()) {
            case "update": {
                this.updateShareAlbum(album);
                break;
            }
            default: {
                this.stop(null);
            }
        }

    }

    @SuppressLint("CheckResult")
    private void updateShareAlbum(Album album) {
        // The body carries the album's id and name; a JSONException is only logged, so the request
        // still goes out with whatever keys were set.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", album.getId());
            jsonObject.put("name", album.getName());
        } catch (JSONException exception) {
            Log.e(this.getClass().getSimpleName(), exception.toString());
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // On success the server's copy replaces the local share album record, its updatedAt goes
        // to setHistory, listeners get an update event and the entry is finished; on error
        // this::stop resolves to stop(Throwable) and saves the failure.
        mKeepSecretService.updateShareAlbum(body, album.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(
                        returnAlbum -> {
                            this.mShareAlbumRepository.add(returnAlbum, true);
                            this.mShareAlbumRepository.setHistory("0", returnAlbum.getUpdatedAt(), 0);

                            EventBus.getDefault().post(new ShareAlbumEvent(ShareAlbumEvent.UPDATE_SHARE_ALBUM, returnAlbum));

                            this.stop(null);
                        },
                        this::stop
                );
    }

    @SuppressLint("CheckResult")
    private void synchronizeAlbum() {
        // Delete is handled before the lookup below because getExcludeDelete skips albums already
        // marked deleted, and deleteAlbum needs to find those.
        if (mSynchronizationCache.getAction().equals("delete")) {
            this.deleteAlbum();
            return;
        }

        // For the remaining actions a missing or deleted album means there is nothing to send, so
        // the entry is finished.
        Album album = mAlbumRepository.getExcludeDelete(mSynchronizationCache.getSourceId());
        if (album == null) {
            this.stop(null);
            return;
        }

        Observable<Album> observable = null;

        // Shared by create and update; each branch fills only its own keys.
        JSONObject jsonObject = new JSONObject();

        switch (mSynchronizationCache.getAction()) {
            case "create": {
                // Create only posts an album the server has not got yet; an already synced album
                // means the work is done and the entry is finished.
                if (!album.isSynced()) {
                    try {
                        jsonObject.put("id", album.getId());
                        jsonObject.put("name", album.getName());
                    } catch (JSONException exception) {
                        Log.e(this.getClass().getSimpleName(), exception.toString());
                    }

                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                    observable = mKeepSecretService.createAlbum(body);
                } else {
                    this.stop(null);
                    return;
                }
                break;
            }
            case "update": {
                // Update needs the server to know the album first; until then the entry is kept
                // with code 1.
                if (album.isSynced()) {
                    try {
                        jsonObject.put("name", album.getName());
                    } catch (JSONException exception) {
                        Log.e(this.getClass().getSimpleName(), exception.toString());
                    }

                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                    observable = mKeepSecretService.updateAlbum(body, album.getId());
                } else {
                    stop(1, "Album haven't synchronized");
                    return;
                }
                break;
            }
            case "changeCover": {
                if (album.isSynced()) {
                    // changeCoverPhoto subscribes and finishes the entry itself, so this branch
                    // returns instead of reaching the shared subscription below.
                    changeCoverPhoto(album);
                } else {
                    stop(1, "Album haven't synchronized");
                    return;
                }
                return;
            }
            default: {
                this.stop(null);
                return;
            }
        }

        // A null observable finishes the entry instead of subscribing.
        if (observable == null) {
            this.stop(null);
            return;
        }

        // The returned album overwrites the local record and its updatedAt goes to setHistory; no
        // event is posted on this path, unlike changeCoverPhoto.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(
                        returnAlbum -> {
                            this.mAlbumRepository.add(returnAlbum, true);
                            this.mAlbumRepository.setHistory("0", returnAlbum.getUpdatedAt(), 0);

                            this.stop(null);
                        },
                        this::stop
                );
    }

    @SuppressLint("CheckResult")
    private void changeCoverPhoto(Album album) {
        // When cover photos are enabled the body sends the flag, attachmentId and the cover photo,
        // with an empty cover string turned into null; when disabled, coverPhoto is put as null. A
        // JSONException is only logged.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("isCoverPhotoEnabled", album.getIsCoverPhotoEnabled());

            if (album.getIsCoverPhotoEnabled()) {
                jsonObject.put("attachmentId", album.getId());
                jsonObject.put("coverPhoto", album.getCoverPhoto().isEmpty() ? null : album.getCoverPhoto());
            } else {
                jsonObject.put("coverPhoto", null);
            }
        } catch (JSONException exception) {
            Log.e(this.getClass().getSimpleName(), exception.toString());
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Same success handling as an album update, plus an AlbumEvent so listeners showing the
        // album can refresh.
        mKeepSecretService.updateCoverPhoto(body, album.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(
                        returnAlbum -> {
                            this.mAlbumRepository.add(returnAlbum, true);
                            this.mAlbumRepository.setHistory("0", returnAlbum.getUpdatedAt(), 0);

                            EventBus.getDefault().post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, returnAlbum));

                            this.stop(null);
                        },
                        this::stop
                );
    }

    @SuppressLint("CheckResult")
    private void deleteAlbum() {
        // Uses get rather than getExcludeDelete so an album already marked deleted locally is
        // still found.
        Album album = mAlbumRepository.get(mSynchronizationCache.getSourceId());
        if (album == null) {
            this.stop(null);
            return;
        }

        // Only a synced album exists on the server; the returned record is stored like any other
        // album result before the entry is finished.
        if (album.isSynced()) {
            mKeepSecretService.deleteAlbum(album.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mDisposable.add(disposable))
                    .subscribe(
                            returnAlbum -> {
                                this.mAlbumRepository.add(returnAlbum, true);
                                this.mAlbumRepository.setHistory("0", returnAlbum.getUpdatedAt(), 0);

                                this.stop(null);
                            },
                            this::stop
                    );
        } else {
            // An unsynced album with no create entry never reached the server, so there is nothing
            // to delete and the entry is finished; with a create entry present, the entry is kept
            // with code 1.
            if (mSynchronizationCacheRepository.getSyncCache(album.getId(), "create", "Album").isEmpty()) {
                this.stop(null);
            } else {
                stop(1, "Album haven't synchronized");
            }
        }
    }

    private void synchronizeAttachment() {
        // Unknown attachment actions finish the entry.
        switch (mSynchronizationCache.getAction()) {
            case "move": {
                this.moveAttachment();
                break;
            }
            case "copy": {
                this.copyAttachment();
                break;
            }
            case "upload": {
                this.uploadAttachment();
                break;
            }
            case "moveToTrash": {
                this.moveToTrash();
                break;
            }
            case "restore": {
                this.restore();
                break;
            }
            case "delete": {
                this.delete();
                break;
            }
            default: {
                this.stop(null);
                break;
            }
        }
    }

    /**
     * When this returns false it has already ended the job: a missing or deleted album finishes
     * the entry, an unsynced one keeps it with code 1. Callers must return at once on false.
     */
    private boolean isAlbumSynced(Attachment attachment) {
        Album album = mAlbumRepository.getExcludeDelete(attachment.getAlbumId());

        if (album == null) {
            this.stop(null);
            return false;
        }

        if (!album.isSynced()) {
            this.stop(1, "Album haven't synchronized");
            return false;
        }

        return true;
    }

    private void moveAttachment() {
        // The attachment's current album id is passed as the move target, so the album check
        // applies to that target; a missing attachment finishes the entry.
        Attachment attachment = attachmentRepository.get(mSynchronizationCache.getSourceId());

        if (attachment == null) {
            this.stop(null);
            return;
        }

        if (!isAlbumSynced(attachment))
            return;

        List<Attachment> attachments = Collections.singletonList(attachment);

        // DataManager receives this::stop as its callback and ends the entry through it.
        DataManager.shared().move(attachments, attachment.getAlbumId(), this::stop);
    }

    private void copyAttachment() {
        // The destination is the local record of the copy; either record missing finishes the
        // entry, its album must be synced and the source must be uploaded, otherwise the entry is
        // kept with code 1.
        Attachment source = attachmentRepository.get(mSynchronizationCache.getSourceId());
        Attachment destination = attachmentRepository.get(mSynchronizationCache.getDestinationId());

        if (source == null || destination == null) {
            this.stop(null);
            return;
        }

        if (!isAlbumSynced(destination))
            return;

        if (!source.isUploaded()) {
            this.stop(1, "Attachment haven't synchronized");
            return;
        }

        List<Attachment> attachments = Collections.singletonList(source);
        List<Attachment> result = Collections.singletonList(destination);

        DataManager.shared().copy(attachments, result, destination.getAlbumId(), this::stop);
    }

    private void moveToTrash() {
        Attachment attachment = attachmentRepository.get(mSynchronizationCache.getSourceId());

        if (attachment == null) {
            this.stop(null);
            return;
        }

        if (!isAlbumSynced(attachment))
            return;

        // Trashing needs a server copy; an attachment not yet uploaded keeps the entry with code
        // 1.
        if (!attachment.isUploaded()) {
            this.stop(1, "Attachment haven't synchronized");
            return;
        }

        List<Attachment> attachments = new ArrayList<>();
        attachments.add(attachment);

        DataManager.shared().moveToTrashAttachments(attachments, this::stop);
    }

    private void restore() {
        Attachment attachment = attachmentRepository.get(mSynchronizationCache.getSourceId());

        if (attachment == null) {
            this.stop(null);
            return;
        }

        if (!isAlbumSynced(attachment))
            return;

        // Restoring has the same rule as trashing: without an upload the entry is kept with code
        // 1.
        if (!attachment.isUploaded()) {
            this.stop(1, "Attachment haven't synchronized");
            return;
        }

        List<Attachment> attachments = Arrays.asList(attachment);

        DataManager.shared().restoreAttachments(attachments, this::stop);
    }

    private void delete() {
        Attachment attachment = attachmentRepository.get(mSynchronizationCache.getSourceId());

        if (attachment == null) {
            this.stop(null);
            return;
        }

        if (!isAlbumSynced(attachment))
            return;

        // Unlike trash and restore, an attachment never uploaded finishes the entry, since there
        // is no server copy to delete.
        if (!attachment.isUploaded()) {
            this.stop(null);
            return;
        }

        List<Attachment> attachments = Arrays.asList(attachment);

        DataManager.shared().deleteAttachments(attachments, this::stop);
    }

    private void uploadAttachment() {
        // Upload entries bypass the retry limit in onRun, so each run rechecks status, album and
        // backup settings before sending.
        Attachment attachment = attachmentRepository.get(mSynchronizationCache.getSourceId());
        if (attachment == null) {
            this.stop(null);
            return;
        }

        if (!isAlbumSynced(attachment))
            return;

        // An attachment already uploaded or downloaded has nothing left to do, so the entry is
        // marked deleted.
        if (attachment.getStatus().equals("downloaded") ||
                attachment.getStatus().equals("uploaded")) {
            this.stop(null);
            return;
        }

        // isAlbumSynced already found this album; if the lookup is null now, the base stop ends
        // the job and leaves the entry unchanged.
        Album album = mAlbumRepository.getExcludeDelete(attachment.getAlbumId());
        if (album == null) {
            this.stop();
            return;
        }

        // Only private albums obey the backup settings, and a missing default Setting falls back
        // to a new Setting's defaults; other album types upload regardless.
        if (album.getType().equals("private")) {
            Setting setting = Setting.getDefault();
            if (setting == null)
                setting = new Setting();

            if (!setting.isBackupEnabled()) {
                mSynchronizationCache.setErrorCode(1);
                mSynchronizationCache.setErrorDescription("Backup is disable");

                mSynchronizationCacheRepository.add(mSynchronizationCache, true);
                this.stop();
                return;
            }

            Connectivity connectivity = App.shared().getConnectivity();

            // Wifi-only blocks only when the connection is CONNECTED and not wifi; with no
            // connection this check passes and the upload is attempted. Both blocks save code 1
            // and use the base stop, so the entry stays without deletedAt.
            if (setting.isBackupWifiOnly() &&
                    connectivity.getState().equals(NetworkInfo.State.CONNECTED) &&
                    connectivity.getType() != ConnectivityManager.TYPE_WIFI) {
                mSynchronizationCache.setErrorCode(1);
                mSynchronizationCache.setErrorDescription("Back up only wifi");

                mSynchronizationCacheRepository.add(mSynchronizationCache, true);
                this.stop();
                return;
            }
        }

        uploadFile(attachment);
    }

    @SuppressLint("CheckResult")
    private void uploadFile(Attachment attachment) {
        // A missing local file, or for non-documents a missing thumbnail, ends the job through the
        // base stop without recording anything on the entry.
        File file = new File(attachment.getUrl());
        if (!file.exists()) {
            this.stop();
            return;
        }

        MultipartBody.Part thumbnail = null;

        if (!attachment.getType().equals("document")) {
            File thumbnailFile = new File(attachment.getThumbnailUrl());

            if (!thumbnailFile.exists()) {
                this.stop();
                return;
            }

            ProgressRequestBody thumbnailBody = new ProgressRequestBody(thumbnailFile, FileHelper.getMimeType(attachment.getThumbnailUrl()));
            thumbnailBody.getSubject()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mDisposable.add(disposable))
                    .subscribe(integer -> {
                    });

            // The thumbnail part is named thumbnail and uses its path as file name; documents send
            // no thumbnail part and pass null instead.
            thumbnail = MultipartBody.Part.createFormData("thumbnail", attachment.getThumbnailUrl(), thumbnailBody);
        }

        ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, FileHelper.getMimeType(attachment.getUrl()));
        progressRequestBody.getSubject()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(integer -> {
                });

        MultipartBody.Part attachmentPart = MultipartBody.Part.createFormData("file", attachment.getUrl(), progressRequestBody);

        // The attachment is saved and announced as uploading before the request, so listeners see
        // that state during the transfer.
        attachment.setStatus("uploading");
        attachmentRepository.add(attachment, true);
        EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.UPLOAD_FILE, attachment));

        // Plain multipart fields: album and attachment ids, width, height and size as decimal
        // strings, the two names, and the metadata id sent as encryptionKey.
        RequestBody albumId = RequestBody.create(MediaType.parse("multipart/form-data"), attachment.getAlbumId());
        RequestBody attachmentId = RequestBody.create(MediaType.parse("multipart/form-data"), attachment.getId());
        RequestBody widthBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                String.valueOf(attachment.getMetadata().getWidth()));
        RequestBody heightBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                String.valueOf(attachment.getMetadata().getHeight()));

        RequestBody thumbnailName = RequestBody.create(MediaType.parse("multipart/form-data"), attachment.getThumbnailName());
        RequestBody attachmentName = RequestBody.create(MediaType.parse("multipart/form-data"), attachment.getName());
        RequestBody size = RequestBody.create(MediaType.parse("multipart/form-data"),
                String.valueOf(attachment.getMetadata().getSize()));
        RequestBody encryptionKey = RequestBody.create(MediaType.parse("multipart/form-data"), attachment.getMetadata().getId());

        mUploadService.uploadFile(attachmentPart, thumbnail, attachment.getAlbumId(), albumId, attachmentId,
                widthBody, heightBody, thumbnailName, attachmentName, size, encryptionKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(
                        returnAttachment -> {
                            // The server's record replaces the local one with status downloaded,
                            // which would make a later run of this entry finish at the status
                            // check; history for its album is updated, an event posted and the
                            // entry finished.
                            returnAttachment.setStatus("downloaded");
                            attachmentRepository.add(returnAttachment, true);
                            attachmentRepository.setHistory(returnAttachment.getAlbumId(), returnAttachment.getUpdatedAt(), 0);

                            EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.UPLOAD_FILE, returnAttachment));

                            this.stop(null);
                        },
                        error -> {
                            // The local attachment, not a server copy, is marked failed and saved,
                            // and stop(error) records the error code while keeping the entry.
                            attachment.setStatus("failed");
                            attachmentRepository.add(attachment, true);

                            this.stop(error);
                        });
    }
}
