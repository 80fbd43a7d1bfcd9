/*
 * Drives the login screens end to end with Robolectric against a server started by Screens, which
 * also reads the mailed login codes from that server's log. Each test starts logged out with a new
 * server. It walks from Menu to Login or Register, then to the code screen, synchronization and
 * main, and checks what DataManager and User hold afterwards. Other tests cover the empty-email
 * and wrong-code alerts, code resending, social sign-in, the login-required prompt, and a revoked
 * token that forces logout.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.alert;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.answerAlert;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.click;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.follow;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.view.activity.menu.MenuActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logging in, registering and the prompts that send the user to Login, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Made anew in start and stopped in stop, so every test talks to its own server and reads its
     * own log.
     */
    private Screens mScreens;

    @Before
    public void start() throws Exception {
        // Built first so the server and its BACKEND_URL property are in place before anything else
        // in the test runs.
        mScreens = new Screens();
        // Each test begins logged out, whatever an earlier test left stored.
        DataManager.shared().logout();
    }

    @After
    public void stop() {
        mScreens.stop();
    }

    /**
     * setup takes Menu through create, start and resume. The account button then starts Login,
     * which follow builds and returns, failing if a different screen opens.
     */
    private static LoginActivity loginFromMenu() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        click(menu.findViewById(R.id.viewAccountButton));
        return follow(LoginActivity.class);
    }

    /** After the code is accepted: synchronization, then the main screen, the user stored. */
    private static void assertLoggedInAs(String email) {
        follow(SynchronizationActivity.class);
        // Polls until both the login flag and the stored user are set, for at most the 5 s that
        // until allows; the asserts below then report a timeout.
        until(() -> DataManager.shared().isUserLoggedIn() && User.getDefault() != null);
        assertTrue(DataManager.shared().isUserLoggedIn());
        // A null email skips this check, for a social login whose address the test does not
        // choose.
        if (email != null) assertEquals(email, User.getDefault().getEmail());
        follow(MainActivity.class);
    }

    @Test
    public void a8_logInWithTheMailedCode_resendAndWrongCodeAndEmptyEmailAnswered() throws Exception {
        mScreens.register("Ann", "ann@example.com");
        LoginActivity login = loginFromMenu();

        // Pressing Next with the email still empty must raise an alert; answerAlert also dismisses
        // it so the screen can take input again.
        click(login.getBinding().nextButton);
        assertEquals("Please enter your email.", answerAlert());

        login.getBinding().emailEditText.setText("ann@example.com");
        click(login.getBinding().nextButton);
        CompletionLoginActivity code = follow(CompletionLoginActivity.class);
        // The code logged for this email is kept to tell it apart from the resent one.
        String first = mScreens.code("ann@example.com");

        // Prefixing x gives a code that cannot match, which reaches the wrong-code alert.
        code.getBinding().codeEditText.setText("x" + first);
        click(code.getBinding().loginButton);
        assertEquals("The code is wrong or has expired.", answerAlert());

        click(code.getBinding().resendCodeButton);
        // The resend has landed once the latest logged code differs from the first. until gives up
        // after 5 s without failing, so the login below is what catches a missing resend.
        until(() -> !first.equals(mScreens.code("ann@example.com")));
        code.getBinding().codeEditText.setText(mScreens.code("ann@example.com"));
        click(code.getBinding().loginButton);
        assertLoggedInAs("ann@example.com");
    }

    @Test
    public void a9_socialButtonsStartTheirSdksAndTheReturnedTokenLogsIn() {
        LoginActivity login = loginFromMenu();
        // The click goes to the first child of each social button. Each click must start some
        // activity, and nextStarted also takes that activity off the queue, so the second check
        // sees only its own.
        click(login.getBinding().googleButton.getChildAt(0));
        assertNotNull(Screens.nextStarted());
        click(login.getBinding().fbButton.getChildAt(0));
        assertNotNull(Screens.nextStarted());

        ((LoginViewModel) login.getViewModel()).socialLogin("google", "id-token-1");
        assertLoggedInAs(null);
    }

    @Test
    public void a10_registerThenLogInWithTheCodeSentToThatEmail() {
        LoginActivity login = loginFromMenu();
        click(login.getBinding().createAccountButton);
        RegisterActivity register = follow(RegisterActivity.class);
        register.getBinding().nameEditText.setText("Bea");
        register.getBinding().emailEditText.setText("bea@example.com");
        click(register.getBinding().createAccountButton);
        CompletionLoginActivity code = follow(CompletionLoginActivity.class);
        // Registering leads straight to the code screen, and the server has logged a code for this
        // address.
        String first = mScreens.code("bea@example.com");

        // The code screen knows the email: resending mails a new code to it.
        click(code.getBinding().resendCodeButton);
        until(() -> !first.equals(mScreens.code("bea@example.com")));
        // Checked only after the new code is logged, so an alert from the resend would already be
        // showing.
        assertNull(alert());
        code.getBinding().codeEditText.setText(mScreens.code("bea@example.com"));
        click(code.getBinding().loginButton);
        assertLoggedInAs("bea@example.com");
    }

    @Test
    public void a11_loginRequiredPromptOpensLogin() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        RecyclerView tiles = menu.getBinding().recyclerView;
        // Tile 1 of the menu needs a logged-in user. With none, it shows the login-required alert,
        // and accepting that alert opens Login.
        click(tiles.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(menu.getString(R.string.login_required_message), answerAlert());
        follow(LoginActivity.class);
    }

    @Test
    public void a13_expiredSessionShowsTheExpiryMessageAndLogsOut() throws Exception {
        mScreens.signIn("Cy", "cy@example.com");
        // A token the server refuses, with a long lifetime so it is sent rather than refreshed.
        // The unquoted JSON parses because Gson's fromJson reads leniently.
        OAuthToken.setDefault(new Gson().fromJson("{access_token: revoked, expires_in: 7776000}", OAuthToken.class));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting main sends a request with that token, and the refusal ends in the expiry alert;
        // the logout is checked after that alert is answered.
        assertEquals(main.getString(R.string.authentication_expired), answerAlert());
        assertFalse(DataManager.shared().isUserLoggedIn());
    }
}
