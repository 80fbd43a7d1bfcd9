/*
 * Drives the general settings page: it renames the user through the remote service, requests an
 * unlock code, and opens pages by number through the navigator. Both network calls run on the IO
 * scheduler and deliver results on the Android main thread. Each adds its subscription to the
 * CompositeDisposable that onCreate creates, so onCreate must run before either call. Each call
 * shows the busy indicator first and hides it on success and on error alike.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import android.annotation.SuppressLint;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.event.UpdateUserEvent;
import com.example.tuattran.keepsecretandroid.model.repositories.UserRepository;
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

public class GeneralViewModel extends KeepSecretViewModel {
    @Inject
    KeepSecretService mKeepSecretService;
    @Inject
    UserRepository mUserRepository;

    public void showEmail() {
        getNavigator().showPage(25);
    }

    /**
     * Has no page of its own; it starts the same unlock-code request as sendCode.
     */
    public void showUnlockAll() {
        sendCode();
    }

    /**
     * Injection runs in the constructor, so the service and repository fields are set before any
     * other method can be called.
     */
    public GeneralViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A fresh container is made each time onCreate runs, and both requests add their
        // subscriptions to it.
        mDisposable = new CompositeDisposable();
    }

    @SuppressLint("CheckResult")
    public void changeUserName(String displayName) {
        getNavigator().showBusyIndicator();
        JSONObject body = new JSONObject();
        // If building the JSON fails, the error is only logged and the request below is still sent
        // with whatever the body holds.
        try {
            body.put("fullName", displayName);
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        mKeepSecretService.updateUser(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(user -> {
                    getNavigator().hideBusyIndicator();
                    // On success the returned user becomes the default user, is stored in the
                    // repository and is announced through UpdateUserEvent, in that order.
                    User.setDefault(user);
                    mUserRepository.add(user, true);
                    post(new UpdateUserEvent(user));
                }, e -> {
                    getNavigator().hideBusyIndicator();
                    getNavigator().showMessage(getResources().getString(R.string.error),
                            ThrowableUtils.getErrorMessage(e), getResources().getString(R.string.ok), null);
                });
    }

    @SuppressLint("CheckResult")
    public void sendCode() {
        getNavigator().showBusyIndicator();
        mKeepSecretService.sendUnlockCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(result -> {
                    getNavigator().hideBusyIndicator();
                    // Page 24 opens only after the server accepts the request; on failure the user
                    // stays on the current page and sees the error message.
                    getNavigator().showPage(24);
                }, e -> {
                    getNavigator().hideBusyIndicator();
                    getNavigator().showMessage(getResources().getString(R.string.error),
                            ThrowableUtils.getErrorMessage(e), getResources().getString(R.string.ok), null);
                });
    }
}
