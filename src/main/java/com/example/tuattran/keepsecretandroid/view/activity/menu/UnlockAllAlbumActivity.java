/*
 * Screen for unlocking all albums with a code sent by email: it shows a message naming the current
 * user's email, and its two buttons hand resend and unlock straight to the view model.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.os.Bundle;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityUnlockAllAlbumBinding;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.UnlockAllAlbumViewModel;

import java.util.Locale;

public class UnlockAllAlbumActivity extends BaseMenuActivity<ActivityUnlockAllAlbumBinding, UnlockAllAlbumViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so the view model exists before prepareUI wires
        // handlers that call it.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_unlock_all_album, BR.viewModel);
        setUpToolbar();
        setTitle(getResources().getString(R.string.unlock_all));
        prepareUI();
        onThemeDidChanged();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        // The message is rebuilt on each theme change, so it shows the email User.getDefault()
        // holds at that moment; the format uses the device locale.
        getBinding().messageTextView.setText(String.format(Locale.getDefault(), getString(R.string.we_have_sent_an_access_code_to_email), User.getDefault().getEmail()));
        getBinding().resendCodeButton.setTextColor(getResources().getColor(theme.getThemeColor()));
        getBinding().unlockAllButton.setBackgroundColor(getResources().getColor(theme.getThemeColor()));
    }

    private void prepareUI() {
        // Handlers only forward to the view model; no result is handled here.
        getBinding().resendCodeButton.setOnClickListener(view -> mViewModel.resendCode());

        getBinding().unlockAllButton.setOnClickListener(view -> mViewModel.unlockAll());
    }
}
