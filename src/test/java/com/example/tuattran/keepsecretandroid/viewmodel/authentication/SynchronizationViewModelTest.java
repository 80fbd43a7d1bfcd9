/*
 * One Robolectric test runs SynchronizationActivity against a StandInServer account that already
 * has an album made through the API. The server's log lines are collected in mLog, and the text
 * after the last space of the newest line is used as the login code. LoggedInEvent posts are
 * recorded through an EventBus subscription registered on the test itself. After the activity
 * starts MainActivity, the test checks the clear-task flag, the single event and the downloaded
 * album. stop() clears the backend property and shuts the server down after each test.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.StandInServer;

import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.event.LoggedInEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.SynchronizationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SynchronizationViewModelTest {
    /**
     * Appended from the server's log callback and read by the test, so every access is guarded by
     * synchronized on the list.
     */
    private final List<String> mLog = new ArrayList<>();
    private final List<Object> mEvents = new ArrayList<>();
    private StandInServer mServer;

    /**
     * Takes alternating keys and values. For example, json("email", "x", "code", "y") gives
     * {"email":"x","code":"y"}. An odd count of arguments throws once i + 1 runs past the end.
     */
    private static RequestBody json(String... keyValues) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) o.put(keyValues[i], keyValues[i + 1]);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), o.toString());
    }

    @Subscribe
    public void onEvent(LoggedInEvent event) {
        mEvents.add(event);
    }

    @After
    public void stop() {
        System.clearProperty(ServiceGenerator.BACKEND_URL);
        if (mServer != null) mServer.stop();
    }

    @Test
    public void afterLoginTheAccountsAlbumsComeDownThenTheMainScreenOpens() throws Exception {
        mServer = StandInServer.start(0, line -> { synchronized (mLog) { mLog.add(line); } });
        // The property is set before the first ServiceGenerator call below.
        System.setProperty(ServiceGenerator.BACKEND_URL, mServer.url());
        // An account with an album made elsewhere, logged in by its emailed code.
        OAuthService oauth = ServiceGenerator.getDefault().create(OAuthService.class);
        // blockingFirst waits for the registration reply, so its log line already exists when the
        // last entry is read.
        oauth.resgister(json("fullName", "Ann", "email", "ann@example.com")).blockingFirst();
        String line;
        synchronized (mLog) { line = mLog.get(mLog.size() - 1); }
        // The login code is the part of that log line after its last space.
        OAuthToken.setDefault(oauth.login(json("email", "ann@example.com", "code", line.substring(line.lastIndexOf(' ') + 1))).blockingFirst());
        ServiceGenerator.getDefault().create(KeepSecretService.class)
                .createAlbum(json("id", UUID.randomUUID().toString(), "name", "Trips")).blockingFirst();
        // Registration happens only after setup, so mEvents counts just the events the activity's
        // work posts.
        EventBus.getDefault().register(this);

        Robolectric.buildActivity(SynchronizationActivity.class).setup();
        Intent next = null;
        // Polls up to 500 x 10 ms, idling the main looper each time, until an activity start has
        // been recorded.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity must be started with CLEAR_TASK, exactly one LoggedInEvent must have been
        // posted, and the album created on the server must now be stored locally.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(1, mEvents.size());
        List<String> names = new ArrayList<>();
        for (Album album : DataManager.shared().getAllAlbums()) names.add(album.getName());
        assertTrue(names.contains("Trips"));
        EventBus.getDefault().unregister(this);
    }
}
