/*
 * AlbumManager keeps albums and share albums in step between the local repositories, the remote
 * KeepSecretService and a queue of SynchronizationCache entries. Reads go straight to the
 * repositories, filtered by the fake-PIN flag from Setting. Album writes follow one pattern: in
 * fake-PIN mode only local storage changes; when the user is logged out or the album is not
 * synced, an action entry with error code 1 is queued; otherwise the service is called on the io
 * scheduler. In that last case the response is handled on the main thread, stored with history
 * marker "0" advanced, and announced on EventBus. All subscriptions go into one shared
 * CompositeDisposable, and two flags stop overlapping fetches.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import android.annotation.SuppressLint;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.model.entity.SynchronizationCache;
import com.example.tuattran.keepsecretandroid.model.event.AlbumEvent;
import com.example.tuattran.keepsecretandroid.model.event.LoggedInRequiredEvent;
import com.example.tuattran.keepsecretandroid.model.event.OAuthEvent;
import com.example.tuattran.keepsecretandroid.model.event.ShareAlbumEvent;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.ShareAlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.utils.RealmObjectUtils;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumManager {

    /**
     * Remote API used for every network call; each call returns a stream that is subscribed on the
     * io scheduler and observed on the Android main thread.
     */
    private KeepSecretService mKeepSecretService;
    private AlbumRepository mAlbumRepository;
    private ShareAlbumRepository mShareAlbumRepository;
    /**
     * Holds queued actions keyed by source id, data type and action name, for example
     * "Album"/"delete", so they can be retried after a failed or skipped request.
     */
    private SynchronizationCacheRepository mSynchronizationCacheRepository;
    private AttachmentRepository mAttachmentRepository;
    /**
     * Every subscription started in this class is added here from doOnSubscribe, so all in-flight
     * requests can be disposed through one object.
     */
    private CompositeDisposable mDisposable;

    /**
     * True from the moment a fetch subscribes until its success or error handler runs; both
     * handlers reset it, so a fetch called while one is running returns at once and is dropped,
     * not queued.
     */
    private boolean mIsFetchingAlbum = false;
    private boolean mIsFetchingShareAlbum = false;

    /**
     * Overwritten on every getSetting call, so it is never read as a stale value.
     */
    private Setting mSetting;

    public AlbumManager(
            KeepSecretService keepSecretService,
            AlbumRepository albumRepository,
            ShareAlbumRepository shareAlbumRepository,
            SynchronizationCacheRepository synchronizationCacheRepository,
            AttachmentRepository attachmentRepository
    ) {
        mKeepSecretService = keepSecretService;
        mAlbumRepository = albumRepository;
        mShareAlbumRepository = shareAlbumRepository;
        mSynchronizationCacheRepository = synchronizationCacheRepository;
        mAttachmentRepository = attachmentRepository;

        mDisposable = new CompositeDisposable();
    }

    /**
     * Reloads the default Setting on every call and falls back to a fresh Setting, so callers
     * never see null and each operation reads the current fake-PIN flag rather than one captured
     * earlier.
     */
    private Setting getSetting() {
        mSetting = Setting.getDefault();
        if (mSetting == null) {
            mSetting = new Setting();
        }

        return mSetting;
    }

    /**
     * The result depends on the mode at call time: the repository gets the current fake-PIN flag,
     * so the same call can return different sets before and after a mode switch.
     */
    public List<Album> getAllAlbums() {
        return mAlbumRepository.getAllAlbums(getSetting().isInFakePinMode());
    }

    /**
     * Always passes true, whatever the current mode, unlike getPrivateAlbums below, which passes
     * the live flag.
     */
    public List<Album> getFakeAlbum() {
        return mAlbumRepository.getPrivateAlbums(true);
    }

    public List<Album> getPrivateAlbums() {
        return mAlbumRepository.getPrivateAlbums(getSetting().isInFakePinMode());
    }

    public List<ShareAlbum> getShareAlbums() {
        return mShareAlbumRepository.getShareAlbums();
    }


    /**
     * Incremental download: only albums changed since the stored history marker are requested, and
     * the marker is advanced after a non-empty batch is stored.
     */
    @SuppressLint("CheckResult")
    public void fetchAlbums(Callback<List<Album>> callback) {
        if (mIsFetchingAlbum) {
            return;
        }

        // A null history means no batch has been stored yet, so since stays null and the service
        // is called without a lower bound.
        Date albumHistory = mAlbumRepository.getHistory("0", 0);
        String since = null;
        if (albumHistory != null) {
            // The date becomes a millisecond-precision UTC timestamp ending in Z, in the form the
            // service receives as since.
            since = DateHelper.dateToUTCString(albumHistory, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        }

        // doOnSubscribe sits after subscribeOn, so it runs on the calling thread during subscribe
        // and the busy flag is set before this method returns.
        mKeepSecretService
                .getAlbums(since)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mDisposable.add(disposable);
                    mIsFetchingAlbum = true;
                })
                .subscribe(response -> {
                    mIsFetchingAlbum = false;

                    // An empty batch leaves the history marker alone and does not invoke the
                    // callback, so callers only hear back when something changed.
                    if (!response.isEmpty()) {

                        // Albums the server marks as deleted lose their local folder, attachments
                        // and pending caches before the batch is stored; the deleted records
                        // themselves are still stored below.
                        for (Album album: response) {
                            if (album.getDeletedAt() != null) {
                                removeAttachments(album.getId());
                            }
                        }

                        // The last element of this updatedAt ordering supplies the next since
                        // value; it is read from sortedList, while response itself is what gets
                        // stored.
                        List<Album> sortedList = RealmObjectUtils.sortAlbumByUpdatedAt(response, true);
                        mAlbumRepository.add(response, true);
                        mAlbumRepository.setHistory(
                                "0",
                                sortedList.get(sortedList.size() - 1).getUpdatedAt(),
                                0
                        );

                        // The callback gets the same batch, ordered by creation time instead of
                        // update time.
                        if (callback != null) {
                            callback.onCompleted(RealmObjectUtils.sortAlbumByCreatedAt(response, true));
                        }
                    }
                }, throwable -> {
                    mIsFetchingAlbum = false;
                    // Only a 401 becomes an OAuthEvent; any other error is swallowed after the
                    // flag is cleared.
                    if (ThrowableUtils.getErrorCode(throwable) == 401) {
                        EventBus.getDefault().post(new OAuthEvent("HTTP Error 401"));
                    }
                });
    }

    /**
     * Same incremental flow as fetchAlbums, with its own flag and history in the share-album
     * repository; errors only clear the flag and raise no OAuthEvent.
     */
    @SuppressLint("CheckResult")
    public void fetchShareAlbums(Callback<List<ShareAlbum>> callback) {
        if (mIsFetchingShareAlbum) {
            return;
        }

        Date shareAlbumHistory = mShareAlbumRepository.getHistory("0", 0);
        String since = null;
        if (shareAlbumHistory != null) {
            since = DateHelper.dateToUTCString(shareAlbumHistory, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        }

        mKeepSecretService
                .getShareAlbums(since)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mDisposable.add(disposable);
                    mIsFetchingShareAlbum = true;
                })
                .subscribe(response -> {
                    mIsFetchingShareAlbum = false;

                    if (!response.isEmpty()) {
                        for (ShareAlbum shareAlbum: response) {
                            if (shareAlbum.getDeletedAt() != null) {
                                // Cleanup uses the share album's id as the folder name and looks
                                // up caches typed "Album", the same way it does for a regular
                                // album.
                                removeAttachments(shareAlbum.getId());
                            }
                        }

                        List<ShareAlbum> sortedList = RealmObjectUtils.sortShareAlbumByUpdatedAt(response, true);
                        mShareAlbumRepository.add(response, true);
                        // Advances the share-album marker to the updatedAt of the last element in
                        // the sorted batch, so the next fetch starts from there.
                        mShareAlbumRepository.setHistory("0", sortedList.get(sortedList.size() - 1).getUpdatedAt(), 0);

                        if (callback != null) {
                            callback.onCompleted(RealmObjectUtils.sortShareAlbumByCreatedAt(response, true));
                        }
                    }
                }, throwable -> {
                    mIsFetchingShareAlbum = false;
                });
    }

    /**
     * In fake-PIN mode, deletion is a local soft delete with no network call and no queued entry;
     * otherwise it either queues a "delete" entry or calls the service.
     */
    @SuppressLint("CheckResult")
    public void deleteAlbum(Album album) {
        if (getSetting().isInFakePinMode()) {
            // The album keeps its row and gets a deletedAt timestamp; it is written back with the
            // repository's add.
            album.setDeletedAt(new Date());
            mAlbumRepository.add(album, true);
            removeAttachments(album.getId());
            return;
        }

        // When logged out, only the pending action is recorded; the local album row is not changed
        // here.
        if (!DataManager.shared().isUserLoggedIn()) {
            // save cache when offline
            this.saveCache(
                    album.getId(),
                    "Album",
                    "delete",
                    1,
                    "User haven't logged in"
            );
        } else {
            // An album the server has not received yet cannot be deleted remotely, so the delete
            // is queued with code 1 for later synchronization.
            if (!album.isSynced()) {
                this.saveCache(
                        album.getId(),
                        "Album",
                        "delete",
                        1,
                        "Album haven't synchronized"
                );
            } else {
                mKeepSecretService
                        .deleteAlbum(album.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> mDisposable.add(disposable))
                        .subscribe(response -> {
                            // The server's version of the album replaces the local one, and its
                            // updatedAt advances the history so the next fetchAlbums starts after
                            // this change.
                            mAlbumRepository.add(response, true);
                            mAlbumRepository.setHistory("0", response.getUpdatedAt(), 0);
                            removeAttachments(album.getId());

                            // The event carries the album passed in, not the server response.
                            EventBus.getDefault().post(new AlbumEvent(AlbumEvent.DELETE_ALBUM, album));
                        }, throwable -> {
                            // save cache when request fail
                            this.saveCache(
                                    album.getId(),
                                    "Album",
                                    "delete",
                                    ThrowableUtils.getErrorCode(throwable),
                                    ThrowableUtils.getErrorMessage(throwable)
                            );
                        });
            }
        }
    }

    /**
     * The callback receives null on success or the throwable on failure; a logged-out user gets a
     * LoggedInRequiredEvent and the callback is not invoked at all.
     */
    @SuppressLint("CheckResult")
    public void lockAlbum(Album album, String password, Callback<Throwable> callback) {
        if (getSetting().isInFakePinMode()) {
            // Fake-PIN mode stores the password on the local album and reports success without
            // contacting the server.
            album.setPassword(password);
            mAlbumRepository.add(album, true);
            EventBus.getDefault().post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, album));
            if (callback != null) {
                callback.onCompleted(null);
            }
            return;
        }

        if (!DataManager.shared().isUserLoggedIn()) {
            EventBus.getDefault().post(new LoggedInRequiredEvent());
        } else {
            JSONObject param = new JSONObject();
            try {
                // A JSONException is only logged; the request is still sent with whatever the
                // object holds.
                param.put("password", password);
            } catch (JSONException jsonException) {
                Log.e(this.getClass().getSimpleName(), jsonException.toString());
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());

            mKeepSecretService
                    .lockingAlbum(body, album.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mDisposable.add(disposable))
                    .subscribe(response -> {
                        mAlbumRepository.add(response, true);
                        mAlbumRepository.setHistory("0", response.getUpdatedAt(), 0);

                        EventBus.getDefault().post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, response));
                        if (callback != null) {
                            callback.onCompleted(null);
                        }
                    }, throwable -> {
                        // Lock failures are reported only through the callback; no synchronization
                        // entry is queued for them.
                        if (callback != null) {
                            callback.onCompleted(throwable);
                        }
                    });
        }
    }

    /**
     * Mirrors lockAlbum. In fake-PIN mode the password is set to the empty string locally without
     * checking the supplied one; online, the supplied password goes to the service.
     */
    @SuppressLint("CheckResult")
    public void unlockAlbum(Album album, String password, Callback<Throwable> callback) {
        if (getSetting().isInFakePinMode()) {
            album.setPassword("");
            mAlbumRepository.add(album, true);
            EventBus.getDefault().post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, album));
            if (callback != null) {
                callback.onCompleted(null);
            }
            return;
        }

        if (!DataManager.shared().isUserLoggedIn()) {
            EventBus.getDefault().post(new LoggedInRequiredEvent());
        } else {
            JSONObject param = new JSONObject();
            try {
                param.put("password", password);
            } catch (JSONException jsonException) {
                Log.e(this.getClass().getSimpleName(), jsonException.toString());
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());

            mKeepSecretService
                    .unlockAlbum(body, album.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mDisposable.add(disposable))
                    .subscribe(response -> {
                        // The response replaces the local album and advances the history, as in
                        // the other successful album writes.
                        mAlbumRepository.add(response, true);
                        mAlbumRepository.setHistory("0", response.getUpdatedAt(), 0);

                        EventBus.getDefault().post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, response));
                        if (callback != null) {
                            callback.onCompleted(null);
                        }
                    }, throwable -> {
                        if (callback != null) {
                            callback.onCompleted(throwable);
                        }
                    });
        }
    }

    /**
     * Fake-PIN mode flags the album as fake and stores it locally, then reports it through the
     * event and the callback right away.
     */
    @SuppressLint("CheckResult")
    public void createAlbum(Album album, Callback<Album> callback) {
        if (getSetting().isInFakePinMode()) {
            album.setFake(true);
            mAlbumRepository.add(album, true);
            EventBus.getDefault().post(new AlbumEvent(AlbumEvent.CREATE_ALBUM, album));
            if (callback != null) {
                callback.onCompleted(album);
            }
            return;
        }

        // When logged out, only a "create" entry is queued; the album is neither stored nor
        // reported here, and the callback is not invoked.
        if (!DataManager.shared().isUserLoggedIn()) {
            // save cache when offline
            this.saveCache(
                    album.getId(),
                    "Album",
                    "create",
                    1,
                    "User haven't logged in"
            );
        } else {
            JSONObject param = new JSONObject();
            try {
                // The album's existing id is sent with the name, so the server record and any
                // queued entry keyed by this id refer to the same album.
                param.put("id", album.getId());
                param.put("name", album.getName());
            } catch (JSONException jsonException) {
                Log.e(this.getClass().getSimpleName(), jsonException.toString());
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());

            mKeepSecretService
                    .createAlbum(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mDisposable.add(disposable))
                    .subscribe(response -> {
                        // The stored response, not the argument, is what the event and the
                        // callback receive.
                        mAlbumRepository.add(response, true);
                        mAlbumRepository.setHistory("0", response.getUpdatedAt(), 0);

                        EventBus.getDefault().post(new AlbumEvent(AlbumEvent.CREATE_ALBUM, response));

                        if (callback != null) {
                            callback.onCompleted(response);
                        }
                    }, throwable -> {
                        // save cache when request fail
                        this.saveCache(
                                album.getId(),
                                "Album",
                                "create",
                                ThrowableUtils.getErrorCode(throwable),
                                ThrowableUtils.getErrorMessage(throwable)
                        );
                    });
        }
    }

    /**
     * In fake-PIN mode only the event is posted, with no repository write and no callback; in all
     * other modes the flow matches deleteAlbum, with action "update".
     */
    @SuppressLint("CheckResult")
    public void updateAlbum(Album album, Callback<Album> callback) {
        if (getSetting().isInFakePinMode()) {
            EventBus.getDefault().post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, album));
            return;
        }

        if (!DataManager.shared().isUserLoggedIn()) {
            // save cache when offline
            this.saveCache(
                    album.getId(),
                    "Album",
                    "update",
                    1,
                    "User haven't logged in"
            );
        } else {

            if (!album.isSynced()) {
                this.saveCache(
                        album.getId(),
                        "Album",
                        "update",
                        1,
                        "Album haven't synchronized"
                );
            } else {
                JSONObject param = new JSONObject();
                try {
                    // Only the name is sent; the id travels in the request path.
                    param.put("name", album.getName());
                } catch (JSONException jsonException) {
                    Log.e(this.getClass().getSimpleName(), jsonException.toString());
                }

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());

                mKeepSecretService
                        .updateAlbum(body, album.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> mDisposable.add(disposable))
                        .subscribe(response -> {
                            mAlbumRepository.add(response, true);
                            mAlbumRepository.setHistory("0", response.getUpdatedAt(), 0);

                            EventBus.getDefault().post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, response));
                            if (callback != null) {
                                callback.onCompleted(response);
                            }
                        }, throwable -> {
                            // save cache when request fail
                            this.saveCache(
                                    album.getId(),
                                    "Album",
                                    "update",
                                    ThrowableUtils.getErrorCode(throwable),
                                    ThrowableUtils.getErrorMessage(throwable)
                            );
                        });
            }
        }
    }

    /**
     * The caller builds the JSON body; this method only wraps it in a request. Cover changes reuse
     * one pending "changeCover" entry per album instead of adding a new one on each attempt.
     */
    @SuppressLint("CheckResult")
    public void updateCoverPhoto(JSONObject param, Album album, Callback<Album> callback) {
        if (getSetting().isInFakePinMode()) {
            EventBus.getDefault().post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, album));
            if (callback != null) {
                callback.onCompleted(album);
            }
            return;
        }

        // Looked up once before any branch, so every path below (offline, unsynced or request
        // failure) can update this entry in place.
        SynchronizationCache changeCoverCache = mSynchronizationCacheRepository.getChangeCover(album.getId());

        if (!DataManager.shared().isUserLoggedIn()) {
            // save cache when offline
            if (changeCoverCache != null) {
                // The existing entry is rewritten with code 1 and saved again, which keeps one
                // entry per album no matter how many times the cover changes while offline.
                changeCoverCache.setErrorCode(1);
                changeCoverCache.setErrorDescription("Album haven't synchronized");
                mSynchronizationCacheRepository.add(changeCoverCache, true);
            } else {
                this.saveCache(
                        album.getId(),
                        "Album",
                        "changeCover",
                        1,
                        "User haven't logged in"
                );
            }
        } else {
            if (!album.isSynced()) {
                if (changeCoverCache != null) {
                    changeCoverCache.setErrorCode(1);
                    changeCoverCache.setErrorDescription("Album haven't synchronized");
                    mSynchronizationCacheRepository.add(changeCoverCache, true);
                } else {
                    this.saveCache(
                            album.getId(),
                            "Album",
                            "changeCover",
                            1,
                            "Album haven't synchronized"
                    );
                }

                // The unsynced path calls back with null so the caller can finish; the logged-out
                // path above does not call back.
                if (callback != null) {
                    callback.onCompleted(null);
                }
            } else {
                // Posted before the request with the local album, so listeners see the new cover
                // at once; a second event with the server's album follows on success.
                EventBus.getDefault().post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, album));

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());

                mKeepSecretService
                        .updateCoverPhoto(body, album.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> mDisposable.add(disposable))
                        .subscribe(response -> {
                            mAlbumRepository.add(response, true);
                            mAlbumRepository.setHistory("0", response.getUpdatedAt(), 0);

                            EventBus.getDefault().post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, response));
                            if (callback != null) {
                                callback.onCompleted(response);
                            }
                        }, throwable -> {
                            // save cache when request fail
                            if (changeCoverCache != null) {
                                changeCoverCache.setErrorCode(1);
                                changeCoverCache.setErrorDescription("Album haven't synchronized");
                                mSynchronizationCacheRepository.add(changeCoverCache, true);
                            } else {
                                this.saveCache(
                                        album.getId(),
                                        "Album",
                                        "changeCover",
                                        ThrowableUtils.getErrorCode(throwable),
                                        ThrowableUtils.getErrorMessage(throwable)
                                );
                            }
                        });
            }
        }
    }

    /**
     * No fake-PIN branch here: a logged-out user only gets a LoggedInRequiredEvent, and results
     * come back through the callback as null or a throwable.
     */
    @SuppressLint("CheckResult")
    public void createShareAlbum(ShareAlbum shareAlbum, Callback<Throwable> callback) {
        if (!DataManager.shared().isUserLoggedIn()) {
            EventBus.getDefault().post(new LoggedInRequiredEvent());
        } else {
            JSONObject param = new JSONObject();
            try {
                // The body carries the share album's own id plus the name and id of its nested
                // album, so getAlbum() must not be null.
                param.put("id", shareAlbum.getId());
                param.put("name", shareAlbum.getAlbum().getName());
                param.put("albumId", shareAlbum.getAlbum().getId());
            } catch (JSONException jsonException) {
                Log.e(this.getClass().getSimpleName(), jsonException.toString());
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());

            mKeepSecretService
                    .createShareAlbum(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mDisposable.add(disposable))
                    .subscribe(response -> {
                        // The response goes to the share-album repository and advances that
                        // repository's history, not the album history.
                        mShareAlbumRepository.add(response, true);
                        mShareAlbumRepository.setHistory("0", response.getUpdatedAt(), 0);

                        EventBus.getDefault().post(new ShareAlbumEvent(ShareAlbumEvent.CREATE_SHARE_ALBUM, response));
                        if (callback != null) {
                            callback.onCompleted(null);
                        }
                    }, throwable -> {
                        if (callback != null) {
                            callback.onCompleted(throwable);
                        }
                    });
        }
    }

    /**
     * Takes a plain Album, and its id is used both in the body and as the share-album id in the
     * path.
     */
    @SuppressLint("CheckResult")
    public void updateShareAlbum(Album album, Callback<ShareAlbum> callback) {
        if (!DataManager.shared().isUserLoggedIn()) {
            EventBus.getDefault().post(new LoggedInRequiredEvent());
        } else {
            JSONObject param = new JSONObject();
            try {
                param.put("id", album.getId());
                param.put("name", album.getName());
            } catch (JSONException jsonException) {
                Log.e(this.getClass().getSimpleName(), jsonException.toString());
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());

            mKeepSecretService
                    .updateShareAlbum(body, album.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mDisposable.add(disposable))
                    .subscribe(response -> {
                        mShareAlbumRepository.add(response, true);
                        mShareAlbumRepository.setHistory("0", response.getUpdatedAt(), 0);

                        EventBus.getDefault().post(new ShareAlbumEvent(ShareAlbumEvent.UPDATE_SHARE_ALBUM, response));
                        if (callback != null) {
                            callback.onCompleted(response);
                        }
                    }, throwable -> {
                        // save cache when request fail
                        this.saveCache(
                                album.getId(),
                                "ShareAlbum",
                                "update",
                                ThrowableUtils.getErrorCode(throwable),
                                ThrowableUtils.getErrorMessage(throwable)
                        );
                    });
        }
    }

    /**
     * Local removal waits for the server to confirm; on failure nothing changes locally and only
     * the callback receives the throwable.
     */
    @SuppressLint("CheckResult")
    public void leaveAlbum(Album album, Callback<Throwable> callback) {
        if (!DataManager.shared().isUserLoggedIn()) {
            EventBus.getDefault().post(new LoggedInRequiredEvent());
        } else {
            mKeepSecretService
                    .leaveAlbum(album.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mDisposable.add(disposable))
                    .subscribe(response -> {
                        // The album is soft-deleted locally with the current time, its files and
                        // attachments are cleared, and the same DELETE_ALBUM event as a real
                        // delete is posted.
                        album.setDeletedAt(new Date());
                        mAlbumRepository.add(album, true);
                        removeAttachments(album.getId());
                        EventBus.getDefault().post(new AlbumEvent(AlbumEvent.DELETE_ALBUM, album));

                        if (callback != null) {
                            callback.onCompleted(null);
                        }
                    }, throwable -> {
                        if (callback != null) {
                            callback.onCompleted(throwable);
                        }
                    });
        }
    }

    /**
     * Removes everything stored under an album id: the folder named after it in the app folder,
     * the pending caches for the album, and each attachment with its own pending caches.
     */
    private void removeAttachments(String albumId) {
        File albumFolder = new File(FileHelper.getAppFolder().getPath() + "/" + albumId);
        if (albumFolder.exists()) {
            FileHelper.deleteFolder(albumFolder);
        }
        // Each pending album action is marked deleted rather than removed, so it stays stored and
        // carries a deletedAt time.
        List<SynchronizationCache> syncCaches = mSynchronizationCacheRepository.getSyncCache(albumId, "Album");
        for (SynchronizationCache cache : syncCaches) {
            cache.setDeletedAt(new Date());

        }

        // A separate list that collects the album caches and, below, each attachment's caches, so
        // all of them are saved in one add call.
        List<SynchronizationCache> copyCaches = new ArrayList<>(syncCaches);

        List<Attachment> attachments = DataManager.shared().getAttachments(albumId);
        for (Attachment attachment : attachments) {
            attachment.setDeletedAt(DateHelper.getToday());
            // Each attachment is soft-deleted with today's date and its trash flag is set to
            // false.
            attachment.setTrash(false);

            List<SynchronizationCache> attachmentSyncCaches = mSynchronizationCacheRepository.getSyncCache(attachment.getId(), "Attachment");
            for (SynchronizationCache cache : attachmentSyncCaches) {
                cache.setDeletedAt(new Date());
            }

            copyCaches.addAll(attachmentSyncCaches);
        }

        // The deletion marks set above are written only by these two calls; they come after both
        // loops, so all attachments and caches are saved together at the end.
        mAttachmentRepository.add(attachments, true);
        mSynchronizationCacheRepository.add(copyCaches, true);
    }

    /**
     * Each call creates a new entry with a random UUID, so repeated failures of the same action
     * produce separate entries; only the cover-change path reuses an entry.
     */
    private void saveCache(String sourceId, String type, String action, int errorCode, String description) {
        SynchronizationCache cache = new SynchronizationCache();
        Date today = new Date();

        cache.setId(UUID.randomUUID().toString());
        cache.setDataType(type);
        cache.setSourceId(sourceId);
        cache.setAction(action);
        // createdAt and updatedAt share one Date instance, so a new entry starts with both times
        // equal.
        cache.setCreatedAt(today);
        cache.setUpdatedAt(today);
        // Callers pass 1 for local conditions (logged out or not synced) and the server's code for
        // failed requests, so the stored code shows which kind of failure left the action pending.
        cache.setErrorCode(errorCode);
        cache.setErrorDescription(description);

        mSynchronizationCacheRepository.add(cache, true);
    }
}
