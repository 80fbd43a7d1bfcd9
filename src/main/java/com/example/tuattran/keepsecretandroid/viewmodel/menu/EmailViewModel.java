/*
 * Keeps an observable list of the current account's additional email entries, meaning users whose
 * id differs from their root id. onCreate fills it from the local repository, and each onStart
 * merges in the server's list. The add, update and remove actions call the service and then patch
 * both the list and the repository on the main thread. Every subscription joins mDisposable, which
 * onCreate creates, so onCreate must run before onStart or any action. UpdateUserEvent updates
 * arrive between register in onCreate and unregister in onDestroy.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.event.UpdateUserEvent;
import com.example.tuattran.keepsecretandroid.model.repositories.UserRepository;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class EmailViewModel extends KeepSecretViewModel {

    /**
     * These three services are filled by the injection call in the constructor and are non-null
     * from then on.
     */
    @Inject UserRepository mUserRepository;
    @Inject KeepSecretService mKeepSecretService;
    @Inject OAuthService mOAuthService;

    /**
     * Bound to the view; holds non-root users that were not deleted, at most once per id when
     * filled by the merge in fetchUsers.
     */
    private ObservableList<User> mUsers = new ObservableArrayList<>();

    public EmailViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableList<User> getUsers() {
        return mUsers;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A fresh container on each create; each request below adds its subscription here in
        // doOnSubscribe.
        mDisposable = new CompositeDisposable();
        // Local entries appear at once; the server copy only arrives later via fetchUsers in
        // onStart.
        getLocalUsers();
        register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen re-syncs the list with the server.
        fetchUsers();
    }

    private void getLocalUsers() {
        // Entries are looked up by the default user's root id; a null result leaves the list
        // empty.
        List<User> users = mUserRepository.getUsers(User.getDefault().getRootId());
        if (users == null) {
            return;
        }

        for (User user: users) {
            // Skips the root account itself, whose id equals its root id.
            if (!user.getRootId().equals(user.getId())) {
                mUsers.add(user);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void fetchUsers() {
        // Errors from this sync are swallowed, so the screen keeps its local entries when the
        // request fails.
        mKeepSecretService.getEmails().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mDisposable.add(d)).subscribe(users -> {
                    // An empty response changes nothing; deletions only reach the list as entries
                    // with deletedAt set.
                    if (!users.isEmpty()) {
                        // The whole response, deleted entries included, is saved before the list
                        // is merged.
                        mUserRepository.add(users, true);
                        for (User user: users) {
                            if (!user.getId().equals(user.getRootId())) {
                                // Merge by id. A listed and live user replaces the old entry, a
                                // listed and deleted one is removed, a new live one is appended,
                                // and a new deleted one is ignored.
                                int index = indexOf(user);
                                if (index != -1) {
                                    if (user.getDeletedAt() == null) {
                                        mUsers.set(index, user);
                                    } else {
                                        mUsers.remove(index);
                                    }
                                } else {
                                    if (user.getDeletedAt() == null) {
                                        mUsers.add(user);
                                    }
                                }
                            }
                        }
                    }
                }, error -> {});
    }

    /**
     * Linear search by id; returns the first matching position, or -1 when no entry has that id.
     */
    private int indexOf(User user) {
        for(int i = 0; i < mUsers.size(); i++) {
            if (mUsers.get(i).getId().equals(user.getId())) {
                return i;
            }
        }
        return -1;
    }

    @SuppressLint("CheckResult")
    public void addEmail(String email) {
        // Each action shows the busy indicator first, and both its success and error callbacks
        // hide it again.
        getNavigator().showBusyIndicator();
        JSONObject creds = new JSONObject();
        try {
            creds.put("email", email);
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        // The body is {"email": email}; a JSONException is only logged and the body is built from
        // whatever was put.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                creds.toString());
        mKeepSecretService.addEmail(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mDisposable.add(d)).subscribe(user -> {
                    // Appended without an id check against entries already in the list.
                    mUsers.add(user);
                    mUserRepository.add(user, true);
                    getNavigator().hideBusyIndicator();
                }, error -> {
                    getNavigator().hideBusyIndicator();
                    getNavigator().showMessage(getResources().getString(R.string.error),
                            ThrowableUtils.getErrorMessage(error),
                            getResources().getString(R.string.ok), null);
                });
    }

    @SuppressLint("CheckResult")
    public void updateEmail(User user, String newEmail) {
        getNavigator().showBusyIndicator();
        JSONObject creds = new JSONObject();
        try {
            creds.put("email", user.getEmail());
            creds.put("newEmail", newEmail);
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                creds.toString());
        mKeepSecretService.updateEmail(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mDisposable.add(d)).subscribe(user1 -> {
                    // Located by the id of the user the server returns; if none is listed, the
                    // list is unchanged but the repository is still updated.
                    int index = indexOf(user1);
                    if (index != -1) {
                        mUsers.set(index, user1);
                    }
                    mUserRepository.add(user1, true);
                    getNavigator().hideBusyIndicator();
                }, error -> {
                    getNavigator().hideBusyIndicator();
                    getNavigator().showMessage(getResources().getString(R.string.error),
                            ThrowableUtils.getErrorMessage(error),
                            getResources().getString(R.string.ok), null);
                });
    }

    @SuppressLint("CheckResult")
    public void removeEmail(User user) {
        getNavigator().showBusyIndicator();
        JSONObject creds = new JSONObject();
        try {
            creds.put("email", user.getEmail());
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                creds.toString());
        mKeepSecretService.removeEmail(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mDisposable.add(d)).subscribe(isDone -> {
                    // The result value is not inspected; any success removes the entry matching
                    // the argument's id.
                    int index = indexOf(user);
                    if (index != -1) {
                        mUsers.remove(index);
                    }
                    // The local copy is marked deleted with the current time and saved rather than
                    // dropped, the same deletedAt convention fetchUsers reads.
                    user.setDeletedAt(new Date());
                    mUserRepository.add(user, true);
                    getNavigator().hideBusyIndicator();
                }, error -> {
                    getNavigator().hideBusyIndicator();
                    getNavigator().showMessage(getResources().getString(R.string.error),
                            ThrowableUtils.getErrorMessage(error),
                            getResources().getString(R.string.ok), null);
                });
    }

    @SuppressLint("CheckResult")
    public void resendVerification(User user, Callback<Void> callback) {
        getNavigator().showBusyIndicator();
        JSONObject creds = new JSONObject();
        try {
            creds.put("email", user.getEmail());
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                creds.toString());
        // Goes through the OAuth service rather than the KeepSecret service used by the other
        // actions.
        mOAuthService.resendCode(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mDisposable.add(d)).subscribe(isDone -> {
                    // The callback is optional and receives null because its type is Void.
                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                    getNavigator().hideBusyIndicator();
                }, error -> {
                    getNavigator().hideBusyIndicator();
                    getNavigator().showMessage(getResources().getString(R.string.error),
                            ThrowableUtils.getErrorMessage(error),
                            getResources().getString(R.string.ok), null);
                });
    }

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onEvent(UpdateUserEvent event) {
        // Only replaces entries already listed; an event for an unlisted user is ignored.
        int index = indexOf(event.getUser());
        if (index != -1) {
            mUsers.set(index, event.getUser());
        }
    }
}
