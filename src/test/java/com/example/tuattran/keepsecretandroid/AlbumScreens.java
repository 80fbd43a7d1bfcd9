package com.example.tuattran.keepsecretandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.view.adapter.album.PrivateAlbumAdapter;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.PrivateAlbumFragment;

import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.List;

import backend.StandInServer;
import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the album job tests do as a person would: open screens, answer prompts, read notices. */
public final class AlbumScreens {
    private AlbumScreens() {}

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static PrivateAlbumFragment privateTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivateAlbumFragment) return (PrivateAlbumFragment) f;
        }
        throw new AssertionError("no private album tab");
    }

    /** Lays the list out at 480x800 and taps the view of this id in the row at the position (the row when it has none). */
    public static void tapRow(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        View row = holder.itemView;
        (row.findViewById(viewId) != null ? row.findViewById(viewId) : row).performClick();
        idle();
    }

    public static List<String> albumNames(PrivateAlbumFragment tab) {
        List<String> names = new ArrayList<>();
        for (Album album : ((PrivateAlbumAdapter) tab.getBinding().recyclerView.getAdapter()).getItems()) {
            names.add(album.getName());
        }
        return names;
    }

    /** Taps the album's tile (R.id.itemLayout) or its more button (R.id.moreButton) on the private tab. */
    public static void tapAlbum(PrivateAlbumFragment tab, String name, int viewId) {
        tapRow(tab.getBinding().recyclerView, albumNames(tab).indexOf(name), viewId);
    }

    /**
     * Empties the local store and opens the main screen, which makes the default albums again. The event bus is
     * per process: screens of earlier tests are dropped from it, so only this test's app and screens answer; so is
     * the background executor.
     */
    public static MainActivity freshMain() {
        clearStore();
        try {
            Views.freshEventBus();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Background work (file copies) gets its own thread, not one a task of an earlier test may still hold.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
        sScreens.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static final Map<Activity, ActivityController<?>> sScreens = new HashMap<>();

    /** Leaves the screen as the back button does: it finishes and is destroyed. */
    public static void close(Activity screen) {
        screen.finish();
        sScreens.remove(screen).pause().stop().destroy();
        idle();
    }

    /** Empties the local store (it lives as long as the process). */
    public static void clearStore() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    /** Builds the activity the app last started (with its intent); fails when another or none was started. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        sScreens.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Types into the text prompt shown on the activity and presses its positive button. */
    public static void typeIntoPrompt(FragmentActivity activity, String text) {
        idle();
        EditTextDialogFragment dialog = (EditTextDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EditTextDialogFragment.class.getSimpleName());
        if (dialog == null) throw new AssertionError("no text prompt");
        dialog.getBinding().nameEditText.setText(text);
        dialog.getBinding().saveButton.performClick();
        idle();
    }

    /** The message of the alert shown last, or null. */
    public static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        return ((TextView) dialog.findViewById(R.id.alertCenterMessage)).getText().toString();
    }

    /** Presses the alert's button with this label. */
    public static void answerAlert(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.alertCenterPositive, R.id.alertCenterNegative}) {
            TextView button = dialog.findViewById(id);
            if (button.getText().toString().equals(label)) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** Starts the backend stand-in, points the app at it and logs a new user in with the code it mailed. */
    public static StandInServer loggedIn(String email) throws Exception {
        List<String> log = new ArrayList<>();
        StandInServer server = StandInServer.start(0, line -> {
            synchronized (log) {
                log.add(line);
            }
        });
        System.setProperty(ServiceGenerator.BACKEND_URL, server.url());
        OAuthService auth = ServiceGenerator.getDefault().create(OAuthService.class);
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        auth.resgister(RequestBody.create(json, "{\"fullName\":\"Ann\",\"email\":\"" + email + "\"}")).blockingFirst();
        String line;
        synchronized (log) {
            line = log.get(log.size() - 1);
        }
        String code = line.substring(line.lastIndexOf(' ') + 1);
        OAuthToken.setDefault(auth.login(RequestBody.create(json,
                "{\"email\":\"" + email + "\",\"code\":\"" + code + "\"}")).blockingFirst());
        return server;
    }

    /** Lets the app's requests in flight answer (their results come through the main looper), then logs out. */
    public static void loggedOut(StandInServer server) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            idle();
        }
        System.clearProperty(ServiceGenerator.BACKEND_URL);
        OAuthToken.setDefault(null);
        server.stop();
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
