/*
 * Runs the first-launch walkthrough and the gate into MainActivity. Before any layout is set,
 * checkShowMain reads the isShownOnboard flag from KeyChain. When the flag is set, showLock opens
 * MainActivity directly if the default Setting holds a non-empty password. Otherwise it first
 * shows a DialogLockFragment in "new" PIN mode whose listener opens it. The five-page pager is
 * built in onCreate, and its start button, visible only on the last page, sets the flag and takes
 * the same showLock path.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityOnboardBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.model.utils.Utils;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.main.OnboardAdapter;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;
import com.example.tuattran.keepsecretandroid.view.widget.HoldViewPager;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import java.util.ArrayList;
import java.util.List;

public class OnboardActivity extends KeepSecretActivity<ActivityOnboardBinding, KeepSecretViewModel> {

    private HoldViewPager mViewPager;
    private OnboardAdapter mAdapter;

    /**
     * Image names onboard1 to onboard5, filled in setUpViewPager; the list size also sets the
     * offscreen limit and which page counts as last.
     */
    private List<String> mImages = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        checkShowMain();
        super.onCreate(savedInstanceState);
        Utils.hideStatusBar(this);

        setBindingContentView(R.layout.activity_onboard, BR.viewModel);

        prepareUI();
        setUpViewPager();

    }

    /**
     * Does nothing unless the flag was set by the start button on an earlier run.
     */
    private void checkShowMain() {
        if (!KeyChain.getBoolean("isShownOnboard")) {
            return;
        }

        showLock();
    }

    /**
     * With a non-empty password in the default Setting, MainActivity opens at once. With no
     * Setting, or a null or empty password, the lock dialog is shown in "new" mode and showMain
     * runs from its listener.
     */
    private void showLock() {
        Setting setting = Setting.getDefault();

        if (setting != null && setting.getPassword() != null && !setting.getPassword().isEmpty()) {
            showMain();
            return;
        }

        DialogLockFragment.newInstance()
                .setPinMode("new")
                .setListener(this::showMain)
                .show(getSupportFragmentManager());
    }

    /**
     * Finishing right after the start keeps this activity off the back stack.
     */
    private void showMain() {
        startActivity(new Intent(this, MainActivity.class));

        finish();
    }

    private void prepareUI() {
        getBinding().startButton.setOnClickListener(v -> {
            // The flag is saved before showLock, so later launches go straight to showLock even if
            // no password has been set yet.
            KeyChain.setBoolean("isShownOnboard", true);
            showLock();
        });
    }

    private void setUpViewPager() {
        for (int i = 0; i < 5; i++) {
            mImages.add("onboard" + String.valueOf(i + 1));
        }
        // Hidden at start because page 0 is not the last page and onPageSelected does not fire for
        // the initial page.
        getBinding().startButton.setVisibility(View.GONE);
        mViewPager = getBinding().viewPager;
        // The limit equals the page count, 5, so every onboarding page stays loaded while swiping.
        mViewPager.setOffscreenPageLimit(mImages.size());
        mViewPager.setSwipeEnabled(true);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // With 5 images the start button shows only at position 4 and hides again if the user
            // swipes back.
            @Override public void onPageSelected(int position) {
                // set visibility for start button
                if (position == mImages.size() - 1) {
                    getBinding().startButton.setVisibility(View.VISIBLE);
                } else {
                    getBinding().startButton.setVisibility(View.GONE);
                }
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
        mAdapter = new OnboardAdapter(getSupportFragmentManager(), mImages);
        mViewPager.setAdapter(mAdapter);

        getBinding().tabDots.setupWithViewPager(mViewPager, true);
    }
}
