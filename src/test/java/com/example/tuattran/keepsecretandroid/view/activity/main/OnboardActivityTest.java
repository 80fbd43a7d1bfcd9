/*
 * Runs a first launch from a reset state. Onboarding comes first, with its Start button hidden
 * until the pager is moved on; then a lock dialog creates the PIN. A mismatched confirmation is
 * refused with an alert, and a matched one is stored in Setting before main opens. A second launch
 * then goes straight to main, and Screens.reset runs before and after the test so no stored PIN
 * reaches other tests.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.Screens;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OnboardActivityTest {

    /** The pager, Start on its last page, a new numeric PIN (a mismatch first), then main; later runs skip it. */
    @After
    public void forget() {
        Screens.reset();
    }

    @Test
    public void firstRunShowsOnboardingThenCreatesThePin() {
        Screens.reset();
        Activity onboard = Screens.launch();
        assertTrue(onboard instanceof OnboardActivity);
        // There is no lock dialog yet, since no PIN is stored.
        assertNull(Screens.lock(onboard)); // no PIN yet, no lock
        View start = onboard.findViewById(R.id.startButton);
        // Start is hidden on the first page; setCurrentItem(4) moves to the page where it can be
        // pressed.
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager) onboard.findViewById(R.id.viewPager)).setCurrentItem(4);
        start.performClick();
        // idle lets the main looper run what the click posted, so the lock dialog is up before it
        // is looked up.
        Screens.idle();

        DialogLockFragment lock = Screens.lock(onboard);
        TextView message = lock.getDialog().findViewById(R.id.messageTextView);
        assertEquals(onboard.getString(R.string.create_pin), message.getText().toString());
        Screens.type(lock, "1234");
        // After the first four digits, the same dialog switches its message to the confirm step.
        assertEquals(onboard.getString(R.string.confirm_pin), message.getText().toString());
        Screens.type(lock, "1235");
        assertEquals(onboard.getString(R.string.pin_not_match_message), Screens.alertMessage());
        Screens.alertButton(R.id.alertCenterPositive); // Try again: both entries anew
        assertEquals(onboard.getString(R.string.create_pin), message.getText().toString());
        Screens.type(lock, "2580");
        Screens.type(lock, "2580");
        // The longer idle lets the PIN be stored and main start before either is checked.
        Screens.idle(1000);
        assertEquals("2580", Setting.getDefault().getPassword());
        assertTrue(Screens.next(onboard) instanceof MainActivity);

        // Launched again with the PIN stored, the app skips onboarding.
        assertTrue(Screens.launch() instanceof MainActivity);
    }
}
