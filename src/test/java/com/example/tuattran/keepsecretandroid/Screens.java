package com.example.tuattran.keepsecretandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.view.activity.main.LaunchActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Test helpers for the lock jobs: starting screens as a device does (an activity that finishes in onCreate is never
 * resumed), and typing on the lock keypad.
 */
public final class Screens {
    private static final int[] DIGITS = {R.id.zeroButton, R.id.oneButton, R.id.twoButton, R.id.threeButton,
            R.id.fourButton, R.id.fiveButton, R.id.sixButton, R.id.sevenButton, R.id.eightButton, R.id.nineButton};

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    private Screens() {
    }

    /**
     * Sends the app to the background (the screen stops, the system trims the app's UI memory), as if the given
     * time passed there, and brings the screen back.
     */
    public static void leaveAndReturn(Activity activity, int seconds) {
        ActivityController<? extends Activity> controller = CONTROLLERS.get(activity);
        controller.pause().stop();
        App.shared().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        String away = DateHelper.dateToString(new Date(System.currentTimeMillis() - seconds * 1000L),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        KeyChain.set("lastedTime", away);
        controller.restart().resume();
        idle();
    }

    /**
     * Forgets what earlier tests left in this process: the cached Setting and login, FileProvider's roots (each
     * test has its own external storage directory), and AsyncTask's shared pool, whose threads the Facebook SDK
     * started by each App parks for good here (its ad-id service never connects), so the app's tasks get their own.
     */
    public static void reset() {
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
        Setting.setDefault(null);
        User.setDefault(null);
        OAuthToken.setDefault(null);
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen made again, as after the device is turned. */
    public static Activity turn(Activity activity) {
        ActivityController<? extends Activity> controller = CONTROLLERS.remove(activity);
        controller.recreate();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Starts LaunchActivity and follows the activities started to the first one that stays. */
    public static Activity launch() {
        return follow(start(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class)));
    }

    /** The activity the given one started (followed on while each finishes at once), or the given one. */
    public static Activity next(Activity from) {
        return follow(from);
    }

    private static Activity follow(Activity activity) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            activity = start(next);
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            CONTROLLERS.put(controller.get(), controller);
            if (controller.get().isFinishing()) {
                controller.destroy();
            } else {
                controller.start().postCreate(null).resume().visible();
            }
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static DialogLockFragment lock(Activity activity) {
        return (DialogLockFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(DialogLockFragment.class.getSimpleName());
    }

    /** Presses the lock keypad's digit keys. */
    public static void type(DialogLockFragment lock, String digits) {
        View root = lock.getDialog().findViewById(R.id.keyboardView);
        for (char c : digits.toCharArray()) {
            root.findViewById(DIGITS[c - '0']).performClick();
        }
        idle();
    }

    /** The message of the alert the navigator showed last. */
    public static String alertMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertCenterMessage)).getText().toString();
    }

    /** Presses a button (R.id.alertCenterPositive / alertCenterNegative) of the alert the navigator showed last. */
    public static void alertButton(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Taps the view showing this text (its first clickable self or parent) and follows the screen it opens. */
    public static Activity tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
        return next(activity);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags a finger over the given dots (0..8, row by row) of a pattern view laid out at 300x300. */
    public static void draw(View pattern, int... dots) {
        pattern.layout(0, 0, 300, 300);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = (dots[i] % 3 + 0.5f) * 100, y = (dots[i] / 3 + 0.5f) * 100;
            pattern.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pattern.dispatchTouchEvent(MotionEvent.obtain(t, t + dots.length, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }
}
