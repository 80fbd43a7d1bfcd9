/*
 * Fake PIN settings screen with two actions, both blocked unless preValidate passes. Changing the
 * fake PIN works only when the stored PIN type is "Numeric". It then opens a lock dialog in
 * fake-PIN "modify" mode; otherwise it shows a notice. Entering fake-PIN mode saves that flag in
 * the default Setting, has the view model generate the main album, and replaces the whole task
 * with AlbumFakeActivity. Both actions fall back to a new Setting when none is stored.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityFakePinBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumFakeActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.FakePinViewModel;

public class FakePinActivity extends BaseMenuActivity<ActivityFakePinBinding, FakePinViewModel> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_fake_pin, BR.viewModel);
        setUpToolbar();
        setTitle(getResources().getString(R.string.fake_pin));
        prepareUI();
        onThemeDidChanged();
    }

    private void prepareUI(){
        getBinding().showContentView.setOnclickListener(v -> showFakePinMode());
        getBinding().changeFakePinButton.setOnClickListener(view -> showChangeFakePin());
    }

    /**
     * If preValidate fails, nothing happens. Its checks live in the base activity.
     */
    private void showChangeFakePin(){
        if (!preValidate()){
            return;
        }

        // If no Setting is stored, a fresh one is used so the pin type can still be read.
        Setting setting = Setting.getDefault();
        if (setting == null){
            setting = new Setting();
        }

        // The match is exact and case-sensitive. Any other pin type shows the switch-to-number
        // notice with only an OK button.
        if (!setting.getPinType().equals("Numeric")){
            mViewModel.getNavigator().showMessage(
                    getResources().getString(R.string.notice),
                    getResources().getString(R.string.switch_to_number_to_change_fake_pin),
                    getResources().getString(R.string.ok),
                    null
            );
            return;
        }
        // The listener does nothing. The dialog is shown on the app's current activity, which is
        // cast to KeepSecretActivity, so the current activity must be of that type.
        DialogLockFragment.newInstance()
                .setListener(() -> {})
                .setFakePin(true)
                .setPinMode("modify")
                .setCanBack(true)
                .show(((KeepSecretActivity) App.shared().getCurrentActivity()).getSupportFragmentManager());
    }

    /**
     * Nothing happens unless preValidate passes.
     */
    private void showFakePinMode(){
        if (!preValidate()){
            return;
        }
        Setting setting = Setting.getDefault();
        if (setting == null){
            setting = new Setting();
        }
        // The fake-mode flag is stored before the main album is generated and before the task is
        // replaced.
        setting.setInFakePinMode(true);
        Setting.setDefault(setting);
        mViewModel.generateMainAlbum();
        Intent intent = new Intent(getApplicationContext(), AlbumFakeActivity.class);
        // NEW_TASK|CLEAR_TASK removes every existing activity in the task, so Back from the fake
        // album cannot reach this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().privateToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
    }
}
