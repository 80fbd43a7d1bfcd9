/*
 * Runs the app's start path against a local StandInServer and reports where it lands. start points
 * the backend.url system property at the server, calls launch to follow activity starts, then
 * hands the resulting screen to visibleTexts and screenshot. The property and the server are reset
 * in finally, even when a step throws. launch, visibleTexts and screenshot are public and static,
 * so the other tests here reuse them on their own screens.
 */
package com.example.tuattran.keepsecretandroid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.view.activity.main.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part and no more. Starts the backend stand-in, points the app at it, builds the launcher
 * activity, follows the activities it starts to the first screen that stays, prints that screen's class and visible
 * texts and writes target/screenshots/start.png. Run alone with {@code scripts/start}; the normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0, System.out::println);
        try {
            // Set before launch, so the activities built below read this URL.
            System.setProperty("backend.url", server.url());
            Activity screen = launch();
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : visibleTexts(screen.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            System.out.println("Screenshot: " + screenshot(screen, "start").getPath());
        } finally {
            System.clearProperty("backend.url");
            server.stop();
        }
    }

    /** Builds LaunchActivity and follows each activity started by the current one until one stays. */
    public static Activity launch() {
        Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next;
        // The next started intent is taken off the queue before the finishing check runs. The loop
        // follows it only when the current activity is finishing or destroyed, and it stops at the
        // first activity that stays or when nothing more was started.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && (activity.isFinishing() || activity.isDestroyed())) {
            // Built with the intent itself, so the new activity sees its extras and flags.
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            // Runs work the new activity posted to the main looper, such as its own startActivity
            // and finish, before the loop checks it again.
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The component name is resolved by reflection; the unchecked cast is why the warning
            // is suppressed.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return texts;
        }
        // Empty texts are left out; the rest are collected depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Draws the activity's window at 480x800 into target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Fixed EXACTLY specs give every screenshot the same 480x800 size, whatever display the
        // test runs on.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots when absent; its result is not checked, and a failure shows
        // up as an exception from the stream below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
