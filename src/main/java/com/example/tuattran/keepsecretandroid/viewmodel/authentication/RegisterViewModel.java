/*
 * Backs the registration form. registerAccount sends the bound full name and email to
 * OAuthService.resgister; on success it goes back, opens the completion login page and posts the
 * email as an EmailEvent. The request follows the same pattern as the login screen: io scheduler,
 * main-thread handlers, its Disposable added to mDisposable, and setSubmitting with
 * begin/endIgnoreEvent around it. mDisposable is only created in onCreate, so registerAccount
 * relies on onCreate having run.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.authentication;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.event.EmailEvent;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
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

public class RegisterViewModel extends KeepSecretViewModel {

    private ObservableField<String> mFullName = new ObservableField<>();
    private ObservableField<String> mEmail = new ObservableField<>();

    /**
     * Is submitting
     */
    private ObservableBoolean mIsSubmitting = new ObservableBoolean(false);

    /**
     * Set by the inject call in the constructor.
     */
    @Inject
    OAuthService mOAuthService;

    public ObservableField<String> getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName.set(fullName);
    }

    public ObservableField<String> getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail.set(email);
    }

    public ObservableBoolean isSubmitting() {
        return mIsSubmitting;
    }

    public void setSubmitting(boolean isSubmitting) {
        mIsSubmitting.set(isSubmitting);
    }

    public RegisterViewModel() {
        App.shared().getViewModelComponent().inject(RegisterViewModel.this);
    }

    /**
     * Returns through the navigator's back action rather than opening a login page by number.
     */
    public void showLogin() {
        getNavigator().goBack();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDisposable = new CompositeDisposable();
    }

    /**
     * Returns silently unless both fields are non-null and non-empty. For example, name "A" with
     * email "" stops before any request and shows no error.
     */
    @SuppressLint("CheckResult")
    public void registerAccount() {
        //Validate data
        String fullname = mFullName.get();
        String email = mEmail.get();
        if (fullname == null || email == null || fullname.isEmpty() || email.isEmpty())
            return;

        //Create data request
        JSONObject data = new JSONObject();
        try {
            data.put("fullName", fullname);
            data.put("email", email);
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent.
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());

        //Excute Request
        setSubmitting(true);
        getNavigator().beginIgnoreEvent();
        mOAuthService.resgister(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(result -> {
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);


                    // The posted email is the local value read before the request, so edits made
                    // to the field while the request runs do not change it. goBack is called
                    // before showPage(19).
                    getNavigator().goBack();
                    //Completion login page
                    getNavigator().showPage(19);
                    postSticky(new EmailEvent(email));

                }, err -> {
                    // Nothing is cleared on failure, so the form keeps its values for another
                    // attempt.
                    getNavigator().endIgnoreEvent();
                    setSubmitting(false);

                    getNavigator().showMessage(getResources().getString(R.string.error),
                            ThrowableUtils.getErrorMessage(err),
                            getResources().getString(R.string.ok), null);
                });
    }
}
