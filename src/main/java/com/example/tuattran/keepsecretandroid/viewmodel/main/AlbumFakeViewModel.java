/*
 * Keeps a bindable list of private albums in step with local data, remote fetches and album
 * events. onCreate fills the list from DataManager's cached private albums, each onStart merges a
 * fresh fetch into it, and bus events update or remove single entries by id or trigger another
 * fetch. Every path edits mAlbums in place, so a bound view sees each change.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.main;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.event.AlbumEvent;
import com.example.tuattran.keepsecretandroid.model.event.UnlockAllAlbumEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AlbumFakeViewModel extends KeepSecretViewModel {

    private ObservableList<Album> mAlbums = new ObservableArrayList<>();

    @Inject
    AlbumRepository mAlbumRepository;

    public AlbumFakeViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableList<Album> getAlbums() {
        return mAlbums;
    }

    /**
     * Appends rather than replaces, so calling it after onCreate can duplicate albums already
     * loaded.
     */
    public void setAlbums(List<Album> albums) {
        this.mAlbums.addAll(albums);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        getLocalAlbums();
        register();
    }

    @Override
    public void onStart() {
        super.onStart();

        fetchAlbums();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregister();
    }

    private void getLocalAlbums() {

        List<Album> albums = DataManager.shared().getPrivateAlbums();

        // A null or empty local list leaves mAlbums untouched.
        if (albums != null && !albums.isEmpty()) {
            this.mAlbums.addAll(albums);
        }
    }

    /**
     * Merges by id. A listed album is replaced, or removed if its deletedAt is set; an unlisted
     * album is appended only if its deletedAt is null. Example: with list [a, b], a fetch that
     * returns a as deleted and c as live gives [b, c].
     */
    private void fetchAlbums() {

        DataManager.shared().fetchAlbums(albums -> {

            for (Album album : albums) {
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
        });
    }

    /**
     * Linear search comparing ids with equals; returns -1 when no entry matches.
     */
    private int indexOfAlbum(Album album) {
        for (int i = 0; i < mAlbums.size(); i++) {
            if (mAlbums.get(i).getId().equals(album.getId())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Only UPDATE_ALBUM and DELETE_ALBUM act, and only on albums already in the list. An update
     * for an unlisted album is dropped rather than appended, and other event kinds are ignored.
     */
    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onEvent(AlbumEvent event) {
        switch (event.getEvent()) {
            case AlbumEvent.UPDATE_ALBUM:
                int index = indexOfAlbum(event.getAlbum());
                if (index != -1) {
                    mAlbums.set(index, event.getAlbum());
                }
                break;
            case AlbumEvent.DELETE_ALBUM:
                index = indexOfAlbum(event.getAlbum());
                if (index != -1) {
                    mAlbums.remove(index);
                }
                break;
        }
    }

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onEvent(UnlockAllAlbumEvent event) {
        fetchAlbums();
    }
}
