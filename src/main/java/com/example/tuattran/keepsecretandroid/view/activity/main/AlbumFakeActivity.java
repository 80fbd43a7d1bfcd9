/*
 * Shows a menu-style screen whose content is a PrivateAlbumFragment placed into R.id.frameLayout.
 * onCreate injects the MainViewModel, binds the layout and sets the toolbar icons and title. It
 * then adds the fragment and paints the toolbar with the current theme. Activity results go either
 * to the lock dialog held by the push manager or to the album fragment.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import android.content.Intent;
import android.os.Bundle;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityAlbumFakeBinding;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.PrivateAlbumFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel;

public class AlbumFakeActivity extends BaseMenuActivity<ActivityAlbumFakeBinding, MainViewModel> {

    private PrivateAlbumFragment mFragment;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mViewModel is already set when the base class's
        // onCreate runs.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

        setBindingContentView(R.layout.activity_album_fake, BR.viewModel);
        setLeftImage(R.drawable.ic_menu);
        setRightImage(R.drawable.ic_cloud);
        setTitle(getResources().getString(R.string.my_files_title));

        prepareUI();
        // Applied once at creation so the toolbar starts with the current theme background.
        onThemeDidChanged();
    }

    /**
     * Builds a new fragment on each call and replaces whatever frameLayout holds. mFragment must
     * be assigned here before onActivityResult can forward anything to it.
     */
    private void prepareUI() {
        mFragment = PrivateAlbumFragment.newInstance();
        // initialize fragment here
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, mFragment).commit();

    }

    @Override public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().mainToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());

    }

    @Override protected void backAction() {

    }

    /**
     * Results with request code 1003 go only to the DialogLockFragment from the push manager, and
     * are dropped when it returns null. They never reach the album fragment. Every other code is
     * forwarded to mFragment, which prepareUI set during onCreate.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1003) {
            DialogLockFragment fragment = App.shared().getPushManager().getFragment();
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }

        mFragment.onActivityResult(requestCode, resultCode, data);
    }
}
