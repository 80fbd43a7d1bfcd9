/*
 * Robolectric tests for the Navigator that AppModule builds, set up inside TestApp with key 1
 * mapped to FirstActivity and key 2 to SecondActivity. The first test checks three things: the
 * navigator's current key follows the activity set up last, showPage starts the mapped activity
 * from the current one, and goBack finishes only the top activity. The second test checks the
 * dialog that showMessage shows: its positive button closes it and answers the callback true, and
 * its negative button answers false.
 */
package com.quanorel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.quanorel.R;
import com.quanorel.di.module.AppModule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = NavigatorImplTest.TestApp.class)
public class NavigatorImplTest {

    /** Builds its navigator the way App does: through AppModule, then configure(key, class). */
    public static class TestApp extends MVVMApplication {
        Navigator mNavigator;

        @Override
        public void onCreate() {
            super.onCreate();
            mNavigator = new AppModule(this).getNavigator();
            mNavigator.configure(1, FirstActivity.class);
            mNavigator.configure(2, SecondActivity.class);
        }
    }

    public static class FirstActivity extends Activity {
    }

    public static class SecondActivity extends Activity {
    }

    /**
     * This is read when each test instance is built, so TestApp must already exist with its
     * onCreate run; otherwise mNavigator would be null here.
     */
    private final Navigator mNavigator = ((TestApp) RuntimeEnvironment.getApplication()).mNavigator;

    @Test
    public void showPageOpensTheConfiguredActivityAndGoBackFinishesIt() {
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Setting up FirstActivity alone makes key 1 current, with no showPage call.
        assertEquals(1, mNavigator.getCurrentKey());

        mNavigator.showPage(2);
        // Robolectric records a started activity on the starting one instead of launching it, so
        // the test reads the intent and builds the second activity from it itself.
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), started.getComponent().getClassName());

        Activity second = Robolectric.buildActivity(SecondActivity.class, started).setup().get();
        assertEquals(2, mNavigator.getCurrentKey());
        mNavigator.goBack();
        // goBack acts on the activity now current, key 2, and leaves the one below it running.
        assertTrue(second.isFinishing());
        assertFalse(first.isFinishing());
    }

    @Test
    public void showMessageButtonsAnswerTheCallbackWithTrueAndFalse() {
        Robolectric.buildActivity(FirstActivity.class).setup();
        List<Boolean> answers = new ArrayList<>();

        mNavigator.showMessage("Title", "Message", "OK", "Cancel", answers::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.alertCenterPositive).performClick();
        assertFalse(dialog.isShowing());

        mNavigator.showMessage("Title", "Message", "OK", "Cancel", answers::add);
        ShadowDialog.getLatestDialog().findViewById(R.id.alertCenterNegative).performClick();

        // The two answers come in call order: true from the first dialog's positive button, then
        // false from the second dialog's negative one.
        assertEquals(2, answers.size());
        assertTrue(answers.get(0));
        assertFalse(answers.get(1));
    }
}
