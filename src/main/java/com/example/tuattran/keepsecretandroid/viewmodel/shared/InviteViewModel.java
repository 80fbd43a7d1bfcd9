/*
 * Shows a share code for one shared album. The album arrives only through onEvent, from a sticky
 * event. onCreate registers for events and then calls generateCode, which asks KeepSecretService
 * for a code and writes the formatted text into mCode for the bound view. onDestroy unregisters.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.shared;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.model.event.ShareAlbumEvent;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteViewModel extends KeepSecretViewModel {

    /**
     * Set only by onEvent. While it is null, generateCode sends no request and mCode keeps
     * whatever it held.
     */
    private ShareAlbum mAlbum;

    @Inject
    KeepSecretService mKeepSecretService;

    private ObservableField<String> mCode;

    public InviteViewModel() {
        mCode = new ObservableField<>();
        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableField<String> getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode.set(code);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A new CompositeDisposable is made each time onCreate runs, and generateCode adds its
        // subscription here through doOnSubscribe.
        mDisposable = new CompositeDisposable();
        // Must run before generateCode, because mAlbum is filled only by an event delivered to
        // this subscriber.
        register();
        generateCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister();
    }

    @SuppressLint("CheckResult")
    private void generateCode() {
        if (mAlbum == null) {
            return;
        }
        // The request runs on the io scheduler and the result is handled on the main thread, where
        // mCode is set; a code of 123456 becomes "Or use code 123456". On failure the error is
        // only logged, and mCode keeps its previous value, which is null at first.
        mKeepSecretService.createShareCode(mAlbum.getAlbum().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(
                        code -> mCode.set(String.format("Or use code %s", code)),
                        throwable -> Log.e("InviteViewModel", "Could not create share code", throwable)
                )
        ;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SwitchIntDef")
    public void onEvent(ShareAlbumEvent event) {
        switch (event.getEvent()) {
            // posted as sticky by SharedAlbumSettingViewModel.showInvite()
            case ShareAlbumEvent.SEND_SHARE_ALBUM_TO_INVITE:
                mAlbum = event.getAlbum();
                // Removing the sticky event keeps it from being delivered again when a subscriber
                // registers later.
                removeSticky(event);
                break;
        }
    }
}
