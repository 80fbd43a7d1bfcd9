package com.example.tuattran.keepsecretandroid;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: finding a shown text on a screen and tapping what holds it, as a person does. */
public final class Views {

    private Views() {
    }

    /** The shown TextView with exactly this text under root, or null. */
    public static TextView text(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the nearest clickable view holding the shown text, then lets the main looper run. */
    public static void tap(Activity activity, String text) {
        View view = text(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + AppStart.visibleTexts(activity.getWindow().getDecorView()));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

    /** A finger's tap on the view: down, up, then the double-tap timeout passes. */
    public static void touch(View view) {
        touch(view, 10, 10);
    }

    /** A finger's tap at x, y of the view. */
    public static void touch(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle(400);
    }

    /**
     * Forgets the subscribers of the screens an earlier test left open (the EventBus default instance is static);
     * only the app is registered again.
     */
    public static void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        EventBus.getDefault().register(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * The device goes on or off mobile data, as the connectivity callbacks report it to the app's
     * observer, which first has to report that it listens (it subscribes on an io thread).
     */
    public static void network(boolean online) throws InterruptedException {
        for (int i = 0; i < 200 && App.shared().getConnectivity() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = shadowOf(manager);
        NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, state));
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            if (online) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
