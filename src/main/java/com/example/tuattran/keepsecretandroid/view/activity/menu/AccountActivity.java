/*
 * Account screen that shows the default user's email and offers two actions. The settings row
 * opens a lock dialog, and the emails screen is shown only after that dialog reports success. The
 * upgrade row asks the view model to show the plan. Injection happens before the base onCreate,
 * and theme colours are applied last, after the binding is built.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityAccountBinding;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.AccountViewModel;

public class AccountActivity extends BaseMenuActivity<ActivityAccountBinding, AccountViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_account, BR.viewModel);
        setUpToolbar();
        setTitle(getResources().getString(R.string.account));
        prepareUI();
        onThemeDidChanged();
    }

    private void prepareUI(){
        // When there is no default user, the email text keeps its layout value.
        if (User.getDefault() != null){
            getBinding().emailTextView.setText(User.getDefault().getEmail());
        }
        // The settings row does not go to the emails screen directly; it goes through showEmails
        // and its lock dialog.
        getBinding().settingView.setOnclickListener(view -> {showEmails();});
        getBinding().upgradeView.setOnclickListener(view -> {mViewModel.showPlan();});
    }

    private void showEmails(){
        // The view model's showEmails runs only from the lock dialog's listener, so the email list
        // is gated behind it. setCanBack is passed true.
        DialogLockFragment.newInstance()
                .setCanBack(true)
                .setListener(() -> mViewModel.showEmails())
                .show(getSupportFragmentManager());
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().privateToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
    }
}
