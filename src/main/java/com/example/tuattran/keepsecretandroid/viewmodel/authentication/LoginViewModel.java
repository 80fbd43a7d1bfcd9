/*
 * Drives the login screen: it sends either a social sign-in or an email check to the OAuth
 * service, and after a social sign-in it runs a fixed chain of requests that loads the profile,
 * then the emails, then the payment, before navigating on. Each request runs on the io scheduler,
 * handles its result on the main thread, adds its Disposable to mDisposable, and is wrapped by
 * setSubmitting and beginIgnoreEvent/endIgnoreEvent. The chain socialLogin → getUser → getUsers →
 * getPayment passes one callback down unchanged, so page 35 opens only when getPayment finishes.
 * mDisposable is created in onCreate, so every request needs onCreate to have run first.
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
import com.example.tuattran.keepsecretandroid.model.event.LoggedInEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel extends KeepSecretViewModel {

    /**
     * Bound email text; validateEmail reads it twice, once for the request body and again when
     * posting the EmailEvent, so an edit made during the request changes what is posted.
     */
    private ObservableField<String> mEmail = new ObservableField<>();
    /**
     * Is submitting
     */
    private ObservableBoolean mIsSubmitting = new ObservableBoolean(false);

    /**
     * These fields are filled by the inject call in the constructor, so they are set before
     * onCreate or any request runs.
     */
    @Inject
    KeepSecretService mKeepSecretService;
    @Inject
    OAuthService mOAuthService;
    @Inject
    UserRepository mUserRepository;
    @Inject
    SubscriptionProductRepository mSubscriptionRepository;

    public ObservableBoolean isSubmitting() {
        return mIsSubmitting;
    }

    /**
     * Each request sets this true when it starts and false in both of its handlers, so during the
     * login chain the flag drops briefly between steps and is set again by the next step.
     */
    public void setSubmitting(boolean isSubmitting) {
        mIsSubmitting.set(isSubmitting);
    }

    public ObservableField<String> getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail.set(email);
    }

    public LoginViewModel() {
        App.shared().getViewModelComponent().inject(LoginViewModel.this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A new CompositeDisposable is created on each onCreate, and every doOnSubscribe in this
        // class adds to it, so a request started before this line would hit a null field.
        mDisposable = new CompositeDisposable();
        register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister();
    }

    public void showRegister() {
        //Register page
        getNavigator().showPage(17);
    }

    public void showCompletionLogin() {
        //Completion login page
        getNavigator().showPage(19);
    }

    /**
     * The JSON body carries the type, the fixed platform "Android" and the provider's access
     * token. On success the returned token becomes the default and the profile chain starts. On
     * failure an error dialog is shown and no token is stored.
     */
    @SuppressLint("CheckResult")
    public void socialLogin(String type, String accessToken) {
        //Create data request
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            data.put("platform", "Android");
            data.put("accessToken", accessToken);
        } catch (JSONException e) {
            // A failed put is only logged, and the request still goes out with the keys that were
            // added before the failure.
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());

        //Excute Request
        setSubmitting(true);
        // Both handlers call endIgnoreEvent first, so the ignore state is ended whichever way the
        // request finishes.
        getNavigator().beginIgnoreEvent();
        mOAuthService.socialLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(result -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    //90 days in seconds
                    result.setExpiredIns(3600L * 24 * 90);
                    //Oauth set default
                    OAuthToken.setDefault(result);

                    // The token is made the default with expiredIns 3600 × 24 × 90 = 7,776,000
                    // seconds, computed in long arithmetic through 3600L, before getUser runs.
                    // This callback is reached only after getPayment completes, whether the
                    // payment request succeeded or failed.
                    getUser(result2 -> {
                        getNavigator().showPage(35);
                    });
                }, err -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    getNavigator().showMessage(getResources().getString(R.string.error),
                            getErrorMessage(err),
                            getResources().getString(R.string.ok), null);
                });
    }

    /**
     * Fetches the profile and passes it to getUsers. On failure it clears the default OAuthToken,
     * so a login that stops here leaves no stored token, and the callback is never called.
     */
    @SuppressLint("CheckResult")
    private void getUser(Callback<Void> callback) {
        //Execute request
        setSubmitting(true);
        getNavigator().beginIgnoreEvent();
        mKeepSecretService.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(result -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    getUsers(result, callback);
                }, err -> {
                    OAuthToken.setDefault(null);

                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    getNavigator().showMessage(getResources().getString(R.string.error),
                            getErrorMessage(err),
                            getResources().getString(R.string.ok), null);
                });
    }

    /**
     * Fetches the account's emails. Only on success does it make the profile the default User,
     * wipe local data if a different account signed in, record the id, and save the profile and
     * the emails. On failure it clears the token, as getUser does.
     */
    @SuppressLint("CheckResult")
    private void getUsers(User user, Callback<Void> callback) {
        //Execute request
        setSubmitting(true);
        getNavigator().beginIgnoreEvent();
        mKeepSecretService.getEmails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(result -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    User.setDefault(user);

                    //Clean data if current user is new user
                    String lastUserId = KeyChain.get("userId");
                    // For example, a stored id "a" with a new id "b" clears all data, while a
                    // stored "a" with a new "a", or no stored id at all, keeps the data. This
                    // check must run before KeyChain.set overwrites the stored id.
                    if (lastUserId != null && !lastUserId.equals(user.getId())) {
                        DataManager.shared().clearAllData();
                    }

                    //Assign new userId
                    KeyChain.set("userId", user.getId());

                    //Insert current user to db
                    mUserRepository.add(user, true);

                    // An empty list is skipped, so only the profile itself is saved.
                    if (!result.isEmpty()) {
                        mUserRepository.add(result, true);
                    }

                    getPayment(callback);

                }, err -> {
                    OAuthToken.setDefault(null);

                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    getNavigator().showMessage(getResources().getString(R.string.error),
                            getErrorMessage(err),
                            getResources().getString(R.string.ok), null);
                });
    }


    /**
     * Final step of the chain. It stores the payment record only when its id is non-empty, and it
     * calls the callback on both success and error, so a payment failure never blocks the login.
     * Unlike the earlier steps, an error here keeps the token, and a null callback is allowed.
     */
    @SuppressLint("CheckResult")
    private void getPayment(Callback<Void> callback) {
        //Execute request
        setSubmitting(true);
        getNavigator().beginIgnoreEvent();
        mKeepSecretService.getPayments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(result -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    if (Validator.isNotEmpty(result.getId()))
                        mSubscriptionRepository.add(result);

                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                }, err -> {

                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                });
    }


    /**
     * Sends the bound email to checkAccount. On success it opens the completion login page and
     * then posts the email as a sticky EmailEvent, which EventBus keeps and also delivers to
     * subscribers that register after the post. On failure an error dialog is shown and the screen
     * stays put.
     */
    @SuppressLint("CheckResult")
    public void validateEmail() {
        //Create data request
        JSONObject data = new JSONObject();
        try {
            data.put("email", mEmail.get());
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());

        //Excute Request
        setSubmitting(true);
        getNavigator().beginIgnoreEvent();
        mOAuthService.checkAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(result -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    showCompletionLogin();

                    EventBus.getDefault().postSticky(new EmailEvent(mEmail.get()));
                }, err -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    getNavigator().showMessage(getResources().getString(R.string.error),
                            getErrorMessage(err),
                            getResources().getString(R.string.ok), null);
                });
    }

    /**
     * EventBus calls this only while the object is registered as a subscriber; each LoggedInEvent
     * takes the navigator back one page.
     */
    @SuppressLint("SwitchIntDef")
    @Subscribe
    public void onEvent(LoggedInEvent event) {
        getNavigator().goBack();
    }
}
