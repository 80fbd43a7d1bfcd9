/*
 * Backs the settings of one private album. The album arrives in the sticky SEND_ALBUM_TO_SETTING
 * event that PrivateAlbumViewModel.showAlbumSetting posts, and onEvent stores it in the observable
 * mAlbum. onCreate then loads or creates that album's AlbumSetting. Rename and delete change the
 * album in place, save it through AlbumRepository, call DataManager and post UPDATE_ALBUM or
 * DELETE_ALBUM so the album list can follow.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.AlbumSetting;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.event.AlbumEvent;
import com.example.tuattran.keepsecretandroid.model.event.UpdateUIEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumSettingRepository;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateAlbumSettingViewModel extends KeepSecretViewModel {

  @Inject
  AlbumRepository mAlbumRepository;
  @Inject
  AlbumSettingRepository mAlbumSettingRepository;
  private ObservableField<Album> mAlbum = new ObservableField<>();
  private AlbumSetting mAlbumSetting;


  public PrivateAlbumSettingViewModel() {
    App.shared().getViewModelComponent().inject(this);
  }

  public ObservableField<Album> getAlbum() {
    return mAlbum;
  }

  public void setAlbum(Album value) {
    mAlbum.set(value);
  }

  /**
   * Navigates first, then posts the album as a sticky event so the opened page gets it whenever it
   * subscribes.
   */
  public void showAlbumLock() {
    getNavigator().showPage(14);
    postSticky(new AlbumEvent(AlbumEvent.SEND_ALBUM_TO_LOCK, mAlbum.get()));
  }

  public void showAlbumCover() {
    getNavigator().showPage(15);
    postSticky(new AlbumEvent(AlbumEvent.SEND_ALBUM_TO_COVER, mAlbum.get()));

  }

  public void deleteAlbum() {
    final Album album = mAlbum.get();
    if (album == null) {
      return;
    }

    // Soft delete: deletedAt and updatedAt share one timestamp, and the album is saved with that
    // mark before DataManager drops it.
    Date deletedAt = DateHelper.getToday();
    album.setDeletedAt(deletedAt);
    album.setUpdatedAt(deletedAt);
    mAlbumRepository.add(album, true);
    DataManager.shared().deleteAlbum(album);
    DataManager.shared().removeAlbum(album);
    getNavigator().goBack();
    // PrivateAlbumViewModel listens for DELETE_ALBUM and removes the listed album with the same
    // id.
    post(new AlbumEvent(AlbumEvent.DELETE_ALBUM, album));
  }

  public AlbumSetting getAlbumSetting() {
    return mAlbumSetting;
  }

  /**
   * Leaves mAlbumSetting unchanged when no album is set; otherwise it ends non-null, either loaded
   * by album id or newly created with a random id and both timestamps equal to now, then saved.
   */
  public void getLocalAlbumSetting() {
    final Album album = mAlbum.get();
    if (album == null) {
      return;
    }
    mAlbumSetting = mAlbumSettingRepository.getAlbumSetting(album.getId());
    if (mAlbumSetting == null) {
      Date timeNow = DateHelper.getToday();
      mAlbumSetting = new AlbumSetting();
      mAlbumSetting.setId(UUID.randomUUID().toString());
      mAlbumSetting.setAlbumId(album.getId());
      mAlbumSetting.setCreatedAt(timeNow);
      mAlbumSetting.setUpdatedAt(timeNow);
      mAlbumSettingRepository.add(mAlbumSetting, true);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // A fresh CompositeDisposable on each create; register() comes before getLocalAlbumSetting,
    // which returns early if no album has been set yet.
    mDisposable = new CompositeDisposable();
    mAppTheme.set(AppTheme.getDefault());
    register();
    getLocalAlbumSetting();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    unregister();
  }

  public void getAlbum(String id) {
    Album album = mAlbumRepository.get(id);
    if (album != null) {
      mAlbum.set(album);
    }
  }

  public boolean isExistAlbum(String albumName) {
    Setting setting = Setting.getDefault();
    boolean isFakePin = (setting != null && setting.isInFakePinMode());
    return mAlbumRepository.isExistAlbum(albumName, isFakePin);
  }

  public void unlockAlbum(String password) {
    // Logged out, AlbumManager only asks for a login and never calls back, so there is nothing to wait for.
    if (DataManager.shared().isUserLoggedIn()) {
      getNavigator().showBusyIndicator();
    }
    // The callback hides the indicator in both outcomes; on success it opens the lock page, on
    // error it shows the ThrowableUtils message with an OK button whose handler does nothing.
    DataManager.shared().unlockAlbum(mAlbum.get(), password, error -> {
      getNavigator().hideBusyIndicator();
      if (error == null) {
        showAlbumLock();
      } else {
        getNavigator().showMessage(getResources().getString(R.string.error), ThrowableUtils.getErrorMessage(error), getResources().getString(R.string.ok), (b) -> {
        });
      }
    });
  }

  /**
   * Needs mAlbumSetting, which stays null unless getLocalAlbumSetting ran with an album set.
   */
  public void saveAlbumSetting(boolean includeSync) {
    mAlbumSetting.setIncludeSync(includeSync);
    mAlbumSettingRepository.add(mAlbumSetting, true);
  }

  public void renameAlbum(final String newAlbumName) {
    Date timeNow = new Date();
    final Album album = mAlbum.get();
    if (album == null) {
      return;
    }
    album.setName(newAlbumName);
    album.setUpdatedAt(timeNow);
    mAlbumRepository.add(album, true);
    // Both this class, through onEvent, and PrivateAlbumViewModel handle UPDATE_ALBUM; the remote
    // update that follows ignores its result.
    post(new AlbumEvent(AlbumEvent.UPDATE_ALBUM, album));

    DataManager.shared().updateAlbum(mAlbum.get(), (updatedAlbum) -> {
    });
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  @SuppressLint("SwitchIntDef")
  public void onEvent(AlbumEvent event) {
    switch (event.getEvent()) {
      // Removing the sticky event after use stops it from being delivered again to later
      // subscribers.
      case AlbumEvent.SEND_ALBUM_TO_SETTING:
        mAlbum.set(event.getAlbum());
        removeSticky(event);
        break;
      case AlbumEvent.UPDATE_ALBUM:
        mAlbum.set(event.getAlbum());
        // The album is often the same instance already held, and ObservableField.set does not
        // notify for an identical reference, so notifyChange forces bound views to refresh.
        mAlbum.notifyChange();
        post(new UpdateUIEvent(UpdateUIEvent.PRIVATE_ALBUM_SETTING));
        break;
      default:
        break;
    }
  }
}
