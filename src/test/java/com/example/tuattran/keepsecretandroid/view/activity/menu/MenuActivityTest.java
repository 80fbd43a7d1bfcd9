/*
 * Exercises the menu reached from the main screen's left icon, and the login, account,
 * private-cloud, theme and help screens it opens. Before each test, vaultWithPin resets the event
 * bus and the Screens helper, clears stored data, logs out and installs real PIN 1234. menu()
 * unlocks the main screen once per test and reuses it on later calls. open() scrolls the menu list
 * until the wanted text is visible, then taps it. Subscription, token and user state are set
 * inside the tests that need them, and the token and user are cleared again in finally.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.example.tuattran.keepsecretandroid.AppStart;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.Screens;
import com.example.tuattran.keepsecretandroid.Views;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.LoginActivity;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The menu and the settings screens it leads to, from the main screen's menu icon. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * Clears stored data and logs out before the setting is installed, so each test starts logged
     * out with only real PIN 1234 set.
     */
    @Before
    public void vaultWithPin() throws Exception {
        Views.freshEventBus();
        Screens.reset();
        DataManager.shared().clearAllData();
        DataManager.shared().logout();
        KeyChain.setBoolean("isShownOnboard", true);
        Setting setting = new Setting();
        setting.setPassword("1234");
        Setting.setDefault(setting);
    }

    /**
     * The unlocked main screen, kept after the first menu() call so later calls skip the lock;
     * aPremiumUserChangesTheTheme reads its status-bar colour.
     */
    private Activity mMain;

    /**
     * Unlocks only on first use (PIN 1234, then a 1000 ms wait), then taps the left icon and
     * asserts the next screen is MenuActivity. A second call re-opens the menu from the same main
     * screen, which is how theMenuShowsLoginOrTheAccount sees a menu built after logging in.
     */
    private Activity menu() {
        if (mMain == null) {
            mMain = Screens.launch();
            Screens.type(Screens.lock(mMain), "1234");
            Screens.idle(1000);
        }
        Activity main = mMain;
        main.findViewById(R.id.leftImageView).performClick();
        Screens.idle();
        Activity menu = Screens.next(main);
        assertTrue(menu instanceof MenuActivity);
        return menu;
    }

    /**
     * The list's string form is searched with contains, so a match may be part of a longer text.
     */
    private static String texts(Activity activity) {
        return AppStart.visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    /** Taps the menu tile or row with this text (scrolling the list to it) and returns the screen it opens. */
    private static Activity open(Activity from, String text) {
        android.support.v7.widget.RecyclerView list = from.findViewById(R.id.recyclerView);
        // Scrolls one position at a time until the text is found, stopping after the adapter's
        // last item; Views.tap is called even if the text never appeared.
        for (int i = 0; Views.text(from.getWindow().getDecorView(), text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.idle();
        }
        Views.tap(from, text);
        // The opened screen is whatever Screens.next reports after the tap.
        return Screens.next(from);
    }

    /** Logged out the header offers Login; logged in it shows the account and opens it. */
    @Test
    public void theMenuShowsLoginOrTheAccount() {
        Activity menu = menu();
        assertEquals(LoginActivity.class, open(menu, "Log in").getClass());

        // A token parsed from JSON with a 3600 s expiry, plus a default user, switch the menu to
        // its logged-in header; finally clears both.
        OAuthToken.setDefault(JSONHelper.shared().fromJson("{\"access_token\":\"t\",\"expires_in\":3600}", OAuthToken.class));
        User user = new User();
        user.setEmail("ann@example.com");
        User.setDefault(user);
        try {
            // Re-opened from the same unlocked main screen so the header is built after the login
            // state changed.
            menu = menu();
            assertFalse(texts(menu).contains("Log in"));
            assertTrue(texts(menu).contains("ann@example.com"));
            assertTrue(open(menu, "View account") instanceof AccountActivity);
        } finally {
            OAuthToken.setDefault(null);
            User.setDefault(null);
        }
    }

    /** Backup on/off and Wi-Fi only are saved; the used and backed-up counts show. */
    @Test
    public void privateCloudSettingsAreSaved() {
        Activity cloud = open(menu(), "Private cloud");
        // The counts reflect the store just cleared by vaultWithPin: nothing used out of 100 and
        // nothing backed up.
        assertTrue(texts(cloud).contains("0 of 100 files used"));
        assertTrue(texts(cloud).contains("0 files backed up"));
        CompoundButton backup = cloud.findViewById(R.id.enableSwitch);
        CompoundButton wifi = cloud.findViewById(R.id.wifiSwitch);
        // Each switch is compared with its own value before the click, so the test holds whichever
        // default the setting has.
        boolean was = Setting.getDefault().isBackupEnabled();
        backup.performClick();
        assertEquals(!was, Setting.getDefault().isBackupEnabled());
        boolean wifiWas = Setting.getDefault().isBackupWifiOnly();
        wifi.performClick();
        assertEquals(!wifiWas, Setting.getDefault().isBackupWifiOnly());
    }

    /** With Basic every theme change shows the upgrade alert and changes nothing. */
    @Test
    public void changingTheThemeAsksBasicUsersToUpgrade() {
        Activity theme = open(menu(), "Theme");
        // The tapped option depends on the current mode. The premium test expects this tap to flip
        // the mode between 0 and 1, while here, with no subscription, the mode must stay the same.
        int mode = AppTheme.getDefault().getBackgroundMode();
        theme.findViewById(mode == 0 ? R.id.lightImageView : R.id.darkImageView).performClick();
        Screens.idle();
        assertTrue(AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("This is a Premium feature. Upgrade to use it."));
        assertEquals(mode, AppTheme.getDefault().getBackgroundMode());
    }

    /** A premium user's change is saved and re-themes the screens behind, down to the main screen. */
    @Test
    public void aPremiumUserChangesTheTheme() {
        // A Lifetime plan whose expiry is the current time is saved as the subscription before the
        // menu opens.
        SubscriptionProduct plan = new SubscriptionProduct();
        plan.setType("Lifetime");
        plan.setExpiredAt(new Date());
        DataManager.shared().updateSubscription(plan);
        Activity theme = open(menu(), "Theme");
        int mode = AppTheme.getDefault().getBackgroundMode();
        theme.findViewById(mode == 0 ? R.id.lightImageView : R.id.darkImageView).performClick();
        Screens.idle();

        // Modes are 0 and 1, so 1 - mode is the other one; for example, 0 becomes 1.
        assertEquals(1 - mode, AppTheme.getDefault().getBackgroundMode());
        // The main screen behind the menu must now show the new background colour on its status
        // bar.
        assertEquals(mMain.getColor(AppTheme.getDefault().getBackgroundColor()), mMain.getWindow().getStatusBarColor());
    }

    /** A FAQ opens its detail, Support and Privacy policy their pages, the contact rows their intents. */
    @Test
    public void helpLeadsToAnswersPagesAndContacts() {
        Activity help = open(menu(), "Help");
        Activity detail = open(help, "What is a fake PIN?");
        assertTrue(detail instanceof HelpDetailActivity);
        assertTrue(texts(detail).contains("What is a fake PIN?"));
        assertTrue(open(help, "Support") instanceof SupportViewActivity);
        assertTrue(open(help, "Privacy policy") instanceof SupportViewActivity);
        // The three contact rows are tapped in this order: email, phone, telegram. Before each tap
        // the list is scrolled to its end so the rows are laid out.
        for (int id : new int[]{R.string.email_title, R.string.phone_title, R.string.telegram_title}) {
            android.support.v7.widget.RecyclerView list = help.findViewById(R.id.recyclerView);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Screens.idle();
            Views.tap(help, help.getString(id));
        }
        // Robolectric's getNextStartedActivity returns the most recently started intent first. The
        // intents therefore come back in reverse tap order: telegram's VIEW, then the phone DIAL,
        // then the email chooser.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The email row starts a chooser, and the SEND intent is wrapped in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
