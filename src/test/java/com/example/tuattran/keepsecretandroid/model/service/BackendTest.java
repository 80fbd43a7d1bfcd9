/*
 * Calls the services against a StandInServer started before each test, whose log lines are
 * collected in mLog so login can read the code the server logged. Calls are read with
 * blockingFirst, or with a TestObserver when a failure is expected. The tests cover code login and
 * the message and status ThrowableUtils extract from a refusal. They also cover the updatedAt
 * cursor of album fetches and a multipart upload read back byte for byte.
 */
package com.example.tuattran.keepsecretandroid.model.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import backend.StandInServer;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;

import io.reactivex.observers.TestObserver;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's services as ServiceGenerator builds them, pointed by the backend.url setting at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendTest {
    private final List<String> mLog = new ArrayList<>();
    private StandInServer mServer;
    /**
     * Both services are built as fields, at construction, before startBackend sets the backend
     * URL.
     */
    private final OAuthService mOAuth = ServiceGenerator.getDefault().create(OAuthService.class);
    private final KeepSecretService mService = ServiceGenerator.getDefault().create(KeepSecretService.class);

    @Before
    public void startBackend() throws Exception {
        // What App.onCreate sets up that the services need: the key chain holding the token, and Realm's context.
        Application app = RuntimeEnvironment.getApplication();
        KeyChain.initialize(PreferenceManager.getDefaultSharedPreferences(app));
        Realm.init(app);
        // Clears any token an earlier test left, so each test starts logged out.
        OAuthToken.setDefault(null);
        mServer = StandInServer.start(0, line -> {
            synchronized (mLog) {
                mLog.add(line);
            }
        });
        System.setProperty(ServiceGenerator.BACKEND_URL, mServer.url());
    }

    @After
    public void stopBackend() {
        // Clearing the property keeps later tests from reaching this stopped server.
        System.clearProperty(ServiceGenerator.BACKEND_URL);
        OAuthToken.setDefault(null);
        mServer.stop();
    }

    /**
     * Builds a flat JSON object from alternating keys and values: json("a", "1", "b", "2") gives
     * a:"1" and b:"2". An odd count throws ArrayIndexOutOfBoundsException at the last key.
     */
    private static RequestBody json(String... keyValues) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.put(keyValues[i], keyValues[i + 1]);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), o.toString());
    }

    /** Registers, then logs in with the code the backend printed to its log. */
    private OAuthToken login(String email) throws Exception {
        mOAuth.resgister(json("fullName", "Ann", "email", email)).blockingFirst();
        String line;
        synchronized (mLog) {
            line = mLog.get(mLog.size() - 1);
        }
        // The code is the text after the last space of the newest log line.
        return mOAuth.login(json("email", email, "code", line.substring(line.lastIndexOf(' ') + 1))).blockingFirst();
    }

    @Test
    public void loginByCodeGivesATokenTheNextCallCarries() throws Exception {
        OAuthToken.setDefault(login("ann@example.com"));

        // getUser carries the default token set above, and the email it returns shows the server
        // tied that token to the registered user.
        assertEquals("ann@example.com", mService.getUser().blockingFirst().getEmail());
    }

    @Test
    public void aWrongCodeSurfacesTheServersMessage() throws Exception {
        mOAuth.resgister(json("fullName", "Ann", "email", "ann@example.com")).blockingFirst();

        // With a wrong code, test() captures the failure where blockingFirst would throw it.
        TestObserver<OAuthToken> login = mOAuth.login(json("email", "ann@example.com", "code", "000000x")).test();
        // Blocks until the login errors or completes.
        login.awaitTerminalEvent();
        Throwable error = login.errors().get(0);

        assertEquals("The code is wrong or has expired.", ThrowableUtils.getErrorMessage(error));
        // Not 401, which would start the app's expired-session flow.
        assertEquals(400, ThrowableUtils.getErrorCode(error));
    }

    @Test
    public void aCreatedAlbumAppearsInALaterFetchSinceItsSyncedAt() throws Exception {
        OAuthToken.setDefault(login("ann@example.com"));
        // The first album this user creates comes back as the default, which is checked below.
        Album first = mService.createAlbum(json("id", UUID.randomUUID().toString(), "name", "Main Album")).blockingFirst();
        // The cursor as the app keeps it: the last response's updatedAt, sent back in its UTC format.
        String since = DateHelper.dateToUTCString(first.getUpdatedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Sleeping 5 ms makes the second album's updatedAt later than the first at millisecond
        // precision.
        Thread.sleep(5);
        Album later = mService.createAlbum(json("id", UUID.randomUUID().toString(), "name", "Trips")).blockingFirst();
        String after = DateHelper.dateToUTCString(later.getUpdatedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        List<String> ids = new ArrayList<>();
        for (Album album : mService.getAlbums(since).blockingFirst()) {
            ids.add(album.getId());
        }
        // Both albums come back, including the first, whose updatedAt equals the cursor, so the
        // bound is inclusive.
        assertEquals(2, ids.size());
        assertTrue(ids.contains(later.getId()));
        assertTrue(first.isDefault());
        // With the cursor at the later album's updatedAt, only that album returns, again including
        // the boundary.
        assertEquals(later.getId(), mService.getAlbums(after).blockingFirst().get(0).getId());
        assertEquals(1, mService.getAlbums(after).blockingFirst().size());
    }

    @Test
    public void anUploadedAttachmentDownloadsByteForByte() throws Exception {
        OAuthToken.setDefault(login("ann@example.com"));
        String albumId = mService.createAlbum(json("id", UUID.randomUUID().toString(), "name", "Trips")).blockingFirst().getId();
        // Generates 70,000 random bytes from the fixed seed 7, so each run sends the same content.
        byte[] bytes = new byte[70000];
        new java.util.Random(7).nextBytes(bytes);
        MediaType text = MediaType.parse("multipart/form-data");
        // The parts as UploadJob sends them: the file part named by its full local path.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "/data/app/KeepSecret/" + albumId + "/p1.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), bytes));
        UploadService uploads = ServiceGenerator.getDefault().create(UploadService.class);

        // The text parts go as multipart/form-data values in the order uploadFile declares them,
        // and bytes.length goes as the decimal string 70000.
        Attachment attachment = uploads.uploadFile(file, null, albumId, RequestBody.create(text, albumId),
                RequestBody.create(text, "at1"), RequestBody.create(text, "4"), RequestBody.create(text, "3"),
                RequestBody.create(text, "t1.jpeg"), RequestBody.create(text, "p1.jpg"),
                RequestBody.create(text, "" + bytes.length), RequestBody.create(text, "m1")).blockingFirst();

        // The server returns the stored attachment with type image.
        assertEquals("image", attachment.getType());
        // Read while subscribed, as DownloadJob does: the streamed body closes when the call ends.
        assertArrayEquals(bytes, uploads.download(attachment.getCloudUrl()).map(ResponseBody::bytes).blockingFirst());
    }
}
