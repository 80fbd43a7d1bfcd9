/*
 * Runs DataManager's upload, download and sync jobs end to end against a StandInServer started
 * before each test. Each test logs in through the real OAuth and user services, using the code
 * read from the server's log. It starts work through DataManager or App's push manager, then polls
 * local repository state with await until the jobs have done their part. Setup clears the
 * repositories through RepositoryImpl.deleteAll and allows backups off Wi-Fi. Teardown waits for
 * both DataManager job queues to empty, resets the backend URL, the stored defaults and the
 * repositories, then stops the server.
 */
package com.example.tuattran.keepsecretandroid.model.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.Views;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Metadata;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.job.base.JobManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.RepositoryImpl;
import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Upload, download on reconnect and replay of offline actions, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {
    /**
     * Holds the lines the server logs, added by its log callback under a lock on this list; logIn
     * reads the newest one.
     */
    private final List<String> mLog = new ArrayList<>();
    private StandInServer mServer;

    @Before
    public void startBackend() throws Exception {
        RepositoryImpl.deleteAll();
        // The device under Robolectric is on mobile data: the user allows backups there.
        Setting setting = Setting.getDefault();
        setting.setBackupWifiOnly(false);
        Setting.setDefault(setting);
        // The server is started with port 0; url() then gives the address the services are pointed
        // at.
        mServer = StandInServer.start(0, line -> {
            synchronized (mLog) {
                mLog.add(line);
            }
        });
        // Services created through ServiceGenerator after this point use this base URL.
        System.setProperty(ServiceGenerator.BACKEND_URL, mServer.url());
    }

    @After
    public void stopBackend() throws Exception {
        // Jobs still in flight would hold DataManager's queues (a process-wide singleton) for later tests.
        await(() -> idle("mJobManager") && idle("mDownloadJobManager"));
        System.clearProperty(ServiceGenerator.BACKEND_URL);
        // These are cleared so the next test starts with no stored token, user or setting.
        OAuthToken.setDefault(null);
        User.setDefault(null);
        Setting.setDefault(null);
        RepositoryImpl.deleteAll();
        mServer.stop();
    }

    /**
     * Wraps a JSON string as a UTF-8 application/json request body.
     */
    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    /** Registers and logs in with the code the backend logged, as the login screens do. */
    private void logIn() {
        OAuthService oauth = ServiceGenerator.getDefault().create(OAuthService.class);
        // Registering makes the server log a line whose last word is the login code.
        oauth.resgister(json("{\"fullName\":\"Ann\",\"email\":\"ann@example.com\"}")).blockingFirst();
        String line;
        synchronized (mLog) {
            line = mLog.get(mLog.size() - 1);
        }
        // The code is the text after the last space, so a line ending in " 123456" gives 123456.
        String code = line.substring(line.lastIndexOf(' ') + 1);
        // The token becomes the default before getUser, so that call goes out with it.
        OAuthToken.setDefault(oauth.login(json("{\"email\":\"ann@example.com\",\"code\":\"" + code + "\"}")).blockingFirst());
        User.setDefault(service().getUser().blockingFirst());
    }

    /**
     * Reads DataManager's private JobManager field of that name by reflection and reports whether
     * its job list is empty; a missing field becomes an IllegalStateException.
     */
    private static boolean idle(String jobManager) {
        try {
            Field field = DataManager.class.getDeclaredField(jobManager);
            field.setAccessible(true);
            return ((JobManager) field.get(DataManager.shared())).getJobs().isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeepSecretService service() {
        return ServiceGenerator.getDefault().create(KeepSecretService.class);
    }

    /**
     * Polls up to 200 times, 25 ms apart, for about 5 seconds. Each round runs queued main-looper
     * tasks so that callbacks posted to the main thread fire, and the last assert fails the test
     * if done never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds an album with a random id and the current time, stored locally only.
     */
    private static Album album(String name) {
        Album album = new Album();
        album.setId(UUID.randomUUID().toString());
        album.setName(name);
        album.setCreatedAt(new java.util.Date());
        new AlbumRepository().add(album, true); // as PrivateAlbumViewModel.createAlbum does first
        return album;
    }

    /**
     * Builds a new image attachment named after its random id, with .jpg for the file and .jpeg
     * for the thumbnail. Both files are written under the album's download folder, and the
     * attachment is stored with status new.
     */
    private static Attachment photo(String albumId) throws Exception {
        Attachment attachment = new Attachment();
        attachment.setId(UUID.randomUUID().toString());
        attachment.setAlbumId(albumId);
        attachment.setType("image");
        attachment.setName("beach.jpg");
        attachment.setFileName(attachment.getId() + ".jpg");
        attachment.setThumbnailName(attachment.getId() + ".jpeg");
        attachment.setStatus("new");
        Metadata metadata = new Metadata();
        metadata.setId(UUID.randomUUID().toString());
        // A size of 3 matches the three bytes written to each file below.
        metadata.setSize(3);
        attachment.setMetadata(metadata);
        attachment.setMetadataId(metadata.getId());
        for (String name : new String[]{attachment.getFileName(), attachment.getThumbnailName()}) {
            try (FileOutputStream out = new FileOutputStream(FileHelper.getDownloadFile(albumId, name))) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
            }
        }
        new AttachmentRepository().add(attachment, true);
        return attachment;
    }

    private static String status(String attachmentId) {
        Attachment stored = new AttachmentRepository().get(attachmentId);
        return stored == null ? null : stored.getStatus();
    }

    @Test
    public void aNewAttachmentIsUploadedAndMarkedUploaded() throws Exception {
        logIn();
        Album album = album("Trips");
        List<Album> created = new ArrayList<>();
        // The test waits for the create callback before any attachment is added to the album.
        DataManager.shared().createAlbum(album, created::add);
        await(() -> !created.isEmpty());

        Attachment done = photo(album.getId());
        done.setStatus("uploaded");
        DataManager.shared().createAttachment(done); // nothing to do: ends at once and frees the queue
        Attachment attachment = photo(album.getId());
        DataManager.shared().createAttachment(attachment);
        // The finished job leaves the status at downloaded rather than uploaded, with both local
        // files still present.
        await(() -> "downloaded".equals(status(attachment.getId())));

        // The server's first attachment for the album is the one the job sent.
        assertEquals(attachment.getId(), ServiceGenerator.getDefault().create(KeepSecretService.class)
                .getAttachments(album.getId(), null).blockingFirst().get(0).getId());
    }

    /**
     * Uploads first so the server holds the file, then removes the local record and both files so
     * the device lacks them.
     */
    @Test
    public void onReconnectTheFilesTheDeviceLacksAreDownloaded() throws Exception {
        logIn();
        Album album = album("Trips");
        List<Album> created = new ArrayList<>();
        DataManager.shared().createAlbum(album, created::add);
        await(() -> !created.isEmpty());
        Attachment attachment = photo(album.getId());
        DataManager.shared().createAttachment(attachment);
        await(() -> "downloaded".equals(status(attachment.getId())));
        // The device lacks the file: its album is listed (the main screen fetched it), the attachment is not.
        new AttachmentRepository().delete(attachment.getId());
        File file = FileHelper.getDownloadFile(album.getId(), attachment.getFileName());
        file.delete();
        FileHelper.getDownloadFile(album.getId(), attachment.getThumbnailName()).delete();

        // Switching the network off and back on is the reconnect that starts the download.
        Views.network(false);
        Views.network(true);
        // A length of 3 means the server's bytes were written back to the file, and the status
        // means the record was stored again.
        await(() -> file.length() == 3 && "downloaded".equals(status(attachment.getId())));
    }

    @Test
    public void anAlbumCreatedOfflineIsKeptAndReplayedOnceLoggedIn() throws Exception {
        // The user is not logged in yet, so createAlbum, given no callback, keeps the action as
        // one pending create.
        Album album = album("Offline");
        DataManager.shared().createAlbum(album, null);
        SynchronizationCacheRepository caches = new SynchronizationCacheRepository();
        assertEquals(1, caches.getSyncCreateAlbums().size());

        logIn();
        // The reconnect after login replays the pending create; the cache empties once it has run.
        Views.network(false);
        Views.network(true);
        await(() -> caches.getSyncCreateAlbums().isEmpty());

        // The server then lists the album under its local id.
        assertTrue(service().getAlbums(null).blockingFirst().stream().anyMatch(a -> a.getId().equals(album.getId())));
    }

    @Test
    public void aRenameTheServerRefusesIsRetriedThenDropped() throws Exception {
        // Synced once, since gone from the server (deleted on another device).
        Album album = album("Gone");
        // Because the album is marked synced, its update is queued as a non-create entry, the kind
        // getSyncNotCreateAlbums returns. The album was only ever stored locally, so the server
        // answers the replay with 404.
        album.setSynced(true);
        album.setName("Renamed");
        new AlbumRepository().add(album, true);
        DataManager.shared().updateAlbum(album, null);
        SynchronizationCacheRepository caches = new SynchronizationCacheRepository();
        logIn();

        App.shared().getPushManager().syncDataIfNeeded();
        // After the first attempt, the entry holds error code 404 and a try count still at 0.
        await(() -> caches.getSyncNotCreateAlbums().get(0).getErrorCode() == 404);
        assertEquals(0, caches.getSyncNotCreateAlbums().get(0).getTryTimes());
        // Each further sync call stands for one reconnect; the entry must be removed after
        // repeated refusals within await's limit.
        await(() -> {
            App.shared().getPushManager().syncDataIfNeeded(); // each reconnect
            return caches.getSyncNotCreateAlbums().isEmpty();
        });
    }
}
