/*
 * Shows a screen with two option rows whose headers follow the theme colour. Tapping the first row
 * calls showAlbumAction with false and tapping the second calls it with true. The view model is
 * injected first, then the base activity is created and the layout is bound. Toolbar, title and
 * click actions are set up next, and the theme colours are applied last, once the binding exists.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityShareAlbumOptionBinding;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel;

public class ShareAlbumOptionActivity extends BaseMenuActivity<ActivityShareAlbumOptionBinding, ShareAlbumOptionViewModel> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mViewModel is already set when the base class
        // and the click lambdas below use it.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_share_album_option, BR.viewModel);
        setTitle(getResources().getString(R.string.copy_to_album));
        setUpToolbar();
        setUpAction();
        // Called directly here so the first theme colours are applied; it needs the binding
        // created above.
        onThemeDidChanged();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        // The toolbar takes the theme's background colour, while the back icon and both row
        // headers are tinted with the theme colour.
        getBinding().shareOptionToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
        getBinding().shareOptionToolbar.leftImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
        getBinding().shareSettingView.setHeaderTintColor(getResources().getColor(theme.getThemeColor()));
        getBinding().privateAlbumView.setHeaderTintColor(getResources().getColor(theme.getThemeColor()));
    }

    private void setUpAction() {
        // The boolean is the only difference between the two rows: false for the share setting
        // row, true for the private album row.
        getBinding().shareSettingView.setOnclickListener(
                view -> mViewModel.showAlbumAction(false)
        );
        getBinding().privateAlbumView.setOnclickListener(
                view -> mViewModel.showAlbumAction(true)
        );
    }
}
