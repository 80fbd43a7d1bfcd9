package com.example.tuattran.keepsecretandroid.viewmodel.authentication;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.AlbumSetting;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.SynchronizationCache;
import com.example.tuattran.keepsecretandroid.model.event.LoggedInEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumSettingRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.utils.RealmObjectUtils;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The screen shown after every login. It brings the account's albums and their attachments from
 * the server into the local store, as DataManager's download path does, queues the downloads of
 * the uploaded files, then opens the main screen afresh and posts LoggedInEvent. A failed request
 * does not hold the user here: what arrived is kept and the rest syncs later.
 */
public class SynchronizationViewModel extends KeepSecretViewModel {
    @Inject KeepSecretService mKeepSecretService;
    @Inject AlbumRepository mAlbumRepository;
    @Inject AlbumSettingRepository mAlbumSettingRepository;
    @Inject AttachmentRepository mAttachmentRepository;
    @Inject SynchronizationCacheRepository mSynchronizationCacheRepository;

    public SynchronizationViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDisposable = new CompositeDisposable();
        fetchAlbums();
    }

    /**
     * Since-marks are sent as in DataManager: UTC with milliseconds; none means everything.
     */
    private static String since(Date history) {
        return history != null ? DateHelper.dateToUTCString(history, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") : null;
    }

    @SuppressLint("CheckResult")
    private void fetchAlbums() {
        mKeepSecretService.getAlbums(since(mAlbumRepository.getHistory("0", 0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(albums -> {
                    List<Album> alive = new ArrayList<>();
                    for (Album album : albums) {
                        if (album.getDeletedAt() == null) {
                            alive.add(album);
                        } else {
                            dropPendingWork(album);
                        }
                    }
                    if (!albums.isEmpty()) {
                        List<Album> sorted = RealmObjectUtils.sortAlbumByUpdatedAt(albums, true);
                        mAlbumRepository.add(albums, true);
                        mAlbumRepository.setHistory("0", sorted.get(sorted.size() - 1).getUpdatedAt(), 0);
                    }
                    fetchAttachments(alive);
                }, throwable -> finishSynchronization());
    }

    /**
     * An album deleted on the server leaves nothing to send: its pending changes are marked
     * deleted, as AlbumManager does.
     */
    private void dropPendingWork(Album album) {
        List<SynchronizationCache> caches = mSynchronizationCacheRepository.getSyncCache(album.getId(), "Album");
        for (SynchronizationCache cache : caches) {
            cache.setDeletedAt(new Date());
        }
        if (!caches.isEmpty()) mSynchronizationCacheRepository.add(caches, true);
    }

    /**
     * One request per album; an album whose request fails just brings nothing this time.
     */
    @SuppressLint("CheckResult")
    private void fetchAttachments(List<Album> albums) {
        List<Observable<List<Attachment>>> requests = new ArrayList<>();
        for (Album album : albums) {
            requests.add(mKeepSecretService.getAttachments(album.getId(), since(mAttachmentRepository.getHistory(album.getId(), 0)))
                    .onErrorReturnItem(new ArrayList<>()));
        }
        Observable.merge(requests)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(lists -> {
                    for (List<Attachment> attachments : lists) {
                        if (attachments.isEmpty()) continue;
                        List<Attachment> sorted = RealmObjectUtils.sortAttachmentByUpdatedAt(attachments, true);
                        mAttachmentRepository.add(attachments, true);
                        mAttachmentRepository.setHistory(attachments.get(0).getAlbumId(), sorted.get(sorted.size() - 1).getUpdatedAt(), 0);
                    }
                    queueDownloads();
                    finishSynchronization();
                }, throwable -> finishSynchronization());
    }

    /**
     * As DataManager: uploaded files of the albums included in sync (no setting counts as
     * included) are downloaded by its download jobs; documents are never downloaded.
     */
    private void queueDownloads() {
        for (Album album : DataManager.shared().getAllAlbums()) {
            AlbumSetting setting = mAlbumSettingRepository.getAlbumSetting(album.getId());
            if (setting != null && !setting.isIncludeSync()) continue;
            for (Attachment attachment : mAttachmentRepository.getUploadedAttachments(album.getId())) {
                if ("document".equals(attachment.getType())) continue;
                DataManager.shared().download(attachment);
            }
        }
    }

    /**
     * The main screen (page 21) starts a new task, so the login screens and this one are gone.
     */
    private void finishSynchronization() {
        getNavigator().showPage(21, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        post(new LoggedInEvent());
    }
}
