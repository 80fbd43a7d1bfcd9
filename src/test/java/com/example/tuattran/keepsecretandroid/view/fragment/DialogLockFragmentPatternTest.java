/*
 * Drives the pattern lock view of DialogLockFragment with synthetic touch gestures and checks that
 * drawn patterns are stored as the string of their dot indices. One test covers a new PIN, which
 * rejects patterns of fewer than four dots. The other covers changing the fake PIN, which is
 * unlocked first with the real keypad PIN and must leave the real PIN untouched.
 * Setting.setDefault installs global state before the dialog is shown. Each test also lays the
 * view out by hand, because draw places touches relative to the view's width and height.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.Screens;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DialogLockFragmentPatternTest {

    /** Drags a finger over the given dots of the 3x3 grid (0..8, row by row). */
    private static void draw(View view, int... dots) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // Places the touch at the centre of the dot's cell. For dot 5 in a 300×300 view, the
            // column is 2 and the row is 1, so x = 2.5 × 100 = 250 and y = 1.5 × 100 = 150.
            float x = (dots[i] % 3 + 0.5f) * view.getWidth() / 3f, y = (dots[i] / 3 + 0.5f) * view.getHeight() / 3f;
            // The first dot starts the gesture and the rest extend it. Event times step by 1 ms so
            // each event comes after the one before.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0));
            // Lifting the finger on the last dot ends the gesture, which is what submits the
            // pattern.
            if (i == dots.length - 1) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
        }
        // Runs anything the view posted in response to the gesture before the caller checks the
        // message text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newPatternPinNeedsFourDotsAndIsStoredAsItsDotString() {
        // A new PIN for a user whose chosen type is Pattern (as after a forgotten PIN).
        Setting setting = new Setting();
        setting.setPinType("Pattern");
        Setting.setDefault(setting);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        boolean[] completed = {false};
        DialogLockFragment lock = DialogLockFragment.newInstance().setPinMode("new")
                .setListener(() -> completed[0] = true);
        lock.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        View pattern = lock.getDialog().findViewById(R.id.patternLockView);
        TextView message = lock.getDialog().findViewById(R.id.messageTextView);
        assertEquals(View.VISIBLE, pattern.getVisibility());
        // There is no real layout pass, so without this the width and height would be 0 and every
        // dot would map to (0, 0).
        pattern.layout(0, 0, 300, 300);

        // Three dots, twice: refused both times, nothing stored.
        draw(pattern, 0, 1, 2);
        // A second three-dot attempt is still refused with the same message, so short patterns are
        // never accepted as the first entry.
        draw(pattern, 0, 1, 2);
        assertEquals("PIN patterns must be connect at least 4 dots.", message.getText().toString());

        // Four dots, then the same four to confirm.
        draw(pattern, 0, 1, 2, 5);
        // A four-dot pattern is accepted, and the prompt switches to confirmation.
        assertEquals(activity.getString(R.string.confirm_pin), message.getText().toString());
        draw(pattern, 0, 1, 2, 5);
        // Advances the looper clock by one second so the delayed completion after confirmation
        // runs. That completion calls the listener and removes the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Dots 0, 1, 2 and 5 become the digits "0125".
        assertEquals("0125", Setting.getDefault().getPassword());
        assertTrue(completed[0]);
        assertFalse(lock.isAdded());
    }

    @Test
    public void changedFakePinDrawnAsAPatternIsStoredAsTheFakePin() {
        Setting setting = new Setting();
        setting.setPassword("1234");
        Setting.setDefault(setting);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // Modify mode for the fake PIN with a pattern entry: the current real PIN is typed on the
        // keypad first, then the new pattern is drawn and confirmed.
        DialogLockFragment lock = DialogLockFragment.newInstance().setFakePin(true).setPinMode("modify")
                .setPinType("Pattern").setListener(() -> { });
        lock.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        Screens.type(lock, "1234");
        View pattern = lock.getDialog().findViewById(R.id.patternLockView);
        pattern.layout(0, 0, 300, 300);
        draw(pattern, 0, 1, 2, 5);
        draw(pattern, 0, 1, 2, 5);

        assertEquals("0125", Setting.getDefault().getFakePinPassword());
        // Only the fake PIN changes; the real PIN keeps the value set at the start.
        assertEquals("1234", Setting.getDefault().getPassword());
    }
}
