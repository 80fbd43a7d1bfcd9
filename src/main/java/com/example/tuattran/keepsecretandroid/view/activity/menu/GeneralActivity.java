/*
 * Shows the general settings screen. After Dagger injection it binds the layout, fills the name
 * row from User.getDefault(), and wires the manage, unlock-all and name rows to actions. Reaching
 * the email list goes through a lock dialog first, and renaming goes through a text dialog whose
 * result reaches the view model only for a real change. register() in onCreate and unregister() in
 * onDestroy bracket the activity's life, alongside the @Subscribe handler that refreshes the name
 * row when an UpdateUserEvent arrives.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.os.Bundle;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityGeneralBinding;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.event.UpdateUserEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.GeneralViewModel;

import org.greenrobot.eventbus.Subscribe;

public class GeneralActivity extends BaseMenuActivity<ActivityGeneralBinding, GeneralViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mViewModel is in place before any later step in
        // this method, such as the click listeners, can read it.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_general, BR.viewModel);
        setUpToolbar();
        setTitle(getResources().getString(R.string.general));
        prepareUI();
        // Called once here so the toolbar takes the current theme color at start, not only after a
        // theme change.
        onThemeDidChanged();
        register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregister();
    }

    private void prepareUI() {
        getBinding().manageView.setOnclickListener(view -> showEmails());
        getBinding().unlockAllAlbumView.setOnclickListener(view -> mViewModel.showUnlockAll());
        getBinding().nameView.setOnclickListener(view -> changeUsername());
        // With no default user the title is set to an empty string rather than left at whatever
        // the layout holds.
        if (User.getDefault() != null) {
            getBinding().nameView.setTitle(User.getDefault().getFullname());
        } else {
            getBinding().nameView.setTitle("");
        }

    }

    private void showEmails() {
        // The email view is reached only from the lock dialog's listener, never directly from the
        // row click.
        DialogLockFragment.newInstance()
                .setCanBack(true)
                .setListener(() -> mViewModel.showEmail())
                .show(getSupportFragmentManager());
    }

    private void changeUsername() {

        // Without a logged-in user the click does nothing and no dialog appears.
        if (!DataManager.shared().isUserLoggedIn()) {
            return;
        }

        EditTextDialogFragment.newInstance()
                .setTitle(getString(R.string.change_name))
                .setMessage("")
                .setDefaultText(User.getDefault().getFullname())
                .setPositiveTitle(getString(R.string.ok))
                .setNegativeTitle(getString(R.string.cancel))
                .setListener(new EditTextDialogFragment.Listener() {
                    @Override
                    public void onPositiveClick(String name) {
                        // An empty name, or one equal to the current full name, is dropped, so
                        // renaming "Ann" to "Ann" never calls the view model.
                        if (name.isEmpty() || User.getDefault().getFullname().equals(name)) {
                            return;
                        }
                        mViewModel.changeUserName(name);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().privateToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
    }

    @Subscribe
    public void onEvent(UpdateUserEvent updateUserEvent) {
        // Refreshes only when a default user exists; unlike prepareUI, a null user leaves the
        // previous title in place.
        if (User.getDefault() != null) {
            getBinding().nameView.setTitle(User.getDefault().getFullname());
        }
    }

}
