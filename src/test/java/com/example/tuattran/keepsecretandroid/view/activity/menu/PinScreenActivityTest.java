/*
 * Tests the PIN screen opened from the menu: changing the numeric PIN, switching to a pattern,
 * turning on fingerprint unlock and saving the PIN-timeout switch. Before each test, openPinScreen
 * installs real PIN 1234 and fake PIN 5678, unlocks the main screen and taps the pin_screen row,
 * keeping the result in mScreen. Results are checked on Setting.getDefault() or on the setting
 * JSON stored in the KeyChain.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.Screens;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class PinScreenActivityTest {
    /**
     * Set by openPinScreen before every test.
     */
    private Activity mScreen;

    @After
    public void forget() {
        Screens.reset();
    }

    /** Unlocked, then Menu → PIN screen. */
    @Before
    public void openPinScreen() {
        Screens.reset();
        KeyChain.setBoolean("isShownOnboard", true);
        Setting setting = new Setting();
        setting.setPassword("1234");
        setting.setFakePinPassword("5678");
        Setting.setDefault(setting);
        Activity main = Screens.launch();
        Screens.type(Screens.lock(main), "1234");
        Screens.idle(1000);
        main.findViewById(R.id.leftImageView).performClick();
        Screens.idle();
        mScreen = Screens.tap(Screens.next(main), main.getString(R.string.pin_screen));
        assertTrue(mScreen instanceof PinScreenActivity);
    }

    /** E3 (and A2's pattern): change the numeric PIN, then switch to a pattern of at least 4 dots. */
    @Test
    public void changesThePinAndSwitchesToPattern() {
        // The change flow asks for the current PIN (1234) and then the new one twice (1111).
        mScreen.findViewById(R.id.changePinButton).performClick();
        Screens.idle();
        DialogLockFragment lock = Screens.lock(mScreen);
        Screens.type(lock, "1234");
        Screens.type(lock, "1111");
        Screens.type(lock, "1111");
        Screens.idle(1000);
        assertEquals("1111", Setting.getDefault().getPassword());

        // Choosing pattern first raises an alert. Confirming it opens a lock dialog that asks for
        // the current numeric PIN, which is 1111 after the change above.
        mScreen.findViewById(R.id.patternPinImageView).performClick();
        Screens.alertButton(R.id.alertCenterPositive); // the fake PIN will be cleared
        lock = Screens.lock(mScreen);
        Screens.type(lock, "1111");
        TextView message = lock.getDialog().findViewById(R.id.messageTextView);
        // Three dots (0, 1, 2) are refused with the message checked next; the four dots 0, 4, 8,
        // 5, drawn and then confirmed, are accepted.
        Screens.draw(lock.getDialog().findViewById(R.id.patternLockView), 0, 1, 2);
        assertEquals("PIN patterns must be connect at least 4 dots.", message.getText().toString());
        Screens.draw(lock.getDialog().findViewById(R.id.patternLockView), 0, 4, 8, 5);
        Screens.draw(lock.getDialog().findViewById(R.id.patternLockView), 0, 4, 8, 5);
        Screens.idle(1000);
        assertEquals("Pattern", Setting.getDefault().getPinType());
        // The saved pattern password is the dot indexes joined as digits: 0, 4, 8, 5 gives 0485.
        assertEquals("0485", Setting.getDefault().getPassword());
        // Switching to a pattern clears the fake PIN 5678 to an empty string.
        assertEquals("", Setting.getDefault().getFakePinPassword());
    }

    /** Without a sensor, the permission or an enrolled finger the switch says why; with all three, TouchId is confirmed and kept. */
    @Test
    public void turnsOnFingerprintUnlock() {
        // Robolectric's fingerprint shadow starts with no hardware detected, so the first tap
        // reports the device as unsupported.
        mScreen.findViewById(R.id.touchIdImageView).performClick();
        assertEquals(mScreen.getString(R.string.device_unsupport_touch_id), Screens.alertMessage());
        Screens.alertButton(R.id.alertCenterPositive);

        // The shadow behind the application's FingerprintManager is changed one condition at a
        // time: hardware, then permission, then one enrolled fingerprint. Each tap in between
        // shows the next missing condition.
        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        mScreen.findViewById(R.id.touchIdImageView).performClick();
        assertEquals("Fingerprint authentication permission not enabled", Screens.alertMessage());
        Screens.alertButton(R.id.alertCenterPositive);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        mScreen.findViewById(R.id.touchIdImageView).performClick();
        assertEquals(mScreen.getString(R.string.register_at_least_one_fingerprint), Screens.alertMessage());
        Screens.alertButton(R.id.alertCenterPositive);
        sensor.setDefaultFingerprints(1);
        mScreen.findViewById(R.id.touchIdImageView).performClick();
        // With all three conditions met, the confirm alert's positive button sets TouchId, and the
        // earlier Numeric type is kept as the previous type.
        Screens.alertButton(R.id.alertCenterPositive);
        assertEquals("TouchId", Setting.getDefault().getPinType());
        assertEquals("Numeric", Setting.getDefault().getPreviousPinType());
    }

    /** The PIN-timeout switch is saved, so it holds after a restart. */
    @Test
    public void savesThePinTimeout() throws Exception {
        ((CompoundButton) mScreen.findViewById(R.id.pinTimeoutSwitch)).setChecked(true);
        // Reads the saved setting straight from the KeyChain as JSON, so it checks the stored
        // value and not the in-memory default.
        assertTrue(new JSONObject(KeyChain.get("setting")).getBoolean("pinTimeout"));
    }
}
