/*
 * Drives the screen where a user finishes logging in with an emailed code. The address arrives as
 * a sticky EmailEvent and is kept in mEmail; validateEmail sends it to the account check, and
 * login sends it with the entered code. A successful login then runs a fixed chain, getUser,
 * getUsers and getPayment, each started from the previous one's success, before the caller's
 * callback fires. onCreate must run first, since it registers for events and creates the
 * disposable container that every request adds its subscription to.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.authentication;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.event.EmailEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.model.helper.Validator;
import com.example.tuattran.keepsecretandroid.model.repositories.SubscriptionProductRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.UserRepository;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CompletionLoginViewModel extends KeepSecretViewModel {
    @Inject OAuthService mOAuthService;
    @Inject KeepSecretService mKeepSecretService;
    @Inject UserRepository mUserRepository;
    @Inject SubscriptionProductRepository mSubscriptionRepository;

    /**
     * Two-way bound code text; login reads it with get() at call time, so it is null if nothing
     * has been set.
     */
    private ObservableField<String> mCode = new ObservableField<>();
    /**
     * True while the account-check request from validateEmail runs, so the UI can show progress.
     */
    private ObservableBoolean mIsResending = new ObservableBoolean(false);
    /**
     * True while any step of the login chain runs; each step sets it again and clears it in both
     * its success and error branches.
     */
    private ObservableBoolean mIsSubmitting = new ObservableBoolean(false);
    /**
     * Nothing in this class changes this flag except setSubmitted.
     */
    private ObservableBoolean mIsSubmitted = new ObservableBoolean(false);
    /**
     * Set only by onEvent and null until an EmailEvent arrives; with null, JSONObject.put stores
     * nothing, so the request bodies then lack the email field.
     */
    private String mEmail;

    public ObservableBoolean isResending() {
        return mIsResending;
    }

    public void setResending(boolean isResending) {
        this.mIsResending.set(isResending);
    }

    public ObservableBoolean isSubmitting() {
        return mIsSubmitting;
    }

    public void setSubmitting(boolean isSubmitting) {
        this.mIsSubmitting.set(isSubmitting);
    }

    public ObservableField<String> getCode() {
        return mCode;
    }

    public ObservableBoolean isSubmitted() {
        return mIsSubmitted;
    }

    public void setSubmitted(boolean isSubmitted) {
        this.mIsSubmitted.set(isSubmitted);
    }

    public void setCode(String code) {
        mCode.set(code);
    }

    public CompletionLoginViewModel() {
        // Fills the @Inject fields through the app's view-model component, so the services and
        // repositories are set before any other method runs.
        App.shared().getViewModelComponent().inject(this);
    }

    // Life-cycle Events
    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here is what lets onEvent receive the sticky EmailEvent, even one posted
        // before this view model existed.
        register();
        // A fresh container on each onCreate; every request chain adds its subscription to it from
        // doOnSubscribe.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to a destroyed view model.
        unregister();
    }

    // Intent Events
    @SuppressLint("CheckResult")
    public void validateEmail() {
        // Generate request body
        JSONObject object = new JSONObject();

        try {
            // If put throws, the exception is only logged and the request still goes out with
            // whatever fields were added.
            object.put("email", mEmail);
        } catch (JSONException exception) {
            Log.e(getClass().getSimpleName(), exception.toString());
        }

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());

        // The resending flag and the navigator's ignore-event bracket are both undone in each
        // branch of the subscription, so the screen is released whether the request succeeds or
        // fails.
        setResending(true);
        getNavigator().beginIgnoreEvent();

        mOAuthService.checkAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(isRegister -> {
                    // The returned value is not read; success only clears the busy state, while an
                    // error also shows its message in a dialog.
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
    public void login(Callback<Void> callback) {
        // Generate request body
        JSONObject object = new JSONObject();

        try {
            object.put("email", mEmail);
            // The code is read at the moment of the call, so edits made after login starts are not
            // sent.
            object.put("code", mCode.get());
        } catch (JSONException exception) {
            Log.e(getClass().getSimpleName(), exception.toString());
        }

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());

        setSubmitting(true);
        getNavigator().beginIgnoreEvent();

        mOAuthService.login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(oAuthToken -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    // Replaces the expiry from the server with 7,776,000 (3 × 30 × 24 × 60 × 60;
                    // the trailing L makes the last multiply a long) before the token becomes the
                    // default.
                    oAuthToken.setExpiredIns(3 * 30 * 24 * 60 * 60L);
                    OAuthToken.setDefault(oAuthToken);

                    // The chain moves on only on success; an error here, in getUser or in getUsers
                    // shows a dialog and the callback is not called.
                    getUser(callback);
                }, error -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);
                    getNavigator().showMessage(getResources().getString(R.string.error),
                            getErrorMessage(error),
                            getResources().getString(R.string.ok), null);
                });
    }

    @SuppressLint("CheckResult")
    private void getUser(Callback<Void> callback) {
        setSubmitting(true);
        getNavigator().beginIgnoreEvent();

        mKeepSecretService.getUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(user -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    getUsers(user, callback);
                }, error -> {
                    // Handle error.
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);
                    getNavigator().showMessage(getResources().getString(R.string.error),
                            getErrorMessage(error),
                            getResources().getString(R.string.ok), null);
                });
    }

    @SuppressLint("CheckResult")
    private void getUsers(User user, Callback<Void> callback) {
        setSubmitting(true);
        getNavigator().beginIgnoreEvent();

        mKeepSecretService.getEmails().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(users -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    // The default user is replaced only once the email list has also arrived.
                    User.setDefault(user);

                    // The stored userId is the previous account's id; if it differs, say "a"
                    // stored and "b" now logging in, all local data is cleared, while null (first
                    // login) or the same id keeps existing data.
                    String userId = KeyChain.get("userId");
                    if (userId != null && !userId.equals(user.getId())) {
                        DataManager.shared().clearAllData();
                    }

                    // Saved after the comparison so the next login compares against this account.
                    KeyChain.set("userId", user.getId());
                    mUserRepository.add(user, true);
                    // An empty list is skipped, leaving only the main user added.
                    if (!users.isEmpty()) {
                        mUserRepository.add(users, true);
                    }

                    getPayment(callback);
                }, error -> {
                    // Handle error.
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);
                    getNavigator().showMessage(getResources().getString(R.string.error),
                            getErrorMessage(error),
                            getResources().getString(R.string.ok), null);
                });
    }

    @SuppressLint("CheckResult")
    private void getPayment(Callback<Void> callback) {
        setSubmitting(true);
        getNavigator().beginIgnoreEvent();

        mKeepSecretService.getPayments().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(product -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    // A product with an empty id is not saved.
                    if (Validator.isNotEmpty(product.getId())) {
                        mSubscriptionRepository.add(product);
                    }

                    // callback may be null, in which case the chain just ends.
                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                }, error -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                });
    }

    // Event Bus
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SwitchIntDef")
    public void onEvent(EmailEvent event) {
        // Removing the sticky event keeps the same address from being delivered again to later
        // subscribers.
        removeSticky(event);
        mEmail = event.getEmail();
    }
}
