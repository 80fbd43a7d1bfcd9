/*
 * Holds the album a lock screen acts on and locks it through DataManager. The album comes from a
 * sticky SEND_ALBUM_TO_LOCK event, from setAlbum or from getAlbum(id). onCreate subscribes so the
 * sticky event can arrive, and onDestroy unsubscribes. lockAlbum passes whatever mAlbum holds,
 * null included, straight to DataManager.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.event.AlbumEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumLockViewModel extends KeepSecretViewModel {
    private ObservableField<Album> mAlbum = new ObservableField<>();
    @Inject
    AlbumRepository mAlbumRepository;

    //the contructor, inject via Dagger 2
    public AlbumLockViewModel(){
        App.shared().getViewModelComponent().inject(this);
    }

    /***
     * retrieve the current album
     * @return ObservableField<Album>
     */
    public ObservableField<Album> getAlbum(){
        return this.mAlbum;
    }

    /***
     * set the current album
     * @param album Album
     */
    public void setAlbum(Album album){
        this.mAlbum.set(album);
    }

    /***
     * Get album from repository by its id
     * @param id String
     */
    public void getAlbum(String id) {
        // An unknown id keeps the current album instead of clearing it.
        Album album = mAlbumRepository.get(id);
        if (album != null) {
            mAlbum.set(album);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDisposable = new CompositeDisposable();
        register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister();
    }

    /***
     * Lock the current album with the given key and navigate back on success
     * @param lockedKey String
     */
    public void lockAlbum(String lockedKey) {
        // The busy indicator is hidden in the callback on both outcomes. A null throwable leaves
        // the screen, while an error shows its message in a dialog whose completion handler does
        // nothing.
        getNavigator().showBusyIndicator();
        DataManager.shared().lockAlbum(mAlbum.get(), lockedKey, (throwable) -> {
            getNavigator().hideBusyIndicator();
            if (throwable == null) {
                getNavigator().goBack();
            } else {
                getNavigator().showMessage(getResources().getString(R.string.error),
                        ThrowableUtils.getErrorMessage(throwable),
                        getResources().getString(R.string.ok),
                        (completed) -> {});
            }
        });
    }

    //region Events
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SwitchIntDef")
    public void onEvent(AlbumEvent event) {
        switch (event.getEvent()) {
            // UPDATE_ALBUM is matched but changes nothing. Only SEND_ALBUM_TO_LOCK sets the album.
            case AlbumEvent.UPDATE_ALBUM:
                break;
            case AlbumEvent.SEND_ALBUM_TO_LOCK:
                mAlbum.set(event.getAlbum());
                // Removing the sticky event keeps it from being delivered again to later
                // subscribers.
                removeSticky(event);
                break;
        }
    }
    //endregion
}
