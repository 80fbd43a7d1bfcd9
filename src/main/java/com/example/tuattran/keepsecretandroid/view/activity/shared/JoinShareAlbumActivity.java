/*
 * Runs the screen for joining a shared album. After view model injection and layout binding, it
 * makes the toolbar transparent with a white back icon and wires the join button. A tap checks the
 * album name field, hides the keyboard and only then asks the view model to join, so
 * joinShareAlbum is never called while the field is empty.
 */
package com.example.tuattran.keepsecretandroid.view.activity.shared;

import android.graphics.Color;
import android.os.Bundle;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityJoinShareAlbumBinding;
import com.example.tuattran.keepsecretandroid.model.utils.KeyboardUtils;
import com.example.tuattran.keepsecretandroid.model.utils.Utils;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel;

public class JoinShareAlbumActivity extends KeepSecretActivity<ActivityJoinShareAlbumBinding, JoinShareAlbumViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate so the view model field is set before the base class or the
        // binding can use it.
        App.shared().getActivityComponent().inject(this);

        super.onCreate(savedInstanceState);

        setBindingContentView(R.layout.activity_join_share_album, BR.viewModel);

        setLeftImage(R.drawable.ic_back);
        setRightImage(-1);

        getBinding().inviteToolbar.toolbar.setBackgroundColor(Color.TRANSPARENT);
        getBinding().inviteToolbar.appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        getBinding().inviteToolbar.leftImageView.setColorFilter(Color.WHITE);

        getBinding().inviteToolbar.leftImageView.setOnClickListener(this);

        // The listener reads the field's text at tap time, not at creation, so it always checks
        // whatever the user has typed by then.
        getBinding().joinButton.setOnClickListener(view -> {
            // Don't join when albumNameEditText empty
            if(getBinding().albumNameEditText.getText().toString().isEmpty()) return;

            // Hide keyboard
            KeyboardUtils.hideKeyboard(getBinding().albumNameEditText);

            // The check tests only for zero length, so a name of just spaces such as "  " still
            // reaches joinShareAlbum.
            mViewModel.joinShareAlbum();
        });

        // Make status bar darker
        Utils.darkenStatusBar(this, R.color.violet39, true);
    }
}
