/*
 * Sets up the screen for creating a shared album. It injects the view model, binds the
 * activity_new_share_album layout, makes the toolbar transparent with a white back icon and
 * darkens the status bar. Only the back icon gets a click listener in this method.
 */
package com.example.tuattran.keepsecretandroid.view.activity.shared;

import android.graphics.Color;
import android.os.Bundle;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityNewShareAlbumBinding;
import com.example.tuattran.keepsecretandroid.model.utils.Utils;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel;

public class NewShareAlbumActivity extends KeepSecretActivity<ActivityNewShareAlbumBinding, NewShareAlbumViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the view model is in place before the base class
        // and the binding use it.
        App.shared().getActivityComponent().inject(this);

        super.onCreate(savedInstanceState);

        setBindingContentView(R.layout.activity_new_share_album, BR.viewModel);

        setLeftImage(R.drawable.ic_back);
        setRightImage(-1);

        getBinding().inviteToolbar.toolbar.setBackgroundColor(Color.TRANSPARENT);
        getBinding().inviteToolbar.appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        getBinding().inviteToolbar.leftImageView.setColorFilter(Color.WHITE);

        // Passing the activity as the listener means its base class must implement
        // View.OnClickListener and decide what the back tap does.
        getBinding().inviteToolbar.leftImageView.setOnClickListener(this);

        // Make status bar darker
        Utils.darkenStatusBar(this, R.color.violet39, true);
    }
}
