/*
 * Coordinates every attachment operation in the app: local Realm storage through the repositories,
 * files on disk, EventBus notifications, rows in the synchronization cache, and calls to the
 * remote service. Each public one-argument action (delete, trash, restore, copy, move) first
 * changes the local data and posts an event. It then either stores its synchronization cache rows
 * at once, when no affected attachment is uploaded, or calls the matching overload that takes a
 * Callback to reach the server. That overload stores the rows, with the error attached, only when
 * the call fails. In fake PIN mode, local changes are made but no server call is made and no rows
 * are written. Server requests share one CompositeDisposable, and each request removes itself from
 * it when it ends.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.SynchronizationCache;
import com.example.tuattran.keepsecretandroid.model.event.AlbumEvent;
import com.example.tuattran.keepsecretandroid.model.event.AttachmentEvent;
import com.example.tuattran.keepsecretandroid.model.job.UploadJob;
import com.example.tuattran.keepsecretandroid.model.job.base.JobManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.UploadService;
import com.example.tuattran.keepsecretandroid.model.utils.RealmObjectUtils;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttachmentManager {
    /**
     * Remote API used for fetching, deleting, trashing, restoring, copying and moving attachments.
     * New uploads go through UploadJob and mUploadService instead.
     */
    private KeepSecretService mKeepSafeService;
    private UploadService mUploadService;
    private AlbumRepository mAlbumRepository;
    private SynchronizationCacheRepository mSynchronizationCacheRepository;
    private AttachmentRepository mAttachmentRepository;
    private JobManager mJobManager;
    private Setting mSetting;

    /**
     * Holds every in-flight server request. Each request adds itself in doOnSubscribe and deletes
     * itself in doFinally, so only unfinished requests stay in the set.
     */
    private CompositeDisposable mDisposable;

    /**
     * Set when a fetch subscribes and cleared in both the success and the error handler. While it
     * is true, fetchAttachments returns at once and does not call its callback.
     */
    private boolean mIsFetchingAttachment = false;

    /**
     * mSetting is not filled here. getSetting loads it on each use, so a change to the stored
     * default setting is seen by the next operation.
     */
    public AttachmentManager(KeepSecretService keepSafeService, UploadService uploadService, AlbumRepository albumRepository, SynchronizationCacheRepository synchronizationCacheRepository, AttachmentRepository attachmentRepository, JobManager jobManager) {
        mKeepSafeService = keepSafeService;
        mUploadService = uploadService;
        mAlbumRepository = albumRepository;
        mSynchronizationCacheRepository = synchronizationCacheRepository;
        mAttachmentRepository = attachmentRepository;
        mJobManager = jobManager;

        mDisposable = new CompositeDisposable();
    }

    /**
     * Re-reads the stored default on every call instead of reusing mSetting. When nothing is
     * stored, a freshly constructed Setting is returned, and the fake PIN checks then use that
     * object's own state.
     */
    private Setting getSetting() {
        mSetting = Setting.getDefault();
        if (mSetting == null) {
            mSetting = new Setting();
        }

        return mSetting;
    }

    /**
     * Local reads go straight to the repository and never contact the server; fetchAttachments is
     * the call that refreshes this data.
     */
    public List<Attachment> getAttachments(String albumId) {
        return mAttachmentRepository.getAttachments(albumId);
    }

    public List<Attachment> getTrashAttachments() {
        return mAttachmentRepository.getTrashAttachments();
    }

    public int getTrashNumber() {
        return mAttachmentRepository.getTrashNumber();
    }

    @SuppressLint("CheckResult")
    public void fetchAttachments(final String albumId, Callback<List<Attachment>> callback) {
        // In fake PIN mode the server is not contacted, and the callback gets an empty list so the
        // caller can finish its loading state.
        if (getSetting().isInFakePinMode()) {
            if (callback != null) {
                callback.onCompleted(new ArrayList<>());
            }
            return;
        }
        // Returning here skips the callback, so a caller that starts a second fetch while one is
        // running gets no answer for the second one.
        if (mIsFetchingAttachment) {
            return;
        }

        // The stored history date for this album, under slot 0, becomes the after argument of the
        // request, formatted as a UTC timestamp with milliseconds. With no stored history, after
        // stays null.
        Date history = mAttachmentRepository.getHistory(albumId, 0);
        String after = null;
        if (history != null) {
            after = DateHelper.dateToUTCString(history, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        }

        // A one-element array gives both lambdas shared, effectively final access to the same
        // Disposable, so doFinally can remove exactly the request that doOnSubscribe added.
        final Disposable[] request = new Disposable[1];
        mKeepSafeService.getAttachments(albumId, after)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
                request[0] = disposable;
                mDisposable.add(disposable);
                mIsFetchingAttachment = true;
            })
            .doFinally(() -> mDisposable.delete(request[0]))
            .subscribe(attachments -> {
                mIsFetchingAttachment = false;
                if (!attachments.isEmpty()) {
                    // The list is sorted by updatedAt with the flag set to true, and its last
                    // element gives the date saved as history. The next fetch for this album reads
                    // that date back as its after value.
                    List<Attachment> sortedAttachments = RealmObjectUtils.sortAttachmentByUpdatedAt(attachments, true);
                    // The unsorted server list is written to the repository. The callback then
                    // receives the same data sorted by createdAt, so storage and display use
                    // different orders.
                    mAttachmentRepository.add(attachments, true);

                    mAttachmentRepository.setHistory(albumId, sortedAttachments.get(sortedAttachments.size() - 1).getUpdatedAt(), 0);

                    if (callback != null) {
                        callback.onCompleted(RealmObjectUtils.sortAttachmentByCreatedAt(attachments, true));
                    }
                } else if (callback != null) {
                    callback.onCompleted(new ArrayList<>());
                }
            }, throwable -> {
                // A failed request is reported as an empty list. The callback cannot tell a
                // network error apart from an album with no changes.
                mIsFetchingAttachment = false;

                if (callback != null) {
                    callback.onCompleted(new ArrayList<>());
                }
            });
    }

    @SuppressLint("CheckResult")
    public void createAttachment(Attachment attachment) {
        // The album is looked up before the mode check because both paths may point the album at
        // this attachment.
        Album album = mAlbumRepository.get(attachment.getAlbumId());

        if (getSetting().isInFakePinMode()) {
            // A fake attachment is only saved locally. No UploadJob is queued, and the UPLOAD_FILE
            // event is posted right away in place of an upload result.
            attachment.setFake(true);

            mAttachmentRepository.add(attachment, true);

            // In fake mode the album always takes this attachment, whatever its cover photo
            // setting. The normal path below does so only when the cover photo is not enabled.
            if (album != null ) {
                album.setAttachment(attachment);

                mAlbumRepository.add(album, true);
            }

            EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.UPDATE_ATTACHMENT, album));
            EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.UPLOAD_FILE, attachment));

            return;
        }

        // The job receives the repositories so it can record the upload result itself. This method
        // does not wait for the job.
        UploadJob uploadJob = new UploadJob(mUploadService, attachment, mAlbumRepository, mAttachmentRepository, mSynchronizationCacheRepository);
        mJobManager.addJob(uploadJob);

        if (album != null && !album.getIsCoverPhotoEnabled()) {
            album.setAttachment(attachment);
            mAlbumRepository.add(album, true);

            EventBus.getDefault().post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, album));
        }
    }

    public void deleteAttachments(List<Attachment> attachments) {
        List<File> removeFiles = new ArrayList<>();

        // Fake PIN mode marks the rows deleted, saves them and removes their files. It creates no
        // synchronization cache rows and does not call DataManager.deleteCaches.
        if (getSetting().isInFakePinMode()) {
            for (Attachment attachment : attachments) {
                // Trash is cleared because a deleted attachment is marked by deletedAt; it should
                // no longer show in the trash list.
                attachment.setTrash(false);
                attachment.setDeletedAt(new Date());

                removeFiles.add(new File(attachment.getUrl()));
                removeFiles.add(new File(attachment.getThumbnailUrl()));
            }

            mAttachmentRepository.add(attachments, true);

            FileHelper.deleteFiles(removeFiles);

            EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.DELETE_ATTACHMENT, attachments));

            return;
        }

        List<SynchronizationCache> synchronizationCaches = new ArrayList<>();
        List<Attachment> uploadedAttachments = new ArrayList<>();

        // Every attachment gets a "delete" cache row, uploaded or not. Only the uploaded ones are
        // sent to the server.
        for (Attachment attachment : attachments) {
            attachment.setTrash(false);
            attachment.setDeletedAt(new Date());

            removeFiles.add(new File(attachment.getUrl()));
            removeFiles.add(new File(attachment.getThumbnailUrl()));

            Date date = new Date();
            if (attachment.isUploaded()) {
                uploadedAttachments.add(attachment);
            }

            SynchronizationCache cache = new SynchronizationCache();
            cache.setId(UUID.randomUUID().toString());
            cache.setDataType("Attachment");
            cache.setSourceId(attachment.getId());
            cache.setAction("delete");
            cache.setCreatedAt(date);
            cache.setUpdatedAt(date);
            synchronizationCaches.add(cache);
        }

        // Order matters here: the repository is saved, then the main files and thumbnails are
        // removed from disk, then cached data is dropped, then listeners are told.
        mAttachmentRepository.add(attachments, true);
        FileHelper.deleteFiles(removeFiles);
        DataManager.shared().deleteCaches(attachments);
        EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.DELETE_ATTACHMENT, attachments));

        // With nothing uploaded there is no server call, so the rows are stored now and a later
        // synchronization can pick them up.
        if (uploadedAttachments.isEmpty()) {
            mSynchronizationCacheRepository.add(synchronizationCaches, true);
        } else {
            // On success the callback gets null and the new rows are discarded. On failure every
            // row in the list, including rows for attachments that were never uploaded, gets the
            // error code and message before being stored.
            deleteAttachments(uploadedAttachments, throwable -> {
                if (throwable != null) {
                    for (SynchronizationCache cache : synchronizationCaches) {
                        cache.setErrorCode(ThrowableUtils.getErrorCode(throwable));
                        cache.setErrorDescription(ThrowableUtils.getErrorMessage(throwable));
                    }

                    mSynchronizationCacheRepository.add(synchronizationCaches, true);
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void deleteAttachments(List<Attachment> attachments, Callback<Throwable> callback) {
        // Sends {"attachmentIds": [...]} to the server. If the JSON put fails, the error is only
        // logged and the body built so far is still sent.
        JSONArray ids = new JSONArray();

        for (Attachment attachment : attachments) {
            ids.put(attachment.getId());
        }

        JSONObject postData = new JSONObject();
        try {
            postData.put("attachmentIds", ids);
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());
        final Disposable[] request = new Disposable[1];
        mKeepSafeService.deleteAttachments(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
                request[0] = disposable;
                mDisposable.add(disposable);
            })
            .doFinally(() -> mDisposable.delete(request[0]))
            .subscribe(success -> {
                // The callback runs before the cache cleanup below. A caller therefore sees
                // success while existing rows for these attachments are still unmarked.
                if (callback != null) {
                    callback.onCompleted(null);
                }

                // Every stored cache row of type "Attachment" for each deleted id gets a deletedAt
                // stamp, so pending actions for these attachments are retired after the server has
                // accepted the delete.
                List<SynchronizationCache> syncCaches = new ArrayList<>();
                for (Attachment attachment : attachments) {
                    List<SynchronizationCache> attachmentSynchronizationCaches = mSynchronizationCacheRepository.getSyncCache(attachment.getId(), "Attachment");
                    if (!attachmentSynchronizationCaches.isEmpty()){
                        for (SynchronizationCache cache : attachmentSynchronizationCaches) {
                            cache.setDeletedAt(new Date());
                        }
                    }

                    syncCaches.addAll(attachmentSynchronizationCaches);
                }
                mSynchronizationCacheRepository.add(syncCaches, true);
            }, throwable -> {
                if (callback != null) {
                    callback.onCompleted(throwable);
                }
            });

    }

    public void moveToTrashAttachments(List<Attachment> attachments) {
        // Fake PIN mode removes the files and cached data and posts DELETE_ATTACHMENT, not
        // MOVE_TO_TRASH_ATTACHMENT. It neither sets the trash flag nor saves the attachments.
        if (getSetting().isInFakePinMode()) {
            List<File> removeFiles = new ArrayList<>();
            for (Attachment attachment : attachments) {
                attachment.setDeletedAt(new Date());

                removeFiles.add(new File(attachment.getThumbnailUrl()));
                removeFiles.add(new File(attachment.getUrl()));
            }

            FileHelper.deleteFiles(removeFiles);
            DataManager.shared().deleteCaches(attachments);

            EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.DELETE_ATTACHMENT, attachments));

            return;
        }

        List<SynchronizationCache> synchronizationCaches = new ArrayList<>();
        List<Attachment> uploadedAttachments = new ArrayList<>();

        // One timestamp is shared as deletedAt by all attachments in this batch. Each cache row
        // below takes its own new Date.
        Date date = new Date();
        for (Attachment attachment : attachments) {
            attachment.setTrash(true);
            attachment.setDeletedAt(date);
            // Only uploaded attachments can be sent to the server, and among those only the ones
            // with no pending row, or with only "restore" rows. For example, an uploaded
            // attachment with a pending "copy" row is left out of the request but still gets a
            // "moveToTrash" row.
            if (attachment.isUploaded()) {
                boolean isSkipped = false;
                List<SynchronizationCache> attachmentSynchronizationCaches = mSynchronizationCacheRepository.getSyncCache(attachment.getId(), "Attachment");
                if (!attachmentSynchronizationCaches.isEmpty()){
                    // Any pending action other than a restore postpones the server call
                    for (SynchronizationCache cache : attachmentSynchronizationCaches) {
                        if (!cache.getAction().equals("restore")) {
                            isSkipped = true;
                            break;
                        }
                    }

                    if (!isSkipped) {
                        uploadedAttachments.add(attachment);
                    }
                } else {
                    uploadedAttachments.add(attachment);
                }
            }

            Date date1 = new Date();
            SynchronizationCache cache = new SynchronizationCache();
            cache.setId(UUID.randomUUID().toString());
            cache.setDataType("Attachment");
            cache.setSourceId(attachment.getId());
            cache.setAction("moveToTrash");
            cache.setCreatedAt(date1);
            cache.setUpdatedAt(date1);
            synchronizationCaches.add(cache);
        }

        // Cached data is dropped before the trash flag is saved, and the event is posted only
        // after the repository write.
        DataManager.shared().deleteCaches(attachments);
        mAttachmentRepository.add(attachments, true);

        EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.MOVE_TO_TRASH_ATTACHMENT, attachments));

        // The "moveToTrash" rows are stored at once when nothing is sent. Otherwise they are
        // stored only if the server call fails, each carrying the error.
        if (uploadedAttachments.isEmpty()) {
            mSynchronizationCacheRepository.add(synchronizationCaches, true);
        } else {
            moveToTrashAttachments(uploadedAttachments, throwable -> {
                if (throwable != null) {
                    for (SynchronizationCache cache : synchronizationCaches) {
                        cache.setErrorCode(ThrowableUtils.getErrorCode(throwable));
                        cache.setErrorDescription(ThrowableUtils.getErrorMessage(throwable));
                    }

                    mSynchronizationCacheRepository.add(synchronizationCaches, true);
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void moveToTrashAttachments(List<Attachment> attachments, Callback<Throwable> callback) {
        // The request body has the same {"attachmentIds": [...]} shape as the delete request.
        JSONArray ids = new JSONArray();
        for (Attachment attachment : attachments) {
            ids.put(attachment.getId());
        }

        JSONObject postData = new JSONObject();
        try {
            postData.put("attachmentIds", ids);
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());

        final Disposable[] request = new Disposable[1];
        mKeepSafeService.moveAttachments(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    request[0] = disposable;
                    mDisposable.add(disposable);
                })
                .doFinally(() -> mDisposable.delete(request[0]))
                .subscribe(cachedAttachments -> {
                    // Each attachment the server returns is forced to trash before saving, so the
                    // stored copy keeps the trashed state that was set locally.
                    if (!cachedAttachments.isEmpty()) {
                        for (Attachment attachment : cachedAttachments) {
                            attachment.setTrash(true);
                        }

                        // History is written only under the album id of the first sorted entry,
                        // using the updatedAt of the last one. A batch that spans several albums
                        // advances just that one album.
                        List<Attachment> sortedAttachments = RealmObjectUtils.sortAttachmentByUpdatedAt(cachedAttachments, true);
                        mAttachmentRepository.add(cachedAttachments, true);
                        mAttachmentRepository.setHistory(sortedAttachments.get(0).getAlbumId(), sortedAttachments.get(sortedAttachments.size() - 1).getUpdatedAt(), 0);
                    }

                    // The callback reports success even when the server returned an empty list; in
                    // that case nothing is saved.
                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onCompleted(throwable);
                    }
                });
    }

    public void restoreAttachments(List<Attachment> attachments) {
        List<SynchronizationCache> synchronizationCaches = new ArrayList<>();
        List<Attachment> uploadedAttachments = new ArrayList<>();
        List<SynchronizationCache> cachesNeedRemove = new ArrayList<>();

        for (Attachment attachment : attachments) {
            // Restoring clears both trash and deletedAt. The attachment then counts as neither
            // trashed nor deleted.
            attachment.setTrash(false);
            attachment.setDeletedAt(null);
            if (attachment.isUploaded()) {
                uploadedAttachments.add(attachment);
            }

            // This lookup returns only pending "moveToTrash" rows. If one exists, the trash never
            // reached the server, so it is cancelled by stamping deletedAt and no "restore" row is
            // made. Otherwise a "restore" row is queued for a later synchronization.
            List<SynchronizationCache> attachmentSynchronizationCaches = mSynchronizationCacheRepository.getSyncCache(attachment.getId(), "moveToTrash", "Attachment");
            if (attachmentSynchronizationCaches.isEmpty()){
                Date date = new Date();
                SynchronizationCache cache = new SynchronizationCache();
                cache.setId(UUID.randomUUID().toString());
                cache.setDataType("Attachment");
                cache.setSourceId(attachment.getId());
                cache.setAction("restore");
                cache.setCreatedAt(date);
                cache.setUpdatedAt(date);
                synchronizationCaches.add(cache);
            } else {
                Date date = new Date();
                for (SynchronizationCache cache : attachmentSynchronizationCaches) {
                    cache.setDeletedAt(date);
                }
                cachesNeedRemove.addAll(attachmentSynchronizationCaches);
            }
        }

        // The cancelled "moveToTrash" rows are saved now, in every case. The new "restore" rows
        // follow the usual rule below: stored now when nothing is uploaded, or stored later only
        // if the server call fails.
        mSynchronizationCacheRepository.add(cachesNeedRemove, true);
        mAttachmentRepository.add(attachments, true);
        EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.RESTORE_ATTACHMENT, attachments));

        if (uploadedAttachments.isEmpty()) {
            mSynchronizationCacheRepository.add(synchronizationCaches, true);
        } else {
            // Uploaded attachments are sent to the server even when their pending trash was just
            // cancelled locally.
            restoreAttachments(uploadedAttachments, throwable -> {
                if (throwable != null) {
                    for (SynchronizationCache cache : synchronizationCaches) {
                        cache.setErrorCode(ThrowableUtils.getErrorCode(throwable));
                        cache.setErrorDescription(ThrowableUtils.getErrorMessage(throwable));
                    }

                    mSynchronizationCacheRepository.add(synchronizationCaches, true);
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void restoreAttachments(List<Attachment> attachments, Callback<Throwable> callback) {
        JSONArray ids = new JSONArray();
        for (Attachment attachment : attachments) {
            ids.put(attachment.getId());
        }

        JSONObject postData = new JSONObject();
        try {
            postData.put("attachmentIds", ids);
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());

        final Disposable[] request = new Disposable[1];
        mKeepSafeService.restoreAttachments(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    request[0] = disposable;
                    mDisposable.add(disposable);
                })
                .doFinally(() -> mDisposable.delete(request[0]))
                .subscribe(cachedAttachments -> {
                    // Same handling as the trash response, without forcing a flag. History
                    // advances only for the album of the first sorted entry.
                    if (!cachedAttachments.isEmpty()) {
                        List<Attachment> sortedAttachments = RealmObjectUtils.sortAttachmentByUpdatedAt(cachedAttachments, true);
                        mAttachmentRepository.add(cachedAttachments, true);
                        mAttachmentRepository.setHistory(sortedAttachments.get(0).getAlbumId(), sortedAttachments.get(sortedAttachments.size() -1).getUpdatedAt(), 0);
                    }

                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onCompleted(throwable);
                    }
                });
    }

    public void copy(List<Attachment> oldAttachments, Album targetAlbum) {
        List<Attachment> newAttachments = new ArrayList<>();
        List<SynchronizationCache> synchronizationCaches = new ArrayList<>();
        List<Attachment> oldUploadedAttachments = new ArrayList<>();
        List<Attachment> newUploadedAttachments = new ArrayList<>();

        // The trash flag and deletedAt are cleared on the source objects before any copy is taken.
        // These source objects are not saved by this method.
        for (Attachment attachment : oldAttachments) {
            attachment.setTrash(false);
            attachment.setDeletedAt(null);
        }

        for (Attachment oldAttachment : oldAttachments) {
            Attachment attachment = oldAttachment.copy();

            attachment.setAlbumId(targetAlbum.getId());
            attachment.setStatus("new");

            //Rename url
            int pos = oldAttachment.getFileName().lastIndexOf(".");
            String extension = oldAttachment.getFileName().substring(pos + 1, oldAttachment.getFileName().length());
            String newUrl = UUID.randomUUID().toString() + "." + extension;

            //Rename thumbnail url
            pos = oldAttachment.getThumbnailName().lastIndexOf(".");
            extension = oldAttachment.getThumbnailName().substring(pos + 1, oldAttachment.getThumbnailName().length());
            String newThumbnailUrl = UUID.randomUUID().toString() + "." + extension;

            // The names must be set before copyLocalFile, because the background task reads the
            // new names from this object as its target file names.
            attachment.setFileName(newUrl);
            attachment.setThumbnailName(newThumbnailUrl);
            // Local files are copied in the background in both modes. The method continues without
            // waiting for the copy.
            copyLocalFile(oldAttachment, attachment, targetAlbum.getId());

            Date date = new Date();
            SynchronizationCache cache = new SynchronizationCache();
            cache.setId(UUID.randomUUID().toString());
            cache.setDataType("Attachment");
            // The row links the source id with the copy's id, so a later synchronization can
            // repeat the copy under the same target id.
            cache.setSourceId(oldAttachment.getId());
            cache.setDestinationId(attachment.getId());
            cache.setAction("copy");
            cache.setCreatedAt(date);
            cache.setUpdatedAt(date);
            synchronizationCaches.add(cache);
            newAttachments.add(attachment);

            // The two lists are filled together and stay index-aligned. The server overload pairs
            // them by position.
            if (oldAttachment.isUploaded()) {
                oldUploadedAttachments.add(oldAttachment);
                newUploadedAttachments.add(attachment);
            }
        }

        // Fake PIN mode saves the copies and notifies listeners. The "copy" rows built above are
        // then discarded.
        if (getSetting().isInFakePinMode()) {
            mAttachmentRepository.add(newAttachments, true);

            EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.COPY_ATTACHMENT, newAttachments));

            return;
        }

        mAttachmentRepository.add(newAttachments, true);
        EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.COPY_ATTACHMENT, newAttachments));
        if (oldUploadedAttachments.isEmpty()) {
            mSynchronizationCacheRepository.add(synchronizationCaches, true);
        } else {
            copy(oldUploadedAttachments, newUploadedAttachments, targetAlbum.getId(), throwable -> {
                if (throwable != null) {
                    for (SynchronizationCache cache : synchronizationCaches) {
                        cache.setErrorCode(ThrowableUtils.getErrorCode(throwable));
                        cache.setErrorDescription(ThrowableUtils.getErrorMessage(throwable));
                    }

                    mSynchronizationCacheRepository.add(synchronizationCaches, true);
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void copy(List<Attachment> oAttachments, List<Attachment> nAttachments, String albumId, Callback<Throwable> callback) {
        JSONArray ids = new JSONArray();
        JSONObject postData = new JSONObject();
        try {
            // oAttachments.get(i) is paired with nAttachments.get(i), so nAttachments must be at
            // least as long as oAttachments. A copy without metadata sends an empty string as
            // newMetadataId.
            for (int i = 0; i < oAttachments.size(); i++) {
                JSONObject attachment = new JSONObject();
                attachment.put("currentAttachmentId", oAttachments.get(i).getId());
                attachment.put("newAttachmentId", nAttachments.get(i).getId());
                attachment.put("newThumbnailUrl", nAttachments.get(i).getThumbnailName());
                attachment.put("newUrl", nAttachments.get(i).getFileName());
                attachment.put("newMetadataId", nAttachments.get(i).getMetadata() != null ? nAttachments.get(i).getMetadata().getId() : "");

                ids.put(attachment);
            }
            postData.put("attachments", ids);
            postData.put("albumId", albumId);
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());

        final Disposable[] request = new Disposable[1];
        mKeepSafeService.copy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    request[0] = disposable;
                    mDisposable.add(disposable);
                })
                .doFinally(() -> mDisposable.delete(request[0]))
                .subscribe(cachedAttachments -> {
                    // On success the returned attachments are saved and the target album's history
                    // advances to the latest updatedAt. UPDATE_ATTACHMENT is posted only when the
                    // server returned something.
                    if (!cachedAttachments.isEmpty()) {
                        List<Attachment> sortedAttachments = RealmObjectUtils.sortAttachmentByUpdatedAt(cachedAttachments, true);
                        mAttachmentRepository.add(cachedAttachments, true);
                        mAttachmentRepository.setHistory(albumId, sortedAttachments.get(sortedAttachments.size() - 1).getUpdatedAt(), 0);

                        EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.UPDATE_ATTACHMENT, cachedAttachments));
                    }

                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onCompleted(throwable);
                    }
                });
    }

    public void move(List<Attachment> attachments, String targetAlbumId) {
        List<SynchronizationCache> synchronizationCaches = new ArrayList<>();
        List<Attachment> uploadedAttachments = new ArrayList<>();
        // Each attachment gets a "move" cache row, but only uploaded ones are sent to the server.
        // The rows are used only when the method does not return early in fake PIN mode.
        for (Attachment attachment : attachments) {
            if (attachment.isUploaded()) {
                uploadedAttachments.add(attachment);
            }

            SynchronizationCache cache = new SynchronizationCache();
            Date date = new Date();
            cache.setId(UUID.randomUUID().toString());
            cache.setDataType("Attachment");
            cache.setSourceId(attachment.getId());
            cache.setAction("move");
            cache.setCreatedAt(date);
            cache.setUpdatedAt(date);
            synchronizationCaches.add(cache);

            // The task is handed the url and thumbnail url as read here, before setAlbumId changes
            // the attachment, so the source paths it gets are the ones from before the move.
            moveLocalFile(attachment, targetAlbumId);

            attachment.setAlbumId(targetAlbumId);
            // The fake flag follows the current mode, so an attachment moved in fake PIN mode
            // becomes fake and one moved in normal mode does not.
            attachment.setStatus("new");
            attachment.setFake(getSetting().isInFakePinMode());
        }

        DataManager.shared().deleteCaches(attachments);

        mAttachmentRepository.add(attachments, true);

        EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.MOVE_ATTACHMENT, attachments));

        // Fake PIN mode stops after the local move and the event, so no server call is made and no
        // "move" rows are stored.
        if (getSetting().isInFakePinMode()) {
            return;
        }

        if (uploadedAttachments.isEmpty()) {
            mSynchronizationCacheRepository.add(synchronizationCaches, true);
        } else {
            move(uploadedAttachments, targetAlbumId, throwable -> {
                if (throwable != null) {
                    for (SynchronizationCache cache : synchronizationCaches) {
                        cache.setErrorCode(ThrowableUtils.getErrorCode(throwable));
                        cache.setErrorDescription(ThrowableUtils.getErrorMessage(throwable));
                    }

                    mSynchronizationCacheRepository.add(synchronizationCaches, true);
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void move(List<Attachment> attachments, String targetAlbumId, Callback<Throwable> callback) {
        JSONArray ids = new JSONArray();
        for (Attachment attachment : attachments) {
            ids.put(attachment.getId());
        }

        JSONObject postData = new JSONObject();
        try {
            // Besides the ids, the body names the target album so the server knows where to put
            // them.
            postData.put("attachmentIds", ids);
            postData.put("albumId", targetAlbumId);
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());

        final Disposable[] request = new Disposable[1];
        mKeepSafeService.move(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    request[0] = disposable;
                    mDisposable.add(disposable);
                })
                .doFinally(() -> mDisposable.delete(request[0]))
                .subscribe(cachedAttachments -> {
                    if (!cachedAttachments.isEmpty()) {
                        List<Attachment> sortedAttachments = RealmObjectUtils.sortAttachmentByUpdatedAt(cachedAttachments, true);
                        mAttachmentRepository.add(cachedAttachments, true);
                        // History advances under the target album id passed in, not under an id
                        // taken from the response.
                        mAttachmentRepository.setHistory(targetAlbumId, sortedAttachments.get(sortedAttachments.size() - 1).getUpdatedAt(), 0);

                        EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.UPDATE_ATTACHMENT, cachedAttachments));
                    }

                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onCompleted(throwable);
                    }
                });
    }

    /**
     * AsyncTask.execute runs tasks one after another on a background thread. This method returns
     * before any file is written.
     */
    private void copyLocalFile(Attachment oldAttachment, Attachment newAttachment, String albumId) {
        new CopyFileTask(oldAttachment, newAttachment, albumId).execute();
    }

    /**
     * As a static nested class, the task keeps no reference to the manager, only to the two
     * attachments and the album id.
     */
    private static class CopyFileTask extends AsyncTask<Void, Void, Void>{
        private Attachment mOldAttachment;
        private Attachment mNewAttachment;
        private String mAlbumId;

        public CopyFileTask(Attachment oAttachment, Attachment nAttachment, String aId) {
            mOldAttachment = oAttachment;
            mNewAttachment = nAttachment;
            mAlbumId = aId;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            File oldUrl = new File(mOldAttachment.getUrl());
            // A missing source file is skipped silently, so the copy's record can exist without a
            // file on disk. Attachments of type "document" get no thumbnail copy.
            if (oldUrl.exists()) {
                // FileHelper.createFile gets the target album id, the source path and the new file
                // name.
                FileHelper.createFile(mAlbumId, mOldAttachment.getUrl(), mNewAttachment.getFileName());
            }
            if (!mOldAttachment.getType().equals("document")) {
                File oldThumbUrl = new File(mOldAttachment.getThumbnailUrl());
                if (oldThumbUrl.exists()) {
                    FileHelper.createFile(mAlbumId, mOldAttachment.getThumbnailUrl(), mNewAttachment.getThumbnailName());
                }
            }

            return null;
        }
    }

    private void moveLocalFile(Attachment attachment, String targetAlbumId) {
        new MoveFileTask(attachment, attachment.getUrl(), attachment.getThumbnailUrl(), targetAlbumId).execute();
    }

    /**
     * Paths are stored as strings when the task is built, but the file names are read from the
     * attachment when the task runs.
     */
    private static class MoveFileTask extends AsyncTask<Void, Void, Void>{
        private Attachment mAttachment;
        private String mUrl;
        private String mThumbnailUrl;
        private String mAlbumId;

        public MoveFileTask(Attachment attachment, String url, String thumbnailUrl, String albumId) {
            mAttachment = attachment;
            mUrl = url;
            mThumbnailUrl = thumbnailUrl;
            mAlbumId = albumId;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            File url = new File(mUrl);
            // The target is created first and the source is deleted afterwards. Neither the result
            // of createFile nor the result of delete is checked.
            if (url.exists()) {
                FileHelper.createFile(mAlbumId, mUrl, mAttachment.getFileName());
                url.delete();
            }
            // Documents have no thumbnail, so the task ends after moving the main file.
            if (mAttachment.getType().equals("document")) {
                return null;
            }

            File thumbUrl = new File(mThumbnailUrl);
            if (thumbUrl.exists()) {
                FileHelper.createFile(mAlbumId, mThumbnailUrl, mAttachment.getThumbnailName());
                thumbUrl.delete();
            }

            return null;
        }
    }
}
