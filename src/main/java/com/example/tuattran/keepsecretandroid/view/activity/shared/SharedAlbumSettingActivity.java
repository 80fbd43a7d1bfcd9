/*
 * Shows the settings screen for one shared album and sends its three row taps to the view model:
 * invite, leave, and rename through a text dialog. The album id is written in onSaveInstanceState
 * and read back in onCreate, so a recreated activity reloads the same album. Toolbar, icons and
 * labels are tinted from the current theme, once at creation and again whenever the theme changes.
 */
package com.example.tuattran.keepsecretandroid.view.activity.shared;

import android.os.Bundle;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivitySharedAlbumSettingBinding;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel;

public class SharedAlbumSettingActivity extends BaseMenuActivity<ActivitySharedAlbumSettingBinding,
        SharedAlbumSettingViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mViewModel is already set when the restore
        // branch below calls it.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The bundle is null on first launch, so the album is only reloaded on recreation. The
        // "albumId" key must match the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            String albumId = savedInstanceState.getString("albumId");
            mViewModel.getShareAlbum(albumId);
        }
        // 6 is the generated binding variable id
        setBindingContentView(R.layout.activity_shared_album_setting, BR.viewModel);
        setLeftImage(R.drawable.ic_back);
        setRightImage(-1);
        setTitle(getString(R.string.album_setting));
        setUpListener();
        // Called only after setBindingContentView, because it reaches the views through
        // getBinding().
        onThemeDidChanged();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        // The toolbar takes the theme's background colour, while every icon and label below takes
        // the theme colour.
        getBinding().shareToolbar.toolbar.setBackgroundResource(this.theme.getBackgroundColor());
        getBinding().arrowImageView.setColorFilter(getResources().getColor(this.theme.getThemeColor()));
        getBinding().inviteImageView.setColorFilter(getResources().getColor(this.theme.getThemeColor()));
        getBinding().inviteTextView.setTextColor(getResources().getColor(this.theme.getThemeColor()));
        getBinding().leaveImageView.setColorFilter(getResources().getColor(this.theme.getThemeColor()));
        getBinding().leaveTextView.setTextColor(getResources().getColor(this.theme.getThemeColor()));
    }

    private void setUpListener() {
        getBinding().itemInviteLayout.setOnClickListener(v -> mViewModel.showInvite());
        getBinding().itemLeaveLayout.setOnClickListener(v -> mViewModel.leaveAlbum());
        // Renaming goes through a dialog first; the other two rows call the view model directly.
        getBinding().itemNameLayout.setOnClickListener(v -> changeAlbumName());
    }

    private void changeAlbumName() {
        EditTextDialogFragment dialog = EditTextDialogFragment.newInstance()
                .setTitle(getString(R.string.rename_album))
                .setMessage(getString(R.string.enter_new_name_album_message))
                .setDefaultText(mViewModel.getAlbum().get().getAlbum().getName())
                .setListener(new EditTextDialogFragment.Listener() {

                    @Override
                    public void onPositiveClick(String value) {
                        // Empty input is ignored and the album keeps its name. A string of only
                        // spaces is not empty, so it still reaches renameAlbum.
                        if (value.isEmpty()) return;
                        mViewModel.renameAlbum(value);
                    }

                    @Override
                    public void onNegativeClick() {

                    }

                });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the loaded album's id under the same key that onCreate reads back.
        outState.putString("albumId", mViewModel.getAlbum().get().getId());
    }

}
