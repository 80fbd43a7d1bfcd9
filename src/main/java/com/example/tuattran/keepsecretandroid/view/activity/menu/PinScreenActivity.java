/*
 * Lets the user choose how the app is locked: a numeric PIN, a pattern or the fingerprint sensor,
 * and whether the PIN times out. Taps on the three choices go through handleRadioButtonAction,
 * which runs the checks for that type. Numeric and pattern then open a lock dialog through
 * showChangePin, while the fingerprint choice asks for confirmation. The chosen type is saved to
 * the stored default Setting only once the dialog or the confirmation succeeds, and updatePinType
 * then redraws the check marks from that stored value.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPinScreenBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel;

public class PinScreenActivity extends BaseMenuActivity<ActivityPinScreenBinding, MenuViewModel> {

    /**
     * Falls back to a fresh Setting when no default is stored, so callers never get null; changes
     * to that fresh object are kept only if it is passed to Setting.setDefault.
     */
    private Setting getSetting() {
        Setting setting = Setting.getDefault();
        if (setting != null)
            return setting;
        return new Setting();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mViewModel is set before the base class and
        // the click handlers use it.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

        // The binding must exist before prepareUI and onThemeDidChanged, because both read views
        // through getBinding().
        setBindingContentView(R.layout.activity_pin_screen, BR.viewModel);
        setUpToolbar();
        setTitle(getResources().getString(R.string.pin_screen));
        prepareUI();

        onThemeDidChanged();
    }

    private void prepareUI() {
        getBinding().changePinButton.setOnClickListener(view -> {
            // The fingerprint type has no code to change, so the button does nothing while it is
            // active; otherwise it opens the dialog for the current type.
            if (getSetting().getPinType().equals("TouchId")) return;
            showChangePin(getSetting().getPinType());
        });
        getBinding().numericPinImageView.setColorFilter(getTintColor());
        getBinding().patternPinImageView.setColorFilter(getTintColor());
        getBinding().touchIdImageView.setColorFilter(getTintColor());

        // The switch starts from the stored value, and each toggle writes the new value straight
        // back to the stored Setting.
        getBinding().pinTimeoutSwitch.setChecked(getSetting().isPinTimeout());
        getBinding().pinTimeoutSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            Setting setting = getSetting();
            setting.setPinTimeout(b);
            Setting.setDefault(setting);
        });


        getBinding().numericPinImageView.setOnClickListener(view -> handleRadioButtonAction("Numeric"));
        getBinding().patternPinImageView.setOnClickListener(view -> handleRadioButtonAction("Pattern"));
        getBinding().touchIdImageView.setOnClickListener(view -> handleRadioButtonAction("TouchId"));

        // Draws the check marks once at start-up; after that they are redrawn only after a
        // successful change.
        updatePinType();
    }

    /**
     * Choosing the type that is already active does nothing. A new numeric or pattern type is not
     * saved here; it is saved only after the lock dialog in showChangePin reports success.
     */
    private void handleRadioButtonAction(String pinType){
        switch (pinType) {
            case "Numeric":
                if (!getSetting().getPinType().equals(pinType)) {
                    showChangePin(pinType);
                }
                break;
            case "Pattern":
                if (!getSetting().getPinType().equals(pinType)) {
                    // The prompt is skipped only when fake-PIN mode is on and no fake PIN is set;
                    // for example, with the mode off, or with the mode on and a fake PIN stored,
                    // the user must confirm before the fake PIN is cleared.
                    if (!getSetting().isInFakePinMode() || !getSetting().getFakePinPassword().isEmpty()) {
                        mViewModel.getNavigator().showMessage(getResources().getString(R.string.please_confirm), getResources().getString(R.string.change_pin_type_will_clear_fake_pin_message), getResources().getString(R.string.confirm), getResources().getString(R.string.cancel), confirm -> {
                            if (confirm) {
                                getSetting().setFakePinPassword("");
                                Setting.setDefault(getSetting());
                                showChangePin(pinType);
                            }
                        });
                    } else {
                        showChangePin(pinType);
                    }
                }
                break;
            case "TouchId":
                // FingerprintManager exists only from API 23, so older devices go straight to the
                // unsupported message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);

                    if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                        // Checks run in order: hardware, then permission, then at least one
                        // enrolled fingerprint, each failure giving its own error message.
                        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                            showErrorTouchId("Fingerprint authentication permission not enabled");
                        } else {
                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                showErrorTouchId(getResources().getString(R.string.register_at_least_one_fingerprint));
                            } else {
                                if (!getSetting().getPinType().equals(pinType)) {
                                    mViewModel.getNavigator().showMessage("Activate Touch ID?", "Note: Anyone with a fingerprint registered to this phone will be able to access your KeepSecret.", getResources().getString(R.string.ok), getResources().getString(R.string.cancel), confirm -> {
                                        if (confirm) {
                                            // The old type is kept as the previous type before the
                                            // switch, as showChangePin also does, so both paths
                                            // leave the same record.
                                            Setting setting = getSetting();
                                            setting.setPreviousPinType(setting.getPinType());
                                            setting.setPinType(pinType);
                                            Setting.setDefault(setting);
                                            updatePinType();
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        showErrorTouchId(getString(R.string.device_unsupport_touch_id));
                    }
                } else {
                    showErrorTouchId(getString(R.string.device_unsupport_touch_id));
                }
                break;
        }
    }

    /**
     * The error dialog has only an OK button and passes a null callback, so dismissing it does
     * nothing more.
     */
    private void showErrorTouchId(String message) {
        mViewModel.getNavigator().showMessage(getResources().getString(R.string.error), message, getResources().getString(R.string.ok), null);
    }

    /**
     * Exactly one image is checked when the stored type is one of the three strings; any other
     * value leaves all three unchecked.
     */
    private void updatePinType() {
        String pinType = getSetting().getPinType();
        getBinding().numericPinImageView.setImageResource(pinType.equals("Numeric") ? R.drawable.ic_checked : R.drawable.ic_uncheck);
        getBinding().patternPinImageView.setImageResource(pinType.equals("Pattern") ? R.drawable.ic_checked : R.drawable.ic_uncheck);
        getBinding().touchIdImageView.setImageResource(pinType.equals("TouchId") ? R.drawable.ic_checked : R.drawable.ic_uncheck);
    }

    /**
     * Opens the lock dialog in "modify" mode for the requested type, and the user can back out of
     * it. The Setting is updated only in the listener, so cancelling leaves the old type in place.
     */
    private void showChangePin(String pinType) {
        DialogLockFragment.newInstance()
                .setCanBack(true)
                .setPinMode("modify")
                .setListener(() -> {
                    Setting setting = getSetting();
                    setting.setPreviousPinType(setting.getPinType());
                    setting.setPinType(pinType);
                    Setting.setDefault(setting);
                    updatePinType();
                })
                .setPinType(pinType).show(getSupportFragmentManager());
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        // Only the toolbar background follows the theme here; the rest is left to the base class.
        getBinding().privateToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
    }

}
