/*
 * Drives a code-entry screen for the default user's email. onCreate creates the disposable
 * container and calls checkAccount for that email, raising the resending flag while the request
 * runs. forgotPassword sends the email with the typed code to the login endpoint. On success it
 * stores the returned OAuth token, notifies the callback, posts a ForgotPinEvent and navigates
 * back. Both requests pause navigator events between beginIgnoreEvent and endIgnoreEvent and
 * return without doing anything when the default user has no email.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.event.ForgotPinEvent;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPinViewModel extends KeepSecretViewModel {

    @Inject OAuthService mOAuthService;

    /**
     * Holds the code entered on screen; forgotPassword reads it when building the request.
     */
    private ObservableField<String> mCode = new ObservableField<>();
    /**
     * True only while the checkAccount request is in flight.
     */
    private ObservableBoolean mIsResending = new ObservableBoolean(false);
    /**
     * True only while the login request is in flight.
     */
    private ObservableBoolean mIsSubmitting = new ObservableBoolean(false);
    private ObservableBoolean mIsSubmitted = new ObservableBoolean(false);

    public ForgotPinViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableBoolean isResending() {
        return mIsResending;
    }

    public void setResending(boolean isResending) {
        mIsResending.set(isResending);
    }

    public ObservableBoolean isSubmitting() {
        return mIsSubmitting;
    }

    public void setSubmitting(boolean isSubmitting) {
        mIsSubmitting.set(isSubmitting);
    }

    public ObservableField<String> getCode() {
        return mCode;
    }

    public ObservableBoolean isSubmitted() {
        return mIsSubmitted;
    }

    public void setSubmitted(boolean isSubmitted) {
        mIsSubmitted.set(isSubmitted);
    }

    public void setCode(String code) {
        mCode.set(code);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must exist before validateEmail, whose doOnSubscribe adds to it.
        mDisposable = new CompositeDisposable();
        validateEmail();
    }

    @SuppressLint("CheckResult")
    public void validateEmail() {
        User user = User.getDefault();
        // Without an email no request is sent and the flags stay false.
        if (user.getEmail() == null) {
            return;
        }
        JSONObject creds = new JSONObject();
        try {
            creds.put("email", user.getEmail());
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                creds.toString());
        setResending(true);
        // Paired with endIgnoreEvent on both the success and error paths; without it the navigator
        // would keep ignoring events.
        getNavigator().beginIgnoreEvent();
        mOAuthService.checkAccount(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mDisposable.add(d)).subscribe(isDone -> {
                    getNavigator().endIgnoreEvent();
                    setResending(false);
                }, error -> {
                    getNavigator().endIgnoreEvent();
                    setResending(false);
                    getNavigator().showMessage(getResources().getString(R.string.error),
                            getErrorMessage(error),
                            getResources().getString(R.string.ok), null);
                });
    }

    @SuppressLint("CheckResult")
    public void forgotPassword(Callback<Boolean> callback) {
        User user = User.getDefault();
        if (user.getEmail() == null) {
            return;
        }
        JSONObject creds = new JSONObject();
        try {
            creds.put("email", user.getEmail());
            // If no code was entered, mCode holds null, and org.json's put then leaves the key out
            // of the body.
            creds.put("code", mCode.get());
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                creds.toString());
        setSubmitting(true);
        getNavigator().beginIgnoreEvent();
        mOAuthService.login(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mDisposable.add(d)).subscribe(oAuthToken -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);
                    // The token is stored before the callback and event run, so they see the new
                    // token.
                    OAuthToken.setDefault(oAuthToken);
                    if (callback != null) {
                        callback.onCompleted(true);
                    }
                    // Runs after the callback and before leaving the screen with goBack.
                    post(new ForgotPinEvent());
                    getNavigator().goBack();
                }, error -> {
                    getNavigator().endIgnoreEvent();
                    // On failure the screen stays open with the typed code, so the user can retry.
                    setSubmitting(false);
                    getNavigator().showMessage(getResources().getString(R.string.error),
                            getErrorMessage(error),
                            getResources().getString(R.string.ok), null);
                });
    }

}
