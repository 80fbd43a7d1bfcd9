/*
 * Sets up the invite screen. It injects the view model, binds the activity_invite layout, and
 * styles a transparent toolbar with a white back icon over a darkened status bar. The order in
 * onCreate matters: injection comes before the base class's onCreate and before binding.
 */
package com.example.tuattran.keepsecretandroid.view.activity.shared;

import android.graphics.Color;
import android.os.Bundle;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityInviteBinding;
import com.example.tuattran.keepsecretandroid.model.utils.Utils;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel;

public class InviteActivity extends KeepSecretActivity<ActivityInviteBinding, InviteViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that the injected view model is already set when the base
        // class and the binding get to it.
        App.shared().getActivityComponent().inject(this);

        super.onCreate(savedInstanceState);

        setBindingContentView(R.layout.activity_invite, BR.viewModel);

        setLeftImage(R.drawable.ic_back);
        setRightImage(-1);

        getBinding().inviteToolbar.toolbar.setBackgroundColor(Color.TRANSPARENT);
        getBinding().inviteToolbar.appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        getBinding().inviteToolbar.leftImageView.setColorFilter(Color.WHITE);

        // The activity itself is passed as the listener, so its base class must implement
        // View.OnClickListener and handle the back tap.
        getBinding().inviteToolbar.leftImageView.setOnClickListener(this);

        // Make status bar darker
        Utils.darkenStatusBar(this, R.color.violet39, true);
    }
}
