package com.example.tuattran.keepsecretandroid.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.AppStart;
import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.Screens;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumFakeActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.ForgotPinActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.quanorel.view.dialog.AlertCenterDialog;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class DialogLockFragmentTest {

    @After
    public void forget() {
        // Resetting after each test as well keeps one test's screens from leaking into the next.
        Screens.reset();
    }

    @Before
    public void pinSet() {
        Screens.reset();
        // Marks onboarding as already shown, so that launching lands on MainActivity with the
        // lock.
        KeyChain.setBoolean("isShownOnboard", true);
        Setting setting = new Setting();
        setting.setPassword("1234");
        setting.setFakePinPassword("5678");
        Setting.setDefault(setting);
    }

    /** The lock on start and on each return; a wrong PIN says so and offers Forgot PIN; with the timeout only after 30 s. */
    @Test
    public void returningToTheAppAsksForThePin() {
        // Runs the launch sequence helper; the lock is then fetched from the main activity's
        // screens.
        Activity main = Screens.launch();
        assertTrue(main instanceof MainActivity);
        DialogLockFragment lock = Screens.lock(main);
        // A wrong PIN shows the wrong_pin text and reveals the Forgot PIN button, as the next
        // assertions check.
        Screens.type(lock, "9999");
        TextView wrong = lock.getDialog().findViewById(R.id.wrongPinTextView);
        assertTrue(wrong.isShown());
        assertEquals(main.getString(R.string.wrong_pin), wrong.getText().toString());
        assertTrue(lock.getDialog().findViewById(R.id.forgotPinButton).isShown());
        Screens.type(lock, "1234");
        // Gives the dialog a second to finish its unlock and dismiss itself.
        Screens.idle(1000);
        assertFalse(lock.isAdded());

        // The second argument is the time spent away in seconds. With the timeout off, even 5 s
        // away brings the lock back.
        Screens.leaveAndReturn(main, 5);
        lock = Screens.lock(main);
        Screens.type(lock, "1234");
        Screens.idle(1000);

        // With the PIN timeout on, 5 s away is under the 30 s limit, so no lock is shown. 31 s is
        // past the limit, so the lock is shown again.
        Setting.getDefault().setPinTimeout(true);
        Screens.leaveAndReturn(main, 5);
        assertNull(Screens.lock(main));
        Screens.leaveAndReturn(main, 31);
        assertNotNull(Screens.lock(main));
    }

    /** A3 with a pattern: the lock shows the pattern; a wrong one offers Forgot PIN, the right one unlocks. */
    @Test
    public void patternUnlocks() {
        Setting.getDefault().setPinType("Pattern");
        // A pattern password is its dot string, so "0485" is drawn as dots 0, 4, 8 and 5.
        Setting.getDefault().setPassword("0485");
        Activity main = Screens.launch();
        DialogLockFragment lock = Screens.lock(main);
        View pattern = lock.getDialog().findViewById(R.id.patternLockView);
        assertFalse(lock.getDialog().findViewById(R.id.keyboardView).isShown());
        // Dots 0, 1, 2, 5 give "0125", which does not match, so Forgot PIN is offered.
        Screens.draw(pattern, 0, 1, 2, 5);
        assertTrue(lock.getDialog().findViewById(R.id.forgotPinButton).isShown());
        Screens.draw(pattern, 0, 4, 8, 5);
        Screens.idle(1000);
        assertFalse(lock.isAdded());
    }

    /** The fake PIN opens the decoy albums alone; the real PIN at the next lock leaves them. */
    @Test
    public void fakePinOpensTheDecoyAlbums() {
        Activity fake = decoyAlbums();
        assertTrue(fake instanceof AlbumFakeActivity);
        assertTrue(Setting.getDefault().isInFakePinMode());
        List<String> texts = AppStart.visibleTexts(fake.getWindow().getDecorView());
        // The decoy screen must show the Main Album but not the Videos entry. The list of texts is
        // passed as the failure message.
        assertTrue(texts.toString(), texts.contains("Main Album"));
        assertFalse(texts.toString(), texts.contains("Videos"));

        // Zero seconds away is enough to bring the lock back, since the timeout is off by default.
        Screens.leaveAndReturn(fake, 0);
        Screens.type(Screens.lock(fake), "1234");
        Screens.idle(1000);
        assertFalse(Setting.getDefault().isInFakePinMode());
        // The real PIN clears fake mode, and the next screen started is MainActivity.
        assertTrue(Screens.next(fake) instanceof MainActivity);
    }

    /** Start, then the fake PIN at the lock. */
    private static Activity decoyAlbums() {
        Activity main = Screens.launch();
        Screens.type(Screens.lock(main), "5678");
        Screens.idle(1000);
        return Screens.next(main);
    }

    /** In the decoy albums, after the lock became a pattern, the real pattern at the next lock leaves them too. */
    @Test
    public void realPatternLeavesTheDecoyAlbums() {
        Activity fake = decoyAlbums();
        // The lock type and password are changed after the decoy albums are open, so the next lock
        // must already use the pattern.
        Setting.getDefault().setPinType("Pattern");
        Setting.getDefault().setPassword("0485");

        Screens.leaveAndReturn(fake, 0);
        Screens.draw(Screens.lock(fake).getDialog().findViewById(R.id.patternLockView), 0, 4, 8, 5);
        Screens.idle(1000);
        assertFalse(Setting.getDefault().isInFakePinMode());
        assertTrue(Screens.next(fake) instanceof MainActivity);
    }

    /** With TouchId the fingerprint prompt covers the keypad, and a recognised finger unlocks. */
    @Test
    public void fingerprintUnlocks() {
        Setting.getDefault().setPinType("TouchId");
        // Reports fingerprint hardware with one enrolled fingerprint, so the TouchId path is
        // taken.
        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Activity main = Screens.launch();
        DialogLockFragment lock = Screens.lock(main);
        assertTrue(lock.getDialog().findViewById(R.id.keyboardView).isShown());
        // The fingerprint prompt is added to the same fragment manager under its simple class
        // name, while the keypad stays shown under it.
        assertNotNull(lock.getFragmentManager().findFragmentByTag(FingerprintDialogFragment.class.getSimpleName()));

        // Simulates a recognised finger, which should dismiss the lock.
        sensor.authenticationSucceeds();
        Screens.idle(1000);
        assertFalse(lock.isAdded());
    }

    /** The keypad's camera key takes a photo into the Main Album while the lock stays. */
    @Test
    public void cameraKeyAddsThePhotoToTheMainAlbum() throws Exception {
        Activity main = Screens.launch();
        DialogLockFragment lock = Screens.lock(main);
        Album album = new AlbumRepository().getMainAlbum(false);
        int before = new AttachmentRepository().getAttachments(album.getId()).size();

        // The first shot leaves the file empty, so the app reports minimum_file_size_error. The
        // alert is dismissed before the second shot, which writes a real JPEG.
        takePhoto(main, lock.getDialog().findViewById(R.id.cameraButton), false);
        assertEquals(main.getString(R.string.minimum_file_size_error), Screens.alertMessage());
        Screens.alertButton(R.id.alertCenterPositive);
        takePhoto(main, lock.getDialog().findViewById(R.id.cameraButton), true);
        // Polls for up to 100 × 50 ms = 5 s for the attachment count to grow past its starting
        // value.
        for (int i = 0; i < 100 && new AttachmentRepository().getAttachments(album.getId()).size() == before; i++) {
            Thread.sleep(50);
            Screens.idle();
        }
        // Passes any alert text as the failure message, so a rejected import shows why.
        assertEquals(Screens.alertMessage(), before + 1, new AttachmentRepository().getAttachments(album.getId()).size());
        // The lock is still added, so the photo was taken without unlocking.
        assertTrue(lock.isAdded());
    }

    /** A photo taken from the album screen does not keep the next return from asking for the PIN. */
    @Test
    public void lockShowsAgainAfterAnAlbumScreenPhoto() throws Exception {
        Activity main = Screens.launch();
        Screens.type(Screens.lock(main), "1234");
        Screens.idle(1000);
        // The album screen's camera button is used after unlocking. The round trip to the camera
        // must not keep the lock from coming back after 5 s away.
        takePhoto(main, main.findViewById(R.id.cameraFab), true);
        Screens.leaveAndReturn(main, 5);
        assertNotNull(Screens.lock(main));
    }

    /** A7 logged out: Forgot PIN asks for a login; the page it would open mails a code to the user's email. */
    @Test
    public void forgotPinLoggedOutAsksToLogIn() {
        Activity main = Screens.launch();
        DialogLockFragment lock = Screens.lock(main);
        Screens.type(lock, "9999");
        // With no logged-in user, Forgot PIN shows the login_required alert and starts no new
        // screen.
        lock.getDialog().findViewById(R.id.forgotPinButton).performClick();
        Screens.idle();
        assertEquals(main.getString(R.string.login_required_message), Screens.alertMessage());
        assertEquals(main, Screens.next(main));
    }

    /** Forgot PIN mails a code; the code entered turns the lock into creating a new PIN. */
    @Test
    public void forgottenPinIsResetByTheEmailedCode() throws Exception {
        List<String> log = new CopyOnWriteArrayList<>();
        StandInServer server = StandInServer.start(0, log::add);
        System.setProperty(ServiceGenerator.BACKEND_URL, server.url());
        try {
            JSONObject account = new JSONObject().put("email", "pin@example.com").put("fullName", "Pin");
            OAuthService auth = ServiceGenerator.getDefault().create(OAuthService.class);
            // Registers an account, reads the registration code from the newest log entry, and
            // logs in with it. This installs the default user and token, so Forgot PIN takes the
            // logged-in path.
            User.setDefault(auth.resgister(RequestBody.create(MediaType.parse("application/json"), account.toString())).blockingFirst());
            String registered = log.get(log.size() - 1);
            OAuthToken.setDefault(auth.login(RequestBody.create(MediaType.parse("application/json"), new JSONObject()
                    .put("email", "pin@example.com").put("code", registered.substring(registered.length() - 6)).toString())).blockingFirst());
            Activity main = Screens.launch();
            DialogLockFragment lock = Screens.lock(main);
            Screens.type(lock, "9999");
            // The mail sent by Forgot PIN will be the log entry at this index.
            int mails = log.size();
            lock.getDialog().findViewById(R.id.forgotPinButton).performClick();
            Activity forgot = Screens.next(main);
            assertTrue(forgot instanceof ForgotPinActivity);
            // Polls for up to 100 × 50 ms = 5 s for that mail to be logged.
            for (int i = 0; i < 100 && log.size() == mails; i++) {
                Thread.sleep(50);
            }
            String mail = log.get(mails);
            String code = mail.substring(mail.length() - 6);
            ((TextView) forgot.findViewById(R.id.codeEditText)).setText(code.equals("000000") ? "111111" : "000000");
            forgot.findViewById(R.id.submitButton).performClick();
            for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertCenterDialog); i++) {
                Thread.sleep(50);
                Screens.idle();
            }
            // The wrong code is rejected with an alert, and ForgotPinActivity stays open.
            assertEquals("The code is wrong or has expired.", Screens.alertMessage());
            Screens.alertButton(R.id.alertCenterPositive);
            assertFalse(forgot.isFinishing());
            ((TextView) forgot.findViewById(R.id.codeEditText)).setText(code);
            forgot.findViewById(R.id.submitButton).performClick();
            // Polls for up to 5 s until the correct code closes the Forgot PIN screen.
            for (int i = 0; i < 100 && !forgot.isFinishing(); i++) {
                Thread.sleep(50);
                Screens.idle();
            }
            assertTrue(forgot.isFinishing());
            TextView message = lock.getDialog().findViewById(R.id.messageTextView);
            // After the reset, the lock asks to create a PIN. It is typed twice, once to create
            // and once to confirm.
            assertEquals(main.getString(R.string.create_pin), message.getText().toString());
            Screens.type(lock, "4321");
            Screens.type(lock, "4321");
            Screens.idle(1000);
            assertEquals("4321", Setting.getDefault().getPassword());
            assertFalse(lock.isAdded());
        } finally {
            // Restores the global backend URL, user and token, and stops the server, even when an
            // assertion fails.
            System.clearProperty(ServiceGenerator.BACKEND_URL);
            User.setDefault(null);
            OAuthToken.setDefault(null);
            server.stop();
        }
    }

    /** Presses a camera key with a camera app at hand and returns its shot (an empty file unless written). */
    private static void takePhoto(Activity activity, View key, boolean write) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Without a matching ResolveInfo, no activity resolves for the capture intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        key.performClick();
        Intent shot = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the file behind the Uri (the provider's "root" path is the file system's root).
        File file = new File(output.getPath().substring("/root".length()));
        try (OutputStream out = new FileOutputStream(file)) {
            // When write is false, opening the stream still leaves a zero-byte file, which the app
            // rejects as too small.
            if (write) Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK, null);
        Screens.idle();
    }
}
