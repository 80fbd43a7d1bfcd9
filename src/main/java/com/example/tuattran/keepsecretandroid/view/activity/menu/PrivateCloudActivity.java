/*
 * Shows the private cloud backup settings. Each switch writes its value into the view model's
 * Setting and saves it as the stored default. The enable switch also tells the view model whether
 * to show the cloud-up layout, and the header's open state is copied into the view model.
 * onThemeDidChanged tints the progress bar, toolbar and premium view.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPrivateCloudBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel;

public class PrivateCloudActivity extends BaseMenuActivity<ActivityPrivateCloudBinding, PrivateCloudViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_private_cloud, BR.viewModel);

        setUpToolbar();
        setTitle(getResources().getString(R.string.private_cloud));
        prepareUI();

        onThemeDidChanged();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        // setProgressTintList exists only from API 21, so older devices keep the default progress
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getBinding().progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this, theme.getThemeColor())));
        }
        getBinding().privateToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
        getBinding().premiumView.setDetailTintColor(getResources().getColor(theme.getThemeColor()));

    }

    private void prepareUI() {
        getBinding().enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The cloud-up layout is shown only while backup is off, so its flag is the negation
            // of the switch.
            mViewModel.setIsShowCloudUpLayOut(!isChecked);

            Setting setting = mViewModel.getSetting();
            setting.setBackupEnabled(isChecked);
            Setting.setDefault(setting);
        });

        // The sync switch stores the sync-on-Wi-Fi-only flag, and the wifi switch below stores the
        // backup-on-Wi-Fi-only flag.
        getBinding().syncSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Setting setting = mViewModel.getSetting();
            setting.setSyncWifiOnly(isChecked);
            Setting.setDefault(setting);
        });

        getBinding().wifiSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Setting setting = mViewModel.getSetting();
            setting.setBackupWifiOnly(isChecked);
            Setting.setDefault(setting);
        });

        getBinding().privateHeaderView.setOnclickListener(view -> {
            // The view model's expanded flag follows the header's open state after every tap.
            mViewModel.setIsExpanded(view.isOpen());
        });
    }
}
