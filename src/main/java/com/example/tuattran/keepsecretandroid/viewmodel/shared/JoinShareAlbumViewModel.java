/*
 * Sends the code a user typed in order to join a shared album. joinShareAlbum wraps mCode in a
 * JSON body, marks the model as submitting, tells the navigator to ignore events and calls
 * KeepSecretService off the main thread. Both outcomes first undo those two flags. On success the
 * returned album is stored in AlbumRepository and the page goes back; on failure an error dialog
 * is shown.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.shared;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinShareAlbumViewModel extends KeepSecretViewModel {
    /**
     * Bound text of the code. It is read once, when joinShareAlbum builds the request.
     */
    private ObservableField<String> mCode;
    /**
     * True from the moment a request starts until either callback runs.
     */
    private ObservableBoolean mIsSubmitting;

    @Inject
    KeepSecretService mKeepSecretService;
    @Inject
    AlbumRepository mAlbumRepository;

    public JoinShareAlbumViewModel() {
        mCode = new ObservableField<>();
        mIsSubmitting = new ObservableBoolean(false);

        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableField<String> getCode() {
        return mCode;
    }

    public ObservableBoolean isSubmitting() {
        return mIsSubmitting;
    }

    public void setSubmitting(boolean submitting) {
        mIsSubmitting.set(submitting);
    }


    public void setCode(String code) {
        mCode.set(code);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Recreated on each onCreate. joinShareAlbum adds its subscription here, so onCreate must
        // run before it.
        mDisposable = new CompositeDisposable();
    }

    @SuppressLint("CheckResult")
    public void joinShareAlbum() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Yields a body such as {"activeCode":"AB12"}. With Android's org.json, putting a null
            // value removes the key, so a null code gives {}.
            jsonObject.put("activeCode", mCode.get());
        } catch (JSONException exception) {
            // The failure is only logged, and the request is still sent with whatever the object
            // holds.
            Log.e(getClass().getSimpleName(), exception.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        setSubmitting(true);
        // Paired with endIgnoreEvent in both callbacks. A path that skipped that call would leave
        // the navigator ignoring events.
        getNavigator().beginIgnoreEvent();

        mKeepSecretService.joinShareAlbum(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(
                        album -> {
                            getNavigator().endIgnoreEvent();
                            setSubmitting(false);
                            mAlbumRepository.add(album, true);
                            getNavigator().goBack();
                        },
                        error -> {
                            getNavigator().endIgnoreEvent();
                            setSubmitting(false);
                            // The last argument is null, so no callback is attached to the
                            // dialog's button.
                            getNavigator().showMessage(
                                    getResources().getString(R.string.error),
                                    ThrowableUtils.getErrorMessage(error),
                                    getResources().getString(R.string.ok),
                                    null
                            );
                        }
                );
    }
}
