/*
 * Robolectric tests drive the private tab taken from the activity that freshMain returns, and
 * check what DataManager then holds for the first private album. openMain grants permissions and
 * fetches the tab before each test. Helpers write small images to external storage, run the
 * FilePickerActivity the tab starts, and hand its result back to the main activity. Another helper
 * polls until the imported attachments appear. The tests cover the default album list,
 * password-locked albums, gallery and document imports, a camera capture, and the dialog shown
 * when the main album already holds many items.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import static com.example.tuattran.keepsecretandroid.AlbumScreens.albumNames;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.alertMessage;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.freshMain;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.tapAlbum;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.answerAlert;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.idle;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.next;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.privateTab;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.string;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.typeIntoPrompt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PlanActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.PrivateAlbumDetailActivity;
import com.example.tuattran.keepsecretandroid.view.filepicker.activity.FilePickerActivity;
import com.example.tuattran.keepsecretandroid.view.filepicker.activity.FilePickerActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import io.realm.Realm;

/** The private tab of the main screen: albums (B1, B3) and adding to the main album (B5-B7, F1, G4). */
@RunWith(RobolectricTestRunner.class)
public class PrivateAlbumFragmentTest {
    private MainActivity mMain;
    private PrivateAlbumFragment mTab;

    @Before
    public void openMain() {
        // Permissions are granted before freshMain builds the activity, so any permission check
        // made while the tab starts or acts already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        mMain = freshMain();
        mTab = privateTab(mMain);
    }

    /**
     * Writes a blank 40x30 RGB image at the path under external storage. The format follows the
     * suffix: "DCIM/a.png" is written as png, while "DCIM/b.jpg" or any other name is written as
     * jpeg. mkdirs comes first because ImageIO cannot write into a folder that does not exist.
     */
    private static File picture(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), name.endsWith("png") ? "png" : "jpeg", file);
        return file;
    }

    /**
     * Imports land in the store after the click returns, so this re-reads the first private album
     * up to 500 times, 10 ms apart (about 5 s), idling the main looper each time. It stops once at
     * least expected items exist. On timeout it returns the shorter list, so the caller's size
     * assertion reports the shortfall.
     */
    private List<Attachment> mainAlbumItems(int expected) throws InterruptedException {
        String mainId = DataManager.shared().getPrivateAlbums().get(0).getId();
        List<Attachment> items = DataManager.shared().getAttachments(mainId);
        for (int i = 0; i < 500 && items.size() < expected; i++) {
            Thread.sleep(10);
            idle();
            items = DataManager.shared().getAttachments(mainId);
        }
        return items;
    }

    /** Opens the picker the given button starts, picks every file it lists and returns its answer to the tab. */
    private void pickAll(int button, Object[][] rows) throws InterruptedException {
        // The rows go into the provider's static field before it is registered under
        // MediaStore.AUTHORITY, so the picker's media query returns exactly these rows. Each row
        // is path, name, mime type, an int and a long.
        FilePickerActivityTest.MediaProvider.rows = rows;
        Robolectric.buildContentProvider(FilePickerActivityTest.MediaProvider.class).create(MediaStore.AUTHORITY);
        mTab.getBinding().getRoot().findViewById(button).performClick();
        idle();
        // The tab starts the picker for a result; this request intent is what receiveResult must
        // be given back so the answer reaches the matching request.
        ShadowActivity.IntentForResult request = shadowOf(mMain).getNextStartedActivityForResult();
        assertEquals(FilePickerActivity.class.getName(), request.intent.getComponent().getClassName());
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, request.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // The picker fills its list after setup, so this waits up to about 5 s for one adapter
        // item per row.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < rows.length; i++) {
            Thread.sleep(10);
            idle();
        }
        // Without a measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null. The 480x800 size must fit every row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < rows.length; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        picker.findViewById(R.id.selectButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's own result intent is delivered to the main activity, and the idle lets the
        // tab act on it.
        shadowOf(mMain).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
    }

    @Test
    public void firstRunShowsTheFourDefaultAlbums() {
        assertEquals(4, albumNames(mTab).size());
        assertTrue(albumNames(mTab).containsAll(java.util.Arrays.asList("Main Album", "Videos", "Cards & ID", "Significant Other")));
    }

    @Test
    public void tappingAnAlbumOpensItAndALockedOneAsksItsPassword() {
        // An album without a password opens its detail screen straight away.
        tapAlbum(mTab, "Videos", R.id.itemLayout);
        assertNotNull(next(PrivateAlbumDetailActivity.class));

        // The password is written straight into Realm inside a transaction. A new MainActivity is
        // then built so the tab lists the album with the password set.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(Album.class).equalTo("name", "Cards & ID").findFirst().setPassword("1234");
        realm.commitTransaction();
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        mTab = privateTab(mMain);
        tapAlbum(mTab, "Cards & ID", R.id.itemLayout);
        // A wrong PIN must leave only the wrong_password alert and start no activity.
        typeIntoPrompt(mMain, "0000");
        assertEquals(string(R.string.wrong_password), alertMessage());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same album is tapped again after the failed attempt, and the correct PIN opens it.
        tapAlbum(mTab, "Cards & ID", R.id.itemLayout);
        typeIntoPrompt(mMain, "1234");
        assertNotNull(next(PrivateAlbumDetailActivity.class));
    }

    @Test
    public void galleryPicksAreCopiedIntoTheVaultWithThumbnails() throws Exception {
        String a = picture("DCIM/a.png").getPath();
        String b = picture("DCIM/b.jpg").getPath();
        // One png and one jpeg are picked through the photo import button, so both image encodings
        // go through the copy.
        pickAll(R.id.importPhotoFab, new Object[][]{{a, "a", "image/png", 1, 0L}, {b, "b", "image/jpeg", 1, 0L}});

        List<Attachment> items = mainAlbumItems(2);
        assertEquals(2, items.size());
        // Each imported image must be typed "image", with both the copied file and its thumbnail
        // present on disk.
        for (Attachment item : items) {
            assertEquals("image", item.getType());
            assertTrue(new File(item.getUrl()).exists());
            assertTrue(new File(item.getThumbnailUrl()).exists());
        }
    }

    @Test
    public void documentsAreAddedWithoutThumbnail() throws Exception {
        // A file with arbitrary bytes and a pdf mime type goes through the files button instead of
        // the photo one.
        File doc = new File(Environment.getExternalStorageDirectory(), "Documents/notes.pdf");
        doc.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("%PDF-1.4 notes".getBytes());
        }
        pickAll(R.id.addFilesFab, new Object[][]{{doc.getPath(), "notes", "application/pdf", 0, 0L}});

        List<Attachment> items = mainAlbumItems(1);
        assertEquals(1, items.size());
        assertEquals("document", items.get(0).getType());
        assertTrue(new File(items.get(0).getUrl()).exists());
        // A document gets a thumbnail URL, but no file exists at that path.
        assertTrue(!new File(items.get(0).getThumbnailUrl()).exists());
    }

    @Test
    public void aCameraPhotoIsAddedToTheMainAlbum() throws Exception {
        // Registers an activity for ACTION_IMAGE_CAPTURE with the shadow package manager, so a
        // lookup for that action resolves.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        mTab.getBinding().cameraFab.performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(mMain).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // The camera app writes the photo where the app asked for it.
        String path = request.intent.<android.net.Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getLastPathSegment();
        // Writes an image under KeepSecret/Images using the last segment of the EXTRA_OUTPUT Uri,
        // where the test expects the app to look after the capture.
        picture("KeepSecret/Images/" + path);
        // The result intent is empty because the photo is read from the output path, not from the
        // result.
        shadowOf(mMain).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        idle();

        assertEquals(1, mainAlbumItems(1).size());
    }

    @Test
    public void overTheBasicLimitTheDialogOffersThePlans() {
        String mainId = DataManager.shared().getPrivateAlbums().get(0).getId();
        AttachmentRepository repository = new AttachmentRepository();
        // Stores 101 attachments marked "uploaded" in the main album before the import button is
        // tapped.
        for (int i = 0; i < 101; i++) {
            Attachment attachment = new Attachment();
            attachment.setId(UUID.randomUUID().toString());
            attachment.setAlbumId(mainId);
            attachment.setStatus("uploaded");
            repository.add(attachment, true);
        }
        mTab.getBinding().importPhotoFab.performClick();
        idle();
        assertEquals(string(R.string.maximum_attachment_basic_plan_message), alertMessage());
        // While the limit alert is showing, no picker or other activity has been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Choosing upgrade_now on the alert is what leads to PlanActivity.
        answerAlert(string(R.string.upgrade_now));
        assertNotNull(next(PlanActivity.class));
    }
}
