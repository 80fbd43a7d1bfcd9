/*
 * Main screen: a two-page pager holds the private and shared album fragments and is switched only
 * by the bottom navigation bar. Around it sit a toolbar with menu and cloud buttons, a trash badge
 * and an ad banner for non-premium users. onCreate injects, binds the layout, restores the
 * selected page and builds the pager and bottom bar, then applies the theme, which needs both.
 * EventBus handlers refresh the trash badge and the banner. Activity results go either to the push
 * manager's lock dialog or to the private album fragment.
 */
package com.example.tuattran.keepsecretandroid;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.tuattran.keepsecretandroid.databinding.ActivityMainBinding;
import com.example.tuattran.keepsecretandroid.model.billing.BillingManager;
import com.example.tuattran.keepsecretandroid.model.event.AttachmentEvent;
import com.example.tuattran.keepsecretandroid.model.event.PurchaseEvent;
import com.example.tuattran.keepsecretandroid.model.helper.AdmodHelper;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.MainTabAdapter;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.PrivateAlbumFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.SharedAlbumFragment;
import com.example.tuattran.keepsecretandroid.view.widget.HoldViewPager;
import com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel;
import com.google.android.gms.ads.AdView;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends KeepSecretActivity<ActivityMainBinding, MainViewModel> {

    private MainTabAdapter mAdapter;
    private BottomNavigationView mBottomBar;
    /**
     * Pager page index: 0 is private albums and 1 is shared. It is saved and restored under the
     * "currentItem" key.
     */
    private int mCurrentItem = 0;
    private AdView mAdview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected members are set before the base class's
        // creation code runs.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_main, BR.viewModel);

        if (savedInstanceState != null) {
            mCurrentItem = savedInstanceState.getInt("currentItem");
        }

        mBottomBar = getBinding().bottomNavigationView;
        setLeftImage(R.drawable.ic_menu);
        setRightImage(R.drawable.ic_cloud);
        setUpViewPager();
        setUpBottomBar();
        // Applies the bar's current selection to the pager, title and trash badge, since the
        // listener only fires on later selections.
        setContainer(mBottomBar.getSelectedItemId());
        showBanner();
        BillingManager.shared().startServiceConnection(this);
        // Called after the pager and bottom bar exist because it styles mBottomBar and reaches the
        // fragments through mAdapter.
        onThemeDidChanged();
        register();

        // Checks premium expiry one second after creation, posted to the main thread.
        new Handler().postDelayed(this::checkExpiredPremium,1000);
    }

    private void showBanner() {
        // Premium users get the ad container hidden and no AdView. Otherwise a new AdView is
        // created, given the theme background and loaded into the container.
        boolean isValidToLoadBanner = !AdmodHelper.shared().isPremium();
        getBinding().adContainer.setVisibility(isValidToLoadBanner ? View.VISIBLE : View.GONE);

        if (isValidToLoadBanner) {
            mAdview = new AdView(this);
            mAdview.setBackgroundColor(theme.getBackgroundColor());
            getBinding().adContainer.addView(mAdview);
            AdmodHelper.shared().loadBanner(mAdview);
        }
    }

    @Override
    public void onPause() {
        // The banner follows the activity lifecycle: it is paused before super.onPause, resumed
        // after super.onResume and destroyed before super.onDestroy.
        if (mAdview != null) {
            mAdview.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdview != null) {
            mAdview.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdview != null) {
            mAdview.destroy();
        }
        super.onDestroy();
        unregister();
    }
    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();

        if (mAdview != null) {
            mAdview.setBackgroundColor(theme.getBackgroundColor());
        }
        getBinding().mainToolbar.itemTrashLayout.trashImageView.setColorFilter(getResources()
                .getColor(theme.getThemeColor()));
        getBinding().mainToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());

        setThemeColor(getResources().getColor(theme.getThemeColor()));

        // Selected and unselected states share one color list. Unselected items (negative
        // state_selected) get light gray, and the selected item gets the theme color.
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_selected }, // unselected
                new int[] {  android.R.attr.state_selected }  // selected
        };

        int[] colors = new int[] {
                Color.LTGRAY,
                getResources().getColor(theme.getThemeColor())
        };

        mBottomBar.setBackground(theme.getBackgroundRippleColor());
        mBottomBar.setItemTextColor(new ColorStateList(states, colors));
        mBottomBar.setItemIconTintList(new ColorStateList(states, colors));

        // Position 0 must be a PrivateAlbumFragment and position 1 a SharedAlbumFragment, or these
        // casts fail.
        PrivateAlbumFragment privateAlbumFragment = (PrivateAlbumFragment) mAdapter
                .instantiateItem(getBinding().holdViewPager, 0);
        privateAlbumFragment.onThemeDidChanged();

        SharedAlbumFragment sharedAlbumFragment = (SharedAlbumFragment) mAdapter
                .instantiateItem(getBinding().holdViewPager, 1);
        sharedAlbumFragment.onThemeDidChanged();
    }
    private void setUpViewPager() {
        HoldViewPager mViewPager = getBinding().holdViewPager;
        // A limit of 2 keeps both pages alive, and swiping is off, so only the bottom bar changes
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setSwipeEnabled(false);
        mAdapter = new MainTabAdapter(getSupportFragmentManager());

        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mCurrentItem);
        getBinding().mainToolbar.itemTrashLayout.trashImageView.setOnClickListener(v -> {
            mViewModel.showTrash();
        });
    }

    private void setUpBottomBar() {
        mBottomBar.setOnNavigationItemSelectedListener(item -> setContainer(item.getItemId()));
    }

    /**
     * Returning true tells the bottom bar to show the item as selected, while an unknown id
     * returns false and leaves the pager alone. The trash badge is refreshed on the files tab, and
     * its icon is hidden on the shared tab.
     */
    private boolean setContainer(int itemId) {
        ViewPager viewPager = getBinding().holdViewPager;

        switch (itemId) {
            case R.id.my_files: {
                viewPager.setCurrentItem(0, false);
                setTitle(R.id.titleTextView, R.string.my_files_title);

                getTrashNumber();
                return true;
            }
            case R.id.shared: {
                viewPager.setCurrentItem(1, false);
                getBinding().mainToolbar.itemTrashLayout.trashImageView.setVisibility(View.GONE);
                setTitle(R.id.titleTextView, R.string.shared_title);
                return true;
            }
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftImageView:
                mViewModel.showMenu();
                break;
            case R.id.rightImageView:
                mViewModel.showPrivateCloud();
                break;
        }
    }

    /**
     * The badge shows only for a positive count: with 3 items in trash it is visible and reads
     * "3", and with 0 it is hidden.
     */
    private void getTrashNumber() {
        int trashNumber = DataManager.shared().getTrashNumber();
        boolean isVisible = trashNumber > 0;

        getBinding().mainToolbar.itemTrashLayout.getRoot()
                .setVisibility(isVisible ? View.VISIBLE : View.GONE);
        getBinding().mainToolbar.itemTrashLayout.trashNumberTextView
                .setText(String.valueOf(trashNumber));
    }

    @SuppressLint("SwitchIntDef")
    @Subscribe
    public void onEvent(AttachmentEvent event) {
        // Only deleting, trashing or restoring an attachment can change the trash count, so other
        // events are ignored.
        switch (event.getEvent()) {
            case AttachmentEvent.DELETE_ATTACHMENT:
            case AttachmentEvent.MOVE_TO_TRASH_ATTACHMENT:
            case AttachmentEvent.RESTORE_ATTACHMENT:
                getTrashNumber();
                break;
        }
    }

    @SuppressLint("SwitchIntDef")
    @Subscribe
    public void onEvent(PurchaseEvent event) {
        showBanner();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1003 belongs to the lock dialog held by the push manager and is dropped
        // when there is none. Every other result goes to the private album fragment.
        if (requestCode == 1003) {
            DialogLockFragment dialogLockFragment = App.shared().getPushManager().getFragment();

            if (dialogLockFragment != null) {
                dialogLockFragment.onActivityResult(requestCode, resultCode, intent);
            }
        } else {
            PrivateAlbumFragment privateAlbumFragment = (PrivateAlbumFragment) mAdapter
                    .instantiateItem(getBinding().holdViewPager, 0);
            privateAlbumFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate so a recreated activity reopens the same tab.
        outState.putInt("currentItem", getBinding().holdViewPager.getCurrentItem());
    }
}
