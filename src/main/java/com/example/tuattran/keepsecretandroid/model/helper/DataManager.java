/*
 * Acts as the app-wide data facade: album and attachment calls pass straight to an AlbumManager
 * and an AttachmentManager, and this class runs background synchronization, downloads and
 * subscription payments itself. Downloading is a chain: autoDownloadData fetches albums and share
 * albums changed since stored history dates, getAttachmentToDownload fetches and stores each
 * album's attachments, and handleDownloadData queues a DownloadJob for each uploaded non-document
 * attachment. Uploading replays stored SynchronizationCache entries as SynchronizationJobs on a
 * separate job queue. A failed payment post is stored as a payment cache entry that syncPayment
 * later resends. Every Rx subscription is added to one CompositeDisposable, and two flags stop
 * overlapping download and sync runs.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.AlbumSetting;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.entity.SynchronizationCache;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.entity.VerifiedPurchase;
import com.example.tuattran.keepsecretandroid.model.event.AttachmentEvent;
import com.example.tuattran.keepsecretandroid.model.job.DownloadJob;
import com.example.tuattran.keepsecretandroid.model.job.SynchronizationJob;
import com.example.tuattran.keepsecretandroid.model.job.base.Job;
import com.example.tuattran.keepsecretandroid.model.job.base.JobManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumSettingRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.RepositoryImpl;
import com.example.tuattran.keepsecretandroid.model.repositories.ShareAlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SubscriptionProductRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.UploadService;
import com.example.tuattran.keepsecretandroid.model.utils.RealmObjectUtils;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton reached only through shared(); the private constructor wires the injected services and
 * repositories into the two managers and the two job queues.
 */
public class DataManager {

    /**
     * Created lazily on the first shared() call and kept for the life of the process.
     */
    private static DataManager sDataManager;
    /**
     * Queue for SynchronizationJobs; the same instance is handed to AttachmentManager, so its work
     * and the jobs queued by synchronize() share one queue, and autoSyncData waits until it is
     * empty.
     */
    private JobManager mJobManager;
    /**
     * Holds only DownloadJobs; isCompletedDownload and autoSyncData read whether it is empty.
     */
    private JobManager mDownloadJobManager;
    private AlbumManager mAlbumManager;
    private AttachmentManager mAttachmentManager;
    /**
     * Collects the subscription of every Rx request started in this class through doOnSubscribe.
     */
    private CompositeDisposable mDisposable;
    /**
     * True from the moment autoDownloadData subscribes until its success or error handler runs, so
     * a second call meanwhile only requeues local downloads.
     */
    private boolean mIsDownloading = false;
    /**
     * Set and cleared around the synchronous syncAlbums/syncAttachments calls in autoSyncData.
     */
    private boolean mIsSyncing = false;

    /**
     * Injected fields stay null until the inject call in the constructor fills them.
     */
    @Inject
    KeepSecretService mKeepSecretService;
    @Inject
    UploadService mUploadService;
    @Inject
    AttachmentRepository mAttachmentRepository;
    @Inject
    AlbumRepository mAlbumRepository;
    @Inject
    ShareAlbumRepository mShareAlbumRepository;
    @Inject
    SynchronizationCacheRepository mSynchronizationCacheRepository;
    @Inject
    SubscriptionProductRepository mSubscriptionProductRepository;
    @Inject
    AlbumSettingRepository mAlbumSettingRepository;
    
    /**
     * Injection has to run first: both managers take the injected services and repositories as
     * arguments, so moving the inject call below them would hand them nulls.
     */
    private DataManager() {
        App.shared().getViewModelComponent().inject(this);
        mJobManager = new JobManager(1);
        mDownloadJobManager = new JobManager(5);
        mAlbumManager = new AlbumManager(mKeepSecretService, mAlbumRepository, mShareAlbumRepository, mSynchronizationCacheRepository, mAttachmentRepository);
        mAttachmentManager = new AttachmentManager(mKeepSecretService, mUploadService, mAlbumRepository, mSynchronizationCacheRepository, mAttachmentRepository, mJobManager);
        mDisposable = new CompositeDisposable();
    }

    /**
     * Synchronized so that two threads calling at once cannot each build an instance and run
     * injection twice.
     */
    public synchronized static DataManager shared() {
        if (sDataManager == null) {
            sDataManager = new DataManager();
        }
        return sDataManager;
    }

    /**
     * A user counts as logged in only when a default token exists and its access token is non-null
     * and non-empty; logout() clears the token, so every method guarded by this check returns
     * early afterwards.
     */
    public boolean isUserLoggedIn() {
        return OAuthToken.getDefault() != null &&
                OAuthToken.getDefault().getAccessToken() != null &&
                !OAuthToken.getDefault().getAccessToken().isEmpty();
    }

    /**
     * Returns the stored product if there is one, otherwise a new Basic product with a random id
     * that is not saved. Because that id is random, getPayment's id comparison never matches it,
     * so a server product always replaces the local one in that case.
     */
    public SubscriptionProduct getSubscription() {
        SubscriptionProduct subscriptionProduct = mSubscriptionProductRepository.getSubscriptionProduct();
        if (subscriptionProduct != null) {
            return subscriptionProduct;
        }
        subscriptionProduct = new SubscriptionProduct();
        subscriptionProduct.setId(UUID.randomUUID().toString());
        subscriptionProduct.setType("Basic");
        subscriptionProduct.setSynced(false);
        return subscriptionProduct;
    }

    /**
     * If a stored product with a non-empty id exists, the nine fields from the argument are copied
     * onto it and it is saved under its own id. Otherwise the argument itself gets a new random id
     * and is saved. Either way the returned object is the one now stored.
     */
    public SubscriptionProduct updateSubscription(SubscriptionProduct subscriptionProduct) {
        SubscriptionProduct mSubscriptionProduct = mSubscriptionProductRepository.getSubscriptionProduct();
        if (mSubscriptionProduct != null && mSubscriptionProduct.getId() != null && !mSubscriptionProduct.getId().isEmpty()) {
            mSubscriptionProduct.setPackageId(subscriptionProduct.getPackageId());
            mSubscriptionProduct.setExpiredAt(subscriptionProduct.getExpiredAt());
            mSubscriptionProduct.setType(subscriptionProduct.getType());
            mSubscriptionProduct.setCurrency(subscriptionProduct.getCurrency());
            mSubscriptionProduct.setAmount(subscriptionProduct.getAmount());
            mSubscriptionProduct.setTransactionId(subscriptionProduct.getTransactionId());
            mSubscriptionProduct.setReceipt(subscriptionProduct.getReceipt());
            mSubscriptionProduct.setCancellationDate(subscriptionProduct.getCancellationDate());
            mSubscriptionProduct.setOriginalTransactionId(subscriptionProduct.getOriginalTransactionId());
            mSubscriptionProductRepository.add(mSubscriptionProduct, true);
        } else {
            subscriptionProduct.setId(UUID.randomUUID().toString());
            mSubscriptionProductRepository.add(subscriptionProduct, true);
            mSubscriptionProduct = subscriptionProduct;
        }
        return mSubscriptionProduct;
    }

    /**
     * No stored product or a Basic one allows 100 attachments; any other type allows 5000.
     */
    public int getLimitedAttachment() {
        SubscriptionProduct mSubscriptionProduct = mSubscriptionProductRepository.getSubscriptionProduct();
        if (mSubscriptionProduct == null || mSubscriptionProduct.getType().equals("Basic")) {
            return 100;
        }
        return 5000;
    }

    /**
     * Limit in bytes: 100 × 1024 × 1024 = 104,857,600 when premium, 50 × 1024 × 1024 = 52,428,800
     * otherwise, both well inside int range.
     */
    public int getMaxSize() {
        return AdmodHelper.shared().isPremium() ? 100*1024*1024: 50*1024*1024;
    }

    /**
     * Fake mode sums the local attachments of the fake albums; otherwise it sums the synced
     * attachments of the private albums. For example, two albums holding 3 and 0 matching
     * attachments give 3; a null attachment list counts as 0.
     */
    public int getAttachmentNumber(boolean isFakeMode) {
        int total = 0;
        if (isFakeMode) {
            List<Album> albums = getFakeAlbum();
            if (albums == null) return 0;
            for (Album album :albums) {
                List<Attachment> attachments = mAttachmentRepository.getLocalAttachments(album.getId());
                total += (attachments != null ? attachments.size() : 0);
            }
        } else {
            List<Album> albums = getPrivateAlbums();
            for (Album album :albums) {
                List<Attachment> attachments = mAttachmentRepository.getSyncedAttachments(album.getId());
                total += (attachments != null ? attachments.size() : 0);
            }
        }

        return total;
    }

    /**
     * Sums the local attachments of every private album, the same count as fake mode in
     * getAttachmentNumber but over private albums.
     */
    public int attachmentNotBackupNumber() {
        int total = 0;
        List<Album> albums = getPrivateAlbums();
        for (Album album :albums) {
            List<Attachment> attachments = mAttachmentRepository.getLocalAttachments(album.getId());
            total += (attachments != null ? attachments.size() : 0);
        }
        return total;
    }
    
    /**
     * Clears the user and token, then cancels both job queues; local files and database rows are
     * left for clearAllData.
     */
    public void logout() {
        User.setDefault(null);
        OAuthToken.setDefault(null);
        cancelSyncJob();
    }

    /**
     * Removes app files, every repository row and Fresco's memory and disk caches; nothing here
     * touches the login state.
     */
    public void clearAllData() {
        FileHelper.deleteFiles();
        RepositoryImpl.deleteAll();
        Fresco.getImagePipeline().clearCaches();
    }

    /**
     * Resends a payment that createPayment failed to post: the payment cache entry points at the
     * stored product, and only a non-Basic product is sent again. A successful resend marks that
     * cache entry deleted.
     */
    public void syncPayment() {
        if (!isUserLoggedIn()) return;
        SynchronizationCache cache = mSynchronizationCacheRepository.getPaymentCache();
        if (cache != null) {
            SubscriptionProduct subscriptionProduct = mSubscriptionProductRepository.getExcludeDelete(cache.getSourceId());
            if (subscriptionProduct != null && !subscriptionProduct.getType().equals("Basic")) {
                createPayment(subscriptionProduct, null);
            }
        }
    }

    /**
     * True once the download queue holds no job.
     */
    public boolean isCompletedDownload() {
        return mDownloadJobManager.getJobs().size() == 0;
    }
    
    public List<Album> getFakeAlbum() {
        return mAlbumManager.getFakeAlbum();
    }

    public List<Album> getAllAlbums() {
        return mAlbumManager.getAllAlbums();
    }

    public List<Album> getPrivateAlbums() {
        return mAlbumManager.getPrivateAlbums();
    }

    public List<ShareAlbum> getShareAlbums() {
        return mAlbumManager.getShareAlbums();
    }

    /**
     * Returns an empty list without a network call when logged out or while the fake PIN mode is
     * active. Otherwise a non-empty result also starts the attachment download chain, and the
     * callback runs right away without waiting for those downloads.
     */
    public void fetchAlbums(Callback<List<Album>> callback) {
        if (!isUserLoggedIn()) {
            if (callback != null) {
                callback.onCompleted(new ArrayList<>());
            }
            return;
        }
        if (Setting.getDefault() != null && Setting.getDefault().isInFakePinMode()) {
            if (callback != null) {
                callback.onCompleted(new ArrayList<>());
            }
            return;
        }
        
        mAlbumManager.fetchAlbums(albums -> {
            if (!albums.isEmpty()) {
                getAttachmentToDownload(albums);
            }
            if (callback != null) {
                callback.onCompleted(albums);
            }
        });
    }

    /**
     * Only the login check applies here; unlike fetchAlbums there is no fake PIN mode check.
     */
    public void fetchShareAlbums(Callback<List<ShareAlbum>> callback) {
        if (!isUserLoggedIn()) {
            if (callback != null) {
                callback.onCompleted(new ArrayList<>());
            }
            return;
        }
        mAlbumManager.fetchShareAlbums(callback);
    }

    /**
     * Album operations from here to updateShareAlbum pass straight to AlbumManager with no login
     * check in this class.
     */
    public void leaveAlbum(Album album, Callback<Throwable> callback) {
        mAlbumManager.leaveAlbum(album, callback);
    }

    public void deleteAlbum(Album album) {
        mAlbumManager.deleteAlbum(album);
    }

    public void lockAlbum(Album album, String password, Callback<Throwable> callback) {
        mAlbumManager.lockAlbum(album, password, callback);
    }

    public void unlockAlbum(Album album, String password, Callback<Throwable> callback) {
        mAlbumManager.unlockAlbum(album, password, callback);
    }

    public void createAlbum(Album album, Callback<Album> callback) {
        mAlbumManager.createAlbum(album, callback);
    }

    public void updateAlbum(Album album, Callback<Album> callback) {
        mAlbumManager.updateAlbum(album, callback);
    }
    
    public void updateCoverPhoto(JSONObject data, Album album, Callback<Album> callback) {
        mAlbumManager.updateCoverPhoto(data, album, callback);
    }

    public void createShareAlbum(ShareAlbum shareAlbum, Callback<Throwable> callback) {
        mAlbumManager.createShareAlbum(shareAlbum, callback);
    }
    
    public void updateShareAlbum(Album shareAlbum, Callback<ShareAlbum> callback) {
        mAlbumManager.updateShareAlbum(shareAlbum, callback);
    }

    /**
     * Attachment reads and edits pass straight to AttachmentManager; the overloads without a
     * callback give the caller no result.
     */
    public List<Attachment> getAttachments(String albumId) {
        return mAttachmentManager.getAttachments(albumId);
    }

    public List<Attachment> getTrashAttachments() {
        return mAttachmentManager.getTrashAttachments();
    }

    public int getTrashNumber() {
        return mAttachmentManager.getTrashNumber();
    }

    /**
     * Logged-out callers get an empty list and no request is made.
     */
    public void fetchAttachments(String albumId, Callback<List<Attachment>> callback) {
        if (!isUserLoggedIn()) {
            if (callback != null) {
                callback.onCompleted(new ArrayList<>());
            }
            return;
        }
        mAttachmentManager.fetchAttachments(albumId, callback);
    }

    public void createAttachment(Attachment attachment) {
        mAttachmentManager.createAttachment(attachment);
    }

    public void deleteAttachments(List<Attachment> attachments) {
        mAttachmentManager.deleteAttachments(attachments);
    }

    public void deleteAttachments(List<Attachment> attachments, Callback<Throwable> callback) {
        mAttachmentManager.deleteAttachments(attachments, callback);
    }

    public void moveToTrashAttachments(List<Attachment> attachments, Callback<Throwable> callback) {
        mAttachmentManager.moveToTrashAttachments(attachments, callback);
    }

    public void moveToTrashAttachments(List<Attachment> attachments) {
        mAttachmentManager.moveToTrashAttachments(attachments);
    }

    public void restoreAttachments(List<Attachment> attachments) {
        mAttachmentManager.restoreAttachments(attachments);
    }

    public void restoreAttachments(List<Attachment> attachments, Callback<Throwable> callback) {
        mAttachmentManager.restoreAttachments(attachments, callback);
    }

    public void copy(List<Attachment> attachments, Album album) {
        mAttachmentManager.copy(attachments, album);
    }

    public void copy(List<Attachment> emptyAttachments, List<Attachment> filledAttachments, String albumId, Callback<Throwable> callback) {
        mAttachmentManager.copy(emptyAttachments, filledAttachments, albumId, callback);
    }

    public void move(List<Attachment> attachments, String albumId) {
        mAttachmentManager.move(attachments, albumId);
    }

    public void move(List<Attachment> attachments, String albumId, Callback<Throwable> callback) {
        mAttachmentManager.move(attachments, albumId, callback);
    }

    /**
     * Cancels both queues, so pending uploads and downloads stop together; logout relies on this.
     */
    public void cancelSyncJob() {
        mJobManager.cancel();
        mDownloadJobManager.cancel();
    }

    /**
     * Fetches albums and share albums changed since the stored history dates, formatted as UTC
     * ISO-8601 strings with milliseconds; a missing history date sends null. If a run is still in
     * flight, it only requeues downloads from stored data and returns.
     */
    @SuppressLint("CheckResult")
    public void autoDownloadData() {
        if (!isUserLoggedIn()) return;
        if (mIsDownloading) {
            handleDownloadData();
            return;
        }

        Date albumHistory = mAlbumRepository.getHistory("0", 0);
        String sinceDate = albumHistory != null ? DateHelper.dateToUTCString(albumHistory, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") : null;
        Observable<List<Album>> albumsResult = mKeepSecretService.getAlbums(sinceDate);

        Date shareAlbumHistory = mShareAlbumRepository.getHistory("0", 0);
        String shareAlbumSince = shareAlbumHistory != null ? DateHelper.dateToUTCString(shareAlbumHistory, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") : null;
        Observable<List<ShareAlbum>> shareAlbumResult = mKeepSecretService.getShareAlbums(shareAlbumSince);

        // Set before subscribing so a call that arrives while the requests run takes the early
        // branch above.
        mIsDownloading = true;
        // Both requests must emit before the combiner runs. Each share album's inner album is
        // appended to the album list, taking on the share album's deletedAt so
        // getAttachmentToDownload skips it. Share albums are saved and the updatedAt of the last
        // element after sorting becomes the new share-album history.
        Observable.combineLatest(albumsResult, shareAlbumResult, (data, shareAlbums) -> {
            // Returning early on an empty list also keeps the data1.get(size - 1) call below from
            // running on an empty list.
            if (shareAlbums.isEmpty()) return data;

            for (ShareAlbum shareAlbum: shareAlbums) {
                if (shareAlbum.getDeletedAt() != null) {
                    shareAlbum.getAlbum().setDeletedAt(shareAlbum.getDeletedAt());
                }
                data.add(shareAlbum.getAlbum());
            }

            List<ShareAlbum> data1 = RealmObjectUtils.sortShareAlbumByUpdatedAt(shareAlbums, true);
            mShareAlbumRepository.add(data1, true);
            mShareAlbumRepository.setHistory("0", data1.get(data1.size() - 1).getUpdatedAt(), 0);

            return data;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mDisposable.add(disposable);
                })
                .subscribe(data -> {
                    // Success passes the combined albums on to the attachment fetch; the flag is
                    // cleared only after that call returns.
                    getAttachmentToDownload(data);
                    mIsDownloading = false;
                }, throwable -> {
                    // On any error, downloads are still queued from what is already stored, and
                    // the flag is cleared so the next call retries the network fetch.
                    handleDownloadData();
                    mIsDownloading = false;
                });
    }

    /**
     * Requeues downloads only when the download queue is empty. Stored sync entries are replayed
     * only when the sync queue is empty, so entries still being processed are not queued again;
     * synchronize() also skips duplicates by cache id.
     */
    public void autoSyncData() {
        if (!isUserLoggedIn()) return;

        if (mDownloadJobManager.getJobs().isEmpty()) {
            handleDownloadData();
        }
        if (mIsSyncing) return;

        if (mJobManager.getJobs().isEmpty()) {
            mIsSyncing = true;
            syncAlbums();
            syncAttachments();
            mIsSyncing = false;
        }
    }

    /**
     * Collects each attachment's file and, for every type except document, its thumbnail file,
     * then deletes them in one FileHelper call.
     */
    public void deleteFiles(List<Attachment> attachments) {
        List<File> files = new ArrayList<>();
        for (Attachment attachment :attachments) {
            files.add(new File(attachment.getUrl()));
            if (!attachment.getType().equals("document")) {
                files.add(new File(attachment.getThumbnailUrl()));
            }
        }
        FileHelper.deleteFiles(files);
    }

    /**
     * Documents are skipped entirely. Every other type has its local thumbnail evicted, images
     * also have their full local file evicted, and the cloud URLs are then evicted through
     * deleteCacheForCloud.
     */
    public void deleteCaches(List<Attachment> attachments) {
        Uri uri;
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        for (Attachment attachment :attachments) {
            if (attachment.getType().equals("document")) continue;
            uri = Uri.parse(attachment.getThumbnailUrl());
            imagePipeline.evictFromCache(uri);
            if (attachment.getType().equals("image")) {
                uri = Uri.parse(attachment.getUrl());
                imagePipeline.evictFromCache(uri);
            }
            deleteCacheForCloud(attachment, imagePipeline);
        }
    }

    /**
     * A null pipeline falls back to Fresco's shared one, so callers outside deleteCaches can pass
     * null.
     */
    public void deleteCacheForCloud(Attachment attachment, ImagePipeline imagePipeline) {
        Uri uri;
        if (imagePipeline == null) {
            imagePipeline = Fresco.getImagePipeline();
        }
        uri = Uri.parse(attachment.getCloudThumbnailUrl());
        imagePipeline.evictFromCache(uri);
        if (attachment.getType().equals("image")) {
            uri = Uri.parse(attachment.getCloudUrl());
            imagePipeline.evictFromCache(uri);
        }
    }

    /**
     * Deletes the album's folder under the app folder, then marks every attachment and the album
     * setting as deleted with one shared timestamp. The album record itself is not changed here.
     */
    @SuppressLint("CheckResult")
    public void removeAlbum(Album album) {
        // delete folder
        File rootFolder = FileHelper.getAppFolder();
        File folder = new File(rootFolder.getPath() + "/" + album.getId());
        if (folder.exists()) {
            FileHelper.deleteFolder(folder);
        }

        // mark attachments and album setting as deleted
        List<Attachment> attachments = mAttachmentRepository.getAttachments(album.getId());
        // One timestamp for all rows, so every attachment and the setting carry the same
        // deletedAt.
        Date now = DateHelper.getToday();
        for (Attachment attachment: attachments) {
            attachment.setDeletedAt(now);
        }
        mAttachmentRepository.add(attachments, true);

        AlbumSetting setting = mAlbumSettingRepository.getAlbumSetting(album.getId());
        if (setting != null) {
            setting.setDeletedAt(now);
            mAlbumSettingRepository.add(setting, true);
        }
    }

    /**
     * Builds one attachment request per album that is not deleted and zips them, so results arrive
     * together and one failing request fails the whole batch. In both outcomes handleDownloadData
     * runs at the end.
     */
    @SuppressLint("CheckResult")
    public void getAttachmentToDownload(List<Album> albums) {
        List<Observable<List<Attachment>>> observables = new ArrayList<>();
        for (Album album :albums) {
            if (album.getDeletedAt() != null) continue;

            Date history = mAttachmentRepository.getHistory("0", 0);
            String sinceDate = null;
            if (history != null) {
                sinceDate = DateHelper.dateToUTCString(history, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            }
            Observable<List<Attachment>> observable = mKeepSecretService.getAttachments(album.getId(), sinceDate);
            observables.add(observable);
        }

        // Zipping an empty list completes without emitting, so the success handler would never
        // run; calling handleDownloadData here keeps the chain ending the same way.
        if (observables.isEmpty()) {
            handleDownloadData();
            return;
        }

        // Gathers the per-album lists in request order and drops null entries.
        Observable.zip(observables, args -> {
                    List<List<Attachment>> mAttachments = new ArrayList<>();
                    for (Object obj :args) {
                        List<Attachment> t = (List<Attachment>) obj;
                        if (t == null) continue;
                        mAttachments.add(t);
                    }
                    return mAttachments;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mDisposable.add(disposable);
                })
                .subscribe(data -> {
                    // Empty lists are skipped because the album id is read from element 0. Each
                    // list is saved, and that album's history becomes the updatedAt of the last
                    // element of the sorted copy.
                    for (List<Attachment> obj :data) {
                        if (obj.isEmpty()) continue;
                        List<Attachment> newList = RealmObjectUtils.sortAttachmentByUpdatedAt(obj, true);
                        mAttachmentRepository.add(obj, true);
                        String albumId = obj.get(0).getAlbumId();
                        mAttachmentRepository.setHistory(albumId, newList.get(newList.size() - 1).getUpdatedAt(), 0);
                    }
                    // Queues downloads only after every list is saved, so newly stored attachments
                    // are included.
                    handleDownloadData();
                }, throwable -> {
                    handleDownloadData();
                });
    }

    /**
     * Posts the product's eight purchase fields as JSON. A JSONException is only logged, and the
     * body is sent with whatever fields were put before it. A logged-out call returns without
     * running the callback.
     */
    @SuppressLint("CheckResult")
    public void createPayment(SubscriptionProduct subscriptionProduct, Callback<Throwable> callback) {
        if (!isUserLoggedIn()) return;

        JSONObject json = new JSONObject();
        try {
            json.put("packageId", subscriptionProduct.getPackageId());
            json.put("transactionId", subscriptionProduct.getTransactionId());
            json.put("amount", subscriptionProduct.getAmount());
            json.put("currency", subscriptionProduct.getCurrency());
            json.put("originalTransactionId", subscriptionProduct.getOriginalTransactionId());
            json.put("expiredAt", subscriptionProduct.getExpiredAt());
            json.put("cancellationDate", subscriptionProduct.getCancellationDate());
            json.put("receipt", subscriptionProduct.getReceipt());
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        mKeepSecretService.createPayment(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mDisposable.add(disposable);
                }).subscribe(object -> {
                    // The local product is deleted by its own id before the server's copy is
                    // added, because the two ids can differ.
                    mSubscriptionProductRepository.delete(subscriptionProduct.getId());
                    mSubscriptionProductRepository.add(object, true);
                    // Marks the pending payment entry deleted so syncPayment stops resending it.
                    SynchronizationCache cache = mSynchronizationCacheRepository.getPaymentCache();
                    if (cache != null) {
                        cache.setDeletedAt(new Date());
                        mSynchronizationCacheRepository.add(cache, true);
                    }
                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                }, throwable -> {
                    // The callback gets the error before the retry entry is written.
                    if (callback != null) {
                        callback.onCompleted(throwable);
                    }

                    // A payment cache entry is created only when none exists; an existing one
                    // keeps its source id and error details, so only the first pending payment is
                    // kept for syncPayment.
                    SynchronizationCache cache = mSynchronizationCacheRepository.getPaymentCache();
                    if (cache == null) {
                        cache = new SynchronizationCache();
                        Date now = new Date();
                        cache.setId(UUID.randomUUID().toString());
                        cache.setDataType("SubscriptionProduct");
                        cache.setSourceId(subscriptionProduct.getId());
                        cache.setAction("payment");
                        cache.setCreatedAt(now);
                        cache.setUpdatedAt(now);
                        cache.setErrorCode(ThrowableUtils.getErrorCode(throwable));
                        cache.setErrorDescription(ThrowableUtils.getErrorMessage(throwable));
                        mSynchronizationCacheRepository.add(cache, true);
                    }
                });
    }

    /**
     * Fetches the server's current product. A Lifetime product replaces all stored products and is
     * returned. Another type with a different id from the local one replaces them and the callback
     * gets null. With the same id, a local Basic product whose server expiry is earlier than today
     * is left unchanged and the callback never runs; otherwise the server copy is saved and
     * returned. No id or any error gives null.
     */
    @SuppressLint("CheckResult")
    public void getPayment(Callback<SubscriptionProduct> callback) {
        if (!isUserLoggedIn()) return;
        mKeepSecretService.getPayments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mDisposable.add(disposable);
                }).subscribe(object -> {
                    if (object.getId() != null) {
                        if (object.getType().equals("Lifetime")) {
                            deleteOldSubscriptionProduct();
                            mSubscriptionProductRepository.add(object, true);
                            if (callback != null) {
                                callback.onCompleted(object);
                            }
                        } else {
                            // Uses getSubscription, so with nothing stored the random id never
                            // equals the server id and the replace branch runs.
                            SubscriptionProduct subscriptionProduct = DataManager.shared().getSubscription();
                            if (!subscriptionProduct.getId().equals(object.getId())) {
                                deleteOldSubscriptionProduct();
                                mSubscriptionProductRepository.add(object, true);
                                if (callback != null) {
                                    callback.onCompleted(null);
                                }
                            } else {
                                if (subscriptionProduct.getType().equals("Basic") &&
                                        object.getExpiredAt() != null) {
                                    // Example: a local Basic product and a server copy with the
                                    // same id that expired yesterday returns here with nothing
                                    // saved.
                                    if (object.getExpiredAt().getTime() < DateHelper.getToday().getTime()) {
                                        return;
                                    }
                                }
                                mSubscriptionProductRepository.add(object, true);
                                if (callback != null) {
                                    callback.onCompleted(object);
                                }
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onCompleted(null);
                        }
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                });
    }

    /**
     * Sends the app's package name, the purchase's SKU and its token as JSON. The callback gets
     * the server result or null on any error; a logged-out call returns without running it.
     */
    @SuppressLint("CheckResult")
    public void verifyPurchase(Purchase purchase, Callback<VerifiedPurchase> callback) {
        if (!isUserLoggedIn()) return;

        JSONObject json = new JSONObject();
        try {
            json.put("packageName", "com.secretphotovault.keepsecret");
            json.put("subscriptionId", purchase.getSku());
            json.put("token", purchase.getPurchaseToken());
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        mKeepSecretService.verifyPurchase(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mDisposable.add(disposable);
                }).subscribe(object -> {
                    if (callback != null) {
                        callback.onCompleted(object);
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                });
    }

    /**
     * For every album whose setting allows sync (an album with no setting is included), a download
     * is queued for each uploaded attachment that is not a document. The event is posted once if
     * at least one download was requested, even when download() skipped every one as a duplicate.
     */
    private void handleDownloadData() {
        List<Album> albums = getAllAlbums();
        boolean isDownload = false;
        for (Album album : albums) {
            AlbumSetting setting = mAlbumSettingRepository.getAlbumSetting(album.getId());
            // A missing setting counts as included, so albums without settings still download.
            boolean isIncludeSync = setting != null ? setting.isIncludeSync() : true;
            if (!isIncludeSync) continue;

            List<Attachment> attachments = mAttachmentRepository.getUploadedAttachments(album.getId());
            for (Attachment attachment : attachments) {
                if (attachment.getType().equals("document")) continue;
                download(attachment);
                isDownload = true;
            }
        }
        if (isDownload) {
            EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.DOWNLOAD_ATTACHMENT));
        }
    }

    /**
     * First pass over album create entries: if the same album also has a delete entry, all of its
     * Album entries are marked deleted and none is sent, so an album created and deleted offline
     * never reaches the server. For example, create A plus delete A gives two marked entries and
     * no job. The marked entries are saved, then every non-create entry is queued after the
     * creates.
     */
    public void syncAlbums() {
        List<SynchronizationCache> caches = new ArrayList<>();
        for (SynchronizationCache item : mSynchronizationCacheRepository.getSyncCreateAlbums()) {
            if (item.getAction().equals("create")) {
                List<SynchronizationCache> deletedCaches = mSynchronizationCacheRepository.getSyncCache(item.getSourceId(), "delete", "Album");
                if (!deletedCaches.isEmpty()) {
                    for (SynchronizationCache deletedCache: mSynchronizationCacheRepository.getSyncCache(item.getSourceId(), "Album")) {
                        deletedCache.setDeletedAt(new Date());
                        caches.add(deletedCache);
                    }
                    continue;
                }
            }
            synchronize(item);
        }
        mSynchronizationCacheRepository.add(caches, true);
        for (SynchronizationCache item : mSynchronizationCacheRepository.getSyncNotCreateAlbums()) {
            synchronize(item);
        }
    }

    /**
     * Same pattern for attachments: an upload whose attachment also has a delete entry marks all
     * of that attachment's entries deleted instead of sending them, then every remaining
     * non-upload entry is queued.
     */
    public void syncAttachments() {
        List<SynchronizationCache> caches = new ArrayList<>();
        for (SynchronizationCache item : mSynchronizationCacheRepository.getSyncUploadAttachments()) {
            if (item.getAction().equals("upload")) {
                List<SynchronizationCache> deletedCaches = mSynchronizationCacheRepository.getSyncCache(item.getSourceId(), "delete", "Attachment");
                if (!deletedCaches.isEmpty()) {
                    List<SynchronizationCache> syncCaches = mSynchronizationCacheRepository.getSyncCache(item.getSourceId(), "Attachment");
                    for (SynchronizationCache deletedCache: syncCaches) {
                        deletedCache.setDeletedAt(new Date());
                    }
                    caches.addAll(syncCaches);
                    continue;
                }
            }
            synchronize(item);
        }
        mSynchronizationCacheRepository.add(caches, true);
        for (SynchronizationCache item : mSynchronizationCacheRepository.getSyncNotUploadAttachments()) {
            synchronize(item);
        }
    }

    /**
     * Queues a job for the cache entry unless a SynchronizationJob for the same cache id is
     * already queued; jobs of other types are ignored in the check. The job object is built before
     * the check even when it is then dropped.
     */
    private void synchronize(SynchronizationCache cache) {
        SynchronizationJob job = new SynchronizationJob(mUploadService, mKeepSecretService, mAlbumRepository, mShareAlbumRepository,
                mAttachmentRepository, mSynchronizationCacheRepository, cache);

        boolean isExist = false;
        for (Job j : mJobManager.getJobs()) {
            if (j instanceof SynchronizationJob) {
                SynchronizationJob item = ((SynchronizationJob) j);
                if (item.getSynchronizationCache().getId().equals(cache.getId())) {
                   isExist = true;
                   break;
                }
            }
        }

        if (!isExist) {
            mJobManager.addJob(job);
        }
    }

    /**
     * Same duplicate check as synchronize, keyed by attachment id within the download queue only.
     */
    public void download(Attachment attachment) {
        DownloadJob job = new DownloadJob(mUploadService, attachment, mAttachmentRepository);

        boolean isExist = false;
        for (Job j : mDownloadJobManager.getJobs()) {
            if (j instanceof DownloadJob) {
                DownloadJob item = ((DownloadJob) j);
                if (item.getAttachment().getId().equals(attachment.getId())) {
                    isExist = true;
                    break;
                }
            }
        }

        if (!isExist) {
            mDownloadJobManager.addJob(job);
        }
    }

    /**
     * Deletes every stored product except the one the pending payment entry points at, so
     * syncPayment can still find it to resend; callers add the server's product right after.
     */
    private void deleteOldSubscriptionProduct() {
        List<SubscriptionProduct> list = mSubscriptionProductRepository.getAll();
        if (list != null) {
            SynchronizationCache cache = mSynchronizationCacheRepository.getPaymentCache();
            for (SubscriptionProduct item :list) {
                if (cache != null && item.getId().equals(cache.getSourceId())) continue;
                mSubscriptionProductRepository.delete(item.getId());
            }
        }
    }
}
