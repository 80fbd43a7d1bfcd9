/*
 * Drives the account screens of a signed-in user with Robolectric against the server started by
 * Screens. Each test gets a new server, logs out, stores a Setting with PIN 1234, then registers
 * and signs in as Ann. From there, the menu's account button opens AccountActivity and the PIN
 * keypad guards the email list. Helpers click rows, fill the text dialog, tap rows of the picker
 * sheet and read the email list from its view model. The tests add, edit, resend, delete and
 * refuse emails, log out, rename the user, and unlock all albums with a mailed code.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.answerAlert;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.click;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.follow;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.typePin;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.AppStart;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.LoginActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens;
import com.example.tuattran.keepsecretandroid.view.dialog.PickerMenuDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.LogoutDialogFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.EmailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account screens of a logged-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Per-test server handle; its code method reads the codes the server mails from its log.
     */
    private Screens mScreens;

    @Before
    public void start() throws Exception {
        // Created first so ServiceGenerator points at this test's server before the sign-in below.
        mScreens = new Screens();
        DataManager.shared().logout();
        // PIN 1234 stored here is the one that emailsBehindThePin types on the lock keypad.
        Setting setting = new Setting();
        setting.setPassword("1234");
        Setting.setDefault(setting);
        // Signing in last stores the token and user that the account screens read.
        mScreens.signIn("Ann", "ann@example.com");
    }

    @After
    public void stop() {
        mScreens.stop();
    }

    private static MenuActivity menu() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    /** A SettingArrowView row: its inflated layout takes the click. */
    private static void clickRow(View row) {
        click(((ViewGroup) row).getChildAt(0));
    }

    private static void type(FragmentActivity activity, String text) {
        // Looks the dialog up by its simple class name used as tag, so it must already be showing.
        // The text is filled in and saved in a single step.
        EditTextDialogFragment dialog = (EditTextDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EditTextDialogFragment.class.getSimpleName());
        dialog.getBinding().nameEditText.setText(text);
        click(dialog.getBinding().saveButton);
    }

    private static RecyclerView recycler(View view) {
        // Depth-first search of the view tree for the first RecyclerView, returning null if there
        // is none. The loop body never runs for a view that is not a ViewGroup.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the menu sheet's row with this title. */
    private static void pick(FragmentActivity activity, int title) {
        PickerMenuDialogFragment sheet = (PickerMenuDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PickerMenuDialogFragment.class.getSimpleName());
        RecyclerView list = recycler(sheet.getView());
        // Measures and lays out the sheet's list by hand at 480 wide and at most 800 high. This
        // gives its rows bounds, so a touch can be aimed at one.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppStart.visibleTexts(row).contains(activity.getString(title))) {
                // The touch lands 5 px in from the row's left edge and halfway down it; for
                // example, a row at top 96 that is 48 high is touched at y 120.
                float x = row.getLeft() + 5, y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                // A down at the same point, followed 50 ms later by an up, makes a tap as a finger
                // would; idle then runs whatever the tap posted.
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no laid-out row shows the title text.
        throw new AssertionError("no row " + activity.getString(title));
    }

    private static List<String> emails(EmailActivity screen) {
        List<String> emails = new ArrayList<>();
        // Reads the users from the view model rather than from the list rows, so the result does
        // not depend on which rows are laid out.
        for (User user : ((EmailViewModel) screen.getViewModel()).getUsers()) emails.add(user.getEmail());
        return emails;
    }

    private static EmailActivity emailsBehindThePin(AccountActivity account) {
        // Opening the email settings asks for the PIN; typing 1234, the PIN stored in start, lets
        // EmailActivity open.
        clickRow(account.getBinding().settingView);
        typePin(account, "1234");
        return follow(EmailActivity.class);
    }

    @Test
    public void e8_accountShowsThePlanAndOpensTheEmailsBehindThePin() {
        click(menu().findViewById(R.id.viewAccountButton));
        AccountActivity account = follow(AccountActivity.class);
        List<String> texts = AppStart.visibleTexts(account.getWindow().getDecorView());
        // On failure, the message lists every visible text, showing which plan the screen
        // displayed instead.
        assertTrue(texts.toString(), texts.contains("Basic"));
        assertTrue(texts.contains("ann@example.com"));
        assertEquals("ann@example.com", emailsBehindThePin(account).getBinding().emailTextView.getText().toString());
    }

    @Test
    public void e9_addEditResendAndDeleteAnEmail() {
        click(menu().findViewById(R.id.viewAccountButton));
        EmailActivity screen = emailsBehindThePin(follow(AccountActivity.class));

        click(screen.getBinding().itemAddOtherLayout);
        // Each change goes to the server, and until waits up to 5 s for the view model's list to
        // show it.
        type(screen, "ann.work@example.com");
        until(() -> emails(screen).contains("ann.work@example.com"));
        assertTrue(emails(screen).contains("ann.work@example.com"));

        RecyclerView rows = screen.getBinding().recyclerView;
        // The row position is looked up by email in the view model's list, which assumes the rows
        // follow the same order.
        click(rows.findViewHolderForAdapterPosition(emails(screen).indexOf("ann.work@example.com")).itemView);
        pick(screen, R.string.edit);
        type(screen, "ann.job@example.com");
        until(() -> emails(screen).contains("ann.job@example.com"));
        assertFalse(emails(screen).contains("ann.work@example.com"));

        // This is the code last mailed for the edited address, or null if none is logged; the wait
        // below ends once a different, non-null code appears.
        String code = mScreens.code("ann.job@example.com");
        click(rows.findViewHolderForAdapterPosition(emails(screen).indexOf("ann.job@example.com")).itemView);
        pick(screen, R.string.resend_verification);
        until(() -> mScreens.code("ann.job@example.com") != null && !mScreens.code("ann.job@example.com").equals(code));
        assertTrue(mScreens.code("ann.job@example.com") != null && !mScreens.code("ann.job@example.com").equals(code));

        click(rows.findViewHolderForAdapterPosition(emails(screen).indexOf("ann.job@example.com")).itemView);
        pick(screen, R.string.delete_action);
        // Delete asks for confirmation first; answering it is what lets the removal go ahead.
        assertEquals(screen.getString(R.string.confirm_delete_email), answerAlert());
        until(() -> !emails(screen).contains("ann.job@example.com"));
        // The list ends empty: the signed-in address appears in the email field, not among these
        // users.
        assertTrue(emails(screen).isEmpty());
    }

    @Test
    public void a12_logOutFromTheEmailsScreen() {
        click(menu().findViewById(R.id.viewAccountButton));
        EmailActivity screen = emailsBehindThePin(follow(AccountActivity.class));
        click(screen.getBinding().itemLogoutLayout);
        LogoutDialogFragment dialog = (LogoutDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(LogoutDialogFragment.class.getSimpleName());
        click(dialog.getBinding().logoutButton);
        // Checked straight after the click, before following the app to the login screen it opens.
        assertFalse(DataManager.shared().isUserLoggedIn());
        follow(LoginActivity.class);
    }

    @Test
    public void e10_changeTheNameAndUnlockAllAlbumsWithTheMailedCode() throws Exception {
        KeepSecretService api = ServiceGenerator.getDefault().create(KeepSecretService.class);
        String album = UUID.randomUUID().toString();
        // An album is created through the API and locked with password 9999, so unlocking all has
        // one locked album to clear.
        api.createAlbum(Screens.json("id", album, "name", "Diary")).blockingFirst();
        api.lockingAlbum(Screens.json("password", "9999"), album).blockingFirst();
        MenuActivity menu = menu();
        // Tile 1 of the menu opens the general settings.
        click(menu.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView);
        GeneralActivity general = follow(GeneralActivity.class);

        clickRow(general.getBinding().nameView);
        type(general, "Ann Lee");
        // The rename is done once the stored user holds the new full name; the row must then show
        // it too.
        until(() -> "Ann Lee".equals(User.getDefault().getFullname()));
        assertTrue(AppStart.visibleTexts(general.getBinding().nameView).contains("Ann Lee"));

        clickRow(general.getBinding().unlockAllAlbumView);
        UnlockAllAlbumActivity unlock = follow(UnlockAllAlbumActivity.class);
        // The field takes the code mailed to Ann at sign-in, read back from the server log.
        unlock.getBinding().emailEditText.setText(mScreens.code("ann@example.com"));
        click(unlock.getBinding().unlockAllButton);
        // The screen finishes once the server accepts the code.
        until(unlock::isFinishing);
        assertTrue(unlock.isFinishing());
        // Lists the albums with a null argument; only the album made here is checked for a cleared
        // password.
        for (Album each : api.getAlbums(null).blockingFirst()) {
            if (each.getId().equals(album)) assertNull(each.getPassword());
        }
    }

    @Test
    public void serverRefusalsShowItsMessage() {
        click(menu().findViewById(R.id.viewAccountButton));
        EmailActivity screen = emailsBehindThePin(follow(AccountActivity.class));
        click(screen.getBinding().itemAddOtherLayout);
        // Adding the signed-in address again is refused by the server, and the alert shows the
        // server's own message.
        type(screen, "ann@example.com");
        assertEquals("This email is already in use.", answerAlert());

        click(menu().getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView);
        clickRow(follow(GeneralActivity.class).getBinding().unlockAllAlbumView);
        UnlockAllAlbumActivity unlock = follow(UnlockAllAlbumActivity.class);
        // A prefixed x spoils the code, so the server refuses it and the screen stays open.
        unlock.getBinding().emailEditText.setText("x" + mScreens.code("ann@example.com"));
        click(unlock.getBinding().unlockAllButton);
        assertEquals("The code is wrong or has expired.", answerAlert());
        assertFalse(unlock.isFinishing());
    }
}
