/*
 * Lets the user unlock every album by submitting a code, or ask the server to send that code
 * again. unlockAll wraps the code in a JSON body and sends it through the injected service on an
 * IO thread, handling the reply on the main thread. resendCode makes a similar request with no
 * body. Each request runs between beginIgnoreEvent and endIgnoreEvent on the navigator, and its
 * subscription goes into mDisposable, which onCreate creates, so onCreate must run before either
 * request.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.event.UnlockAllAlbumEvent;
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

public class UnlockAllAlbumViewModel extends KeepSecretViewModel {
    @Inject
    KeepSecretService mKeepSecretService;
    private ObservableField<String> mCode = new ObservableField<>();
    private ObservableBoolean mIsResending = new ObservableBoolean(false);
    private ObservableBoolean mIsSubmitting = new ObservableBoolean(false);

    /**
     * Injection runs in the constructor, so mKeepSecretService is set before any request method
     * can be called.
     */
    public UnlockAllAlbumViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableField<String> getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode.set(code);
    }

    public ObservableBoolean isSubmitting() {
        return mIsSubmitting;
    }

    public void setSubmitting(boolean submitting) {
        this.mIsSubmitting.set(submitting);
    }

    public ObservableBoolean isResending() {
        return mIsResending;
    }

    public void setResending(boolean resending) {
        this.mIsResending.set(resending);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDisposable = new CompositeDisposable();
    }

    @SuppressLint("CheckResult")
    public void unlockAll() {
        // A null, empty or whitespace-only code such as "  " returns here, before
        // beginIgnoreEvent, so no end call is needed on this path.
        if (mCode.get() == null || mCode.get().trim().isEmpty()) {
            return;
        }
        JSONObject parameters = new JSONObject();
        try {
            // The code is sent as typed, without trimming; the trim above only serves the empty
            // check, so " 1234 " is sent with its spaces.
            parameters.put("code", mCode.get());
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent with whatever the object
            // holds.
            Log.e(getClass().getSimpleName(), e.toString());
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parameters.toString());
        // Every later path reaches endIgnoreEvent once, in the success or the error callback.
        getNavigator().beginIgnoreEvent();
        mKeepSecretService.unlockAllAlbum(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The flag is raised only when the request is actually subscribed, and the
                    // subscription is kept in mDisposable with the view model's other work.
                    mDisposable.add(disposable);
                    setSubmitting(true);
                })
                .subscribe(result -> {
                    setSubmitting(false);
                    getNavigator().endIgnoreEvent();
                    // The unlock event is posted before leaving the screen, so subscribers hear of
                    // the unlock even though this screen closes.
                    post(new UnlockAllAlbumEvent());
                    getNavigator().goBack();
                }, error -> {
                    setSubmitting(false);
                    getNavigator().endIgnoreEvent();
                    // The error text comes from ThrowableUtils, and the dialog has one OK button
                    // with no listener.
                    getNavigator().showMessage(
                            getResources().getString(R.string.error),
                            ThrowableUtils.getErrorMessage(error),
                            getResources().getString(R.string.ok), null
                    );
                });
    }

    @SuppressLint("CheckResult")
    public void resendCode() {
        // Unlike unlockAll, the flag is raised before the request is built rather than on
        // subscribe.
        setResending(true);
        getNavigator().beginIgnoreEvent();
        mKeepSecretService.sendUnlockCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(result -> {
                    // Both outcomes only end event ignoring and clear the flag; a failed resend
                    // shows nothing to the user.
                    getNavigator().endIgnoreEvent();
                    setResending(false);
                }, error -> {
                    getNavigator().endIgnoreEvent();
                    setResending(false);
                });
    }
}
