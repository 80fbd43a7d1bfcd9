package com.example.tuattran.keepsecretandroid.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.Screens;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogLockFragmentTest {

    @Before
    public void pinSet() {
        Screens.reset();
        KeyChain.setBoolean("isShownOnboard", true);
        Setting setting = new Setting();
        setting.setPassword("1234");
        setting.setFakePinPassword("5678");
        Setting.setDefault(setting);
    }

    /** A3: the lock on start and on each return; a wrong PIN says so and offers Forgot PIN; with the timeout only after 30 s. */
    @Test
    public void returningToTheAppAsksForThePin() {
        Activity main = Screens.launch();
        assertTrue(main instanceof MainActivity);
        DialogLockFragment lock = Screens.lock(main);
        Screens.type(lock, "9999");
        TextView wrong = lock.getDialog().findViewById(R.id.wrongPinTextView);
        assertTrue(wrong.isShown());
        assertEquals(main.getString(R.string.wrong_pin), wrong.getText().toString());
        assertTrue(lock.getDialog().findViewById(R.id.forgotPinButton).isShown());
        Screens.type(lock, "1234");
        Screens.idle(1000);
        assertFalse(lock.isAdded());

        Screens.leaveAndReturn(main, 5);
        lock = Screens.lock(main);
        Screens.type(lock, "1234");
        Screens.idle(1000);

        Setting.getDefault().setPinTimeout(true);
        Screens.leaveAndReturn(main, 5);
        assertNull(Screens.lock(main));
        Screens.leaveAndReturn(main, 31);
        assertNotNull(Screens.lock(main));
    }
}
