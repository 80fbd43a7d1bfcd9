/*
 * Keeps an observable list of shared albums for data binding. The list is seeded from the local
 * cache in onCreate and reconciled with a server fetch on every onStart. After a fetch that
 * returns any albums, member lists for all listed albums are requested in one JSON POST and merged
 * into each album. onCreate must run before any fetch, because it creates mDisposable, which the
 * member request adds its subscription to. Event bus handlers, registered in onCreate and
 * unregistered in onDestroy, apply create, update and delete events and reload from the cache when
 * the user changes.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.shared;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.event.LoggedInRequiredEvent;
import com.example.tuattran.keepsecretandroid.model.event.ShareAlbumEvent;
import com.example.tuattran.keepsecretandroid.model.event.UpdateUserEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.UserRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharedAlbumViewModel extends KeepSecretViewModel {
    @Inject KeepSecretService mKeepSecretService;
    @Inject UserRepository mUserRepository;

    /**
     * The one list the UI observes. Every change goes through it so bound views get change
     * notifications, and entries are matched by getId through indexOfAlbum.
     */
    private ObservableList<ShareAlbum> mAlbums = new ObservableArrayList<>();

    public SharedAlbumViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableList<ShareAlbum> getAlbums() {
        return mAlbums;
    }

    /**
     * Appends to whatever is already listed, with no clearing and no id check.
     */
    public void setAlbums(List<ShareAlbum> albums) {
        this.mAlbums.addAll(albums);
    }

    /**
     * Navigation comes first and the album travels as a sticky event, so a subscriber that
     * registers after the page opens still receives it.
     */
    public void showAlbum(ShareAlbum album) {
        getNavigator().showPage(1);
        postSticky(new ShareAlbumEvent(ShareAlbumEvent.SEND_SHARE_ALBUM, album));
    }

    public void showAlbumSetting(ShareAlbum album) {
        getNavigator().showPage(13);
        postSticky(new ShareAlbumEvent(ShareAlbumEvent.SEND_SHARE_ALBUM_TO_SETTING, album));
    }

    /**
     * When no user is logged in, a LoggedInRequiredEvent is posted instead and no page is shown;
     * showJoinShare follows the same rule.
     */
    public void showNewShare() {
        if (!DataManager.shared().isUserLoggedIn()) {
            post(new LoggedInRequiredEvent());
            return;
        }
        getNavigator().showPage(22);
    }

    public void showJoinShare() {
        if (!DataManager.shared().isUserLoggedIn()) {
            post(new LoggedInRequiredEvent());
            return;
        }
        getNavigator().showPage(23);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mDisposable = new CompositeDisposable();

        // Cached albums fill the list before the network fetch that onStart starts.
        getShareAlbums();

        register();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so returning to the screen reconciles the list with the server
        // again.
        fetchShareAlbums();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregister();
    }

    /**
     * A null or empty cache leaves the list as it is. Because this appends, a full reload has to
     * clear first, as the UpdateUserEvent handler does.
     */
    private void getShareAlbums() {
        List<ShareAlbum> albums = DataManager.shared().getShareAlbums();
        if (albums != null && !albums.isEmpty()) {
            mAlbums.addAll(albums);
        }
    }

    /**
     * Reconciles by id. For example, with [A, B] listed and a response of B deleted, C live and D
     * deleted, B is removed, C is appended and D is ignored, giving [A, C]. Albums missing from
     * the response stay in the list. An empty response skips the member request.
     */
    private void fetchShareAlbums() {
        DataManager.shared().fetchShareAlbums(albums -> {
            for (ShareAlbum album : albums) {
                int index = indexOfAlbum(album);
                if (index != -1) {
                    if (album.getDeletedAt() == null) {
                        mAlbums.set(index, album);
                    } else {
                        mAlbums.remove(index);
                    }
                } else {
                    if (album.getDeletedAt() == null) {
                        mAlbums.add(album);
                    }
                }
            }

            if (!albums.isEmpty()) {
                getUsers();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getUsers() {
        // Entries whose getAlbum is null add no id. If none have one, no request is made.
        JSONArray ids = new JSONArray();
        for (ShareAlbum album : mAlbums) {
            if (album.getAlbum() != null) ids.put(album.getAlbum().getId());
        }

        if (ids.length() == 0) return;

        // The body has the form {"albumIds": [id, ...]}.
        JSONObject body = new JSONObject();
        try {
            body.put("albumIds", ids);
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                body.toString());

        // The request runs on the IO scheduler, and results arrive on the main thread, where the
        // bound list is changed.
        mKeepSecretService.getUsers(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(usersMap -> {
                    // The result maps each album id to that album's users.
                    if (usersMap.isEmpty()) return;

                    for (ShareAlbum album : mAlbums) {
                        if (album.getAlbum() == null) continue;

                        List<User> users = usersMap.get(album.getAlbum().getId());
                        if (users == null || users.isEmpty()) continue;

                        // Refresh the current user's entry with the locally stored account data
                        User defaultUser = User.getDefault();
                        // Matched by getId against User.getDefault(). The local fields overwrite
                        // the server's values for that entry.
                        int defaultIndex = indexOfUser(users, defaultUser);
                        if (defaultIndex != -1) {
                            users.get(defaultIndex).setRootId(defaultUser.getRootId());
                            users.get(defaultIndex).setEmail(defaultUser.getEmail());
                            users.get(defaultIndex).setVerified(defaultUser.isVerified());
                            users.get(defaultIndex).setDefault(defaultUser.isDefault());
                            users.get(defaultIndex).setDeletedAt(defaultUser.getDeletedAt());
                            users.get(defaultIndex).setUpdatedAt(defaultUser.getUpdatedAt());
                            users.get(defaultIndex).setCreatedAt(defaultUser.getCreatedAt());
                        }

                        // Only users whose id is not already among the album's members are
                        // appended. Existing members keep their current objects.
                        for (User user : users) {
                            if (indexOfUser(album.getAlbum().getUsers(), user) == -1) {
                                album.getAlbum().getUsers().add(user);
                            }
                        }
                        // Rebinds the row, which copies the member list when bound.
                        mAlbums.set(mAlbums.indexOf(album), album);

                        // Saves this album's fetched users, including the refreshed current-user
                        // entry.
                        mUserRepository.add(users, true);
                    }
                }, error -> {

                });
    }

    /**
     * Linear search by getId that returns -1 when no entry matches. Each listed album must have a
     * non-null id, because equals is called on it.
     */
    private int indexOfAlbum(ShareAlbum album) {
        for (int i = 0; i < mAlbums.size(); i++) {
            if (mAlbums.get(i).getId().equals(album.getId())) {
                return i;
            }
        }

        return -1;
    }

    private int indexOfUser(List<User> users, User user) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getId().equals(user.getId())) {
                return i;
            }
        }

        return -1;
    }

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onEvent(ShareAlbumEvent event) {
        // CREATE appends with no id check. UPDATE and DELETE act only when the id is found. Any
        // other event code is ignored.
        switch (event.getEvent()) {
            case ShareAlbumEvent.CREATE_SHARE_ALBUM:
                mAlbums.add(event.getAlbum());
                break;
            case ShareAlbumEvent.UPDATE_SHARE_ALBUM:
                int index = indexOfAlbum(event.getAlbum());
                if (index != -1) {
                    mAlbums.set(index, event.getAlbum());
                }
                break;
            case ShareAlbumEvent.DELETE_SHARE_ALBUM:
                index = indexOfAlbum(event.getAlbum());
                if (index != -1) {
                    mAlbums.remove(index);
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(UpdateUserEvent event) {
        // Reloads from the local cache only. No server fetch is made here.
        mAlbums.clear();
        getShareAlbums();
    }
}
