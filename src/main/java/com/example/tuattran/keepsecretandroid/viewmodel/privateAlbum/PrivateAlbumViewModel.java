/*
 * Keeps the observable list of private albums. onCreate fills it from DataManager, creating four
 * default albums when no stored private album is a default, and then registers for events; every
 * onStart merges a DataManager fetch into the list. New albums are saved locally and listed at
 * once, then swapped for the copy DataManager returns. Renames and deletes posted by
 * PrivateAlbumSettingViewModel arrive as AlbumEvents and update or drop the entry with the same
 * id.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.event.AlbumEvent;
import com.example.tuattran.keepsecretandroid.model.event.UnlockAllAlbumEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PrivateAlbumViewModel extends KeepSecretViewModel {

  @Inject
  AlbumRepository mAlbumRepository;

  private ObservableList<Album> mAlbums = new ObservableArrayList<>();

  public PrivateAlbumViewModel() {
    App.shared().getViewModelComponent().inject(this);
  }

  public ObservableList<Album> getAlbums() {
    return mAlbums;
  }

  /**
   * Appends to the current list; nothing is cleared or de-duplicated.
   */
  public void setAlbums(List<Album> values) {
    mAlbums.addAll(values);
  }

  public void showAlbum(Album album) {
    getNavigator().showPage(0);
    postSticky(new AlbumEvent(AlbumEvent.SEND_ALBUM, album));
  }

  /**
   * PrivateAlbumSettingViewModel consumes this sticky event and removes it.
   */
  public void showAlbumSetting(Album album) {
    getNavigator().showPage(12);
    postSticky(new AlbumEvent(AlbumEvent.SEND_ALBUM_TO_SETTING, album));
  }

  public Album getMainAlbum() {
    Setting setting = Setting.getDefault();
    boolean isFakePin = ((setting != null) && setting.isInFakePinMode());
    return mAlbumRepository.getMainAlbum(isFakePin);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    generateDefaultAlbumIfNeeded();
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


  public boolean isExistAlbum(String albumName) {
    Setting setting = Setting.getDefault();
    boolean isFakePin = (setting != null && setting.isInFakePinMode());
    return mAlbumRepository.isExistAlbum(albumName, isFakePin);
  }

  public void createAlbum(String albumName) {
    Date timeNow = new Date();
    Album album = new Album();
    album.setId(UUID.randomUUID().toString());
    album.setName(albumName);
    album.setType("private");
    album.setCreatedAt(timeNow);
    album.setUpdatedAt(timeNow);
    // The album is saved and listed before the remote call so it shows at once; the callback
    // replaces the entry with the same id by the returned copy, and does nothing if that entry is
    // gone.
    mAlbumRepository.add(album, true);
    mAlbums.add(album);
    DataManager.shared().createAlbum(album, (savedAlbum) -> {
      for (int i = 0; i < mAlbums.size(); i++) {
        if (mAlbums.get(i).getId().equals(savedAlbum.getId())) {
          mAlbums.set(i, savedAlbum);
          break;
        }
      }
    });
  }

  /**
   * Merges fetched albums by id: a listed live album is replaced, a listed deleted one is removed,
   * an unlisted live one is appended, and an unlisted deleted one is skipped. With [A, B] and a
   * fetch of [A2, deleted B, C], where A2 has A's id, the list becomes [A2, C].
   */
  private void fetchAlbums() {
    DataManager.shared().fetchAlbums(values -> {
      for (Album value : values) {
        int index = indexOfAlbum(value);
        if (index != -1) {
          if (value.getDeletedAt() == null) {
            mAlbums.set(index, value);
          } else {
            mAlbums.remove(index);
          }
        } else if (value.getDeletedAt() == null) {
          mAlbums.add(value);
        }
      }
    });
  }

  /**
   * Linear search by id, returning -1 when no entry matches.
   */
  private int indexOfAlbum(Album album) {
    for (int i = 0; i < mAlbums.size(); i++) {
      if (mAlbums.get(i).getId().equals(album.getId())) {
        return i;
      }
    }
    return -1;
  }

  private void generateDefaultAlbumIfNeeded() {
    List<Album> privateAlbums = DataManager.shared().getPrivateAlbums();
    String[] defaultAlbumsNames = {"Main Album", "Videos", "Cards & ID", "Significant Other"};

    // One default album among the stored private albums is enough to list them all and stop; when
    // albums exist but none is default, only the four new defaults are listed here.
    if (privateAlbums != null && !privateAlbums.isEmpty()) {
      for (Album album : privateAlbums) {
        if (album.isDefault()) {
          mAlbums.addAll(privateAlbums);
          return;
        }
      }
    }
    // No default album exists yet, so create them
    List<Album> defaultAlbums = new ArrayList<>();
    for (String albumName : defaultAlbumsNames) {
      Date timeNow = new Date();
      Album album = new Album();
      album.setId(UUID.randomUUID().toString());
      album.setDefault(true);
      album.setType("private");
      album.setName(albumName);
      album.setCreatedAt(timeNow);
      album.setUpdatedAt(timeNow);
      defaultAlbums.add(album);
      // DataManager gets each album with no callback, while the local save happens once for the
      // whole batch after the loop.
      DataManager.shared().createAlbum(album, null);
    }
    mAlbums.addAll(defaultAlbums);
    mAlbumRepository.add(defaultAlbums, true);
  }

  @Subscribe
  @SuppressLint("SwitchIntDef")
  public void onEvent(AlbumEvent event) {
    // Declared without sticky, so events posted before registering are not replayed; an album
    // whose id is not listed is ignored.
    switch (event.getEvent()) {
      case AlbumEvent.UPDATE_ALBUM:
        int indexRenamed = indexOfAlbum(event.getAlbum());
        if (indexRenamed != -1) {
          mAlbums.set(indexRenamed, event.getAlbum());
        }
        break;
      case AlbumEvent.DELETE_ALBUM:
        int indexDeleted = indexOfAlbum(event.getAlbum());
        if (indexDeleted != -1) {
          mAlbums.remove(indexDeleted);
        }
        break;
      default:
        break;
    }
  }

  @Subscribe
  @SuppressLint("SwitchIntDef")
  public void onEvent(UnlockAllAlbumEvent event) {
    fetchAlbums();
  }
}
