package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What a person does in the job tests: the backend stand-in the app is pointed at (its log is where the mailed codes
 * are read), waiting for the app's requests, following the screens it opens, reading and answering its dialogs.
 */
public class Screens {
    public final List<String> log = new ArrayList<>();
    private final StandInServer mServer;

    public Screens() throws Exception {
        mServer = StandInServer.start(0, line -> { synchronized (log) { log.add(line); } });
        System.setProperty(ServiceGenerator.BACKEND_URL, mServer.url());
    }

    public void stop() {
        System.clearProperty(ServiceGenerator.BACKEND_URL);
        mServer.stop();
    }

    /** A JSON request body of these keys and values. */
    public static RequestBody json(String... keyValues) throws Exception {
        JSONObject body = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) body.put(keyValues[i], keyValues[i + 1]);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
    }

    /** An account made elsewhere (its code is mailed, not used). */
    public void register(String name, String email) throws Exception {
        ServiceGenerator.getDefault().create(OAuthService.class).resgister(json("fullName", name, "email", email)).blockingFirst();
    }

    /** Registers and logs in as the login screens leave it: token and user stored. */
    public void signIn(String name, String email) throws Exception {
        register(name, email);
        OAuthToken.setDefault(ServiceGenerator.getDefault().create(OAuthService.class)
                .login(json("email", email, "code", code(email))).blockingFirst());
        User.setDefault(ServiceGenerator.getDefault().create(KeepSecretService.class).getUser().blockingFirst());
    }

    /** The last code mailed to this email, or null. */
    public String code(String email) {
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                if (log.get(i).contains(" code for " + email + ": ")) {
                    return log.get(i).substring(log.get(i).lastIndexOf(' ') + 1);
                }
            }
        }
        return null;
    }

    /** Runs the main looper, its clock going on, until the condition holds (at most 5 s). */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next screen the app starts and builds it. */
    public static <T extends Activity> T follow(Class<T> expected) {
        return followWithController(expected).get();
    }

    /** As follow, keeping the controller for a test that takes the screen through its life cycle. */
    public static <T extends Activity> ActivityController<T> followWithController(Class<T> expected) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = nextStarted()) != null);
        assertNotNull("no screen opened", next[0]);
        if (!expected.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("opened " + next[0].getComponent().getClassName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the alert showing now, or null. */
    public static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.alertCenterMessage) == null) return null;
        return ((TextView) dialog.findViewById(R.id.alertCenterMessage)).getText().toString();
    }

    /** Waits for an alert and presses its positive button; returns its message. */
    public static String answerAlert() {
        until(() -> alert() != null);
        String message = alert();
        assertNotNull("no alert", message);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alertCenterPositive));
        return message;
    }

    /** Types the PIN on the lock keypad showing in the activity. */
    public static void typePin(Activity activity, String pin) {
        int[] keys = {R.id.zeroButton, R.id.oneButton, R.id.twoButton, R.id.threeButton, R.id.fourButton,
                R.id.fiveButton, R.id.sixButton, R.id.sevenButton, R.id.eightButton, R.id.nineButton};
        Dialog lock = ShadowDialog.getLatestDialog();
        for (char digit : pin.toCharArray()) {
            click(lock.findViewById(keys[digit - '0']));
        }
    }
}
