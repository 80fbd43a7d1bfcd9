/*
 * Tests an album's detail screen: item counts and layouts, selection, copying and moving to
 * another album, sending to other apps, the trash and the Basic item limit. openMainAlbum starts a
 * fresh main screen, writes two images and a PDF into Main Album and opens it, so every test
 * begins with that album in mDetail. vaultItem writes each item as files in the album folder plus
 * a repository record. Results are checked through DataManager counts, and freshMainKeepingData
 * rebuilds the main screen over the same data to reach the trash.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import static com.example.tuattran.keepsecretandroid.AlbumScreens.albumNames;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.alertMessage;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.answerAlert;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.close;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.freshMain;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.idle;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.next;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.privateTab;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.string;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.tapAlbum;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPrivateAlbumDetailBinding;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Metadata;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumOptionActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PlanActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.main.AlbumOptionAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.album.PictureAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.album.PictureDetailAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.album.StaggerAdapter;
import com.example.tuattran.keepsecretandroid.view.fragment.PrivateAlbumFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** An album's contents: layouts (B4), selection (B8), copy / move through AlbumOptionActivity (B9, B10, F2), send (B11), trash (B12). */
@RunWith(RobolectricTestRunner.class)
public class PrivateAlbumDetailActivityTest {
    /**
     * The main screen; the trash tests replace it with freshMainKeepingData.
     */
    private MainActivity mMain;
    /**
     * Private-albums tab of mMain, used by open to tap an album.
     */
    private PrivateAlbumFragment mTab;
    /**
     * The current detail screen; contentsShowTheirCountsAndTheChosenLayoutIsKept reassigns it
     * after closing and reopening.
     */
    private PrivateAlbumDetailActivity mDetail;

    /**
     * Returns the id of the first private album whose name matches exactly, and fails the test
     * with the name as the message when none does.
     */
    private static String albumId(String name) {
        for (Album album : DataManager.shared().getPrivateAlbums()) {
            if (album.getName().equals(name)) return album.getId();
        }
        throw new AssertionError(name);
    }

    /** An item already in the vault: its file and thumbnail in the album folder, its record in the store. */
    private static void vaultItem(String albumId, String extension, String type, long createdAt) throws Exception {
        // Every id and file name is a fresh random UUID, so repeated calls never collide, while
        // all items share the display name item.<extension>.
        Attachment attachment = new Attachment();
        attachment.setId(UUID.randomUUID().toString());
        attachment.setAlbumId(albumId);
        attachment.setType(type);
        attachment.setName("item." + extension);
        attachment.setFileName(UUID.randomUUID() + "." + extension);
        attachment.setThumbnailName(UUID.randomUUID() + ".jpeg");
        attachment.setCreatedAt(new Date(createdAt));
        Metadata metadata = new Metadata();
        metadata.setId(UUID.randomUUID().toString());
        // Each item gets a 40 by 30 size.
        metadata.setWidth(40);
        metadata.setHeight(30);
        attachment.setMetadata(metadata);
        // The file and its thumbnail are each written with their own name as content, at the path
        // FileHelper gives for this album; try-with-resources closes each stream.
        for (String name : new String[]{attachment.getFileName(), attachment.getThumbnailName()}) {
            try (FileOutputStream out = new FileOutputStream(FileHelper.getDownloadFile(albumId, name))) {
                out.write(name.getBytes());
            }
        }
        // The record is added only after both files exist.
        new AttachmentRepository().add(attachment, true);
    }

    @Before
    public void openMainAlbum() throws Exception {
        mMain = freshMain();
        String main = albumId("Main Album");
        // Creation times are 3000, 2000 and 1000 ms after the epoch, so the items' dates differ.
        vaultItem(main, "png", "image", 3000);
        vaultItem(main, "jpg", "image", 2000);
        vaultItem(main, "pdf", "document", 1000);
        mTab = privateTab(mMain);
        mDetail = open("Main Album");
    }

    /**
     * Taps the album by name on the private tab and returns the PrivateAlbumDetailActivity started
     * next.
     */
    private PrivateAlbumDetailActivity open(String name) {
        tapAlbum(mTab, name, R.id.itemLayout);
        return next(PrivateAlbumDetailActivity.class);
    }

    private ActivityPrivateAlbumDetailBinding screen() {
        return mDetail.getBinding();
    }

    /** Enters edit mode and taps the items at these positions. */
    private void select(int... positions) {
        // The right toolbar icon switches to edit mode, and the given positions are then tapped in
        // order. With no positions, as in the trash test, it only enters edit mode.
        screen().collapseToolbar.detailToolbar.rightImageView.performClick();
        for (int position : positions) {
            tapRow(screen().recyclerView, position, R.id.itemLayout);
        }
    }

    /**
     * Counts the attachments DataManager lists for the named album.
     */
    private static int count(String album) {
        return DataManager.shared().getAttachments(albumId(album)).size();
    }

    @Test
    public void contentsShowTheirCountsAndTheChosenLayoutIsKept() {
        // The three items from openMainAlbum are counted as 2 photos and 1 document.
        assertEquals("2 photos \u2022 1 documents", screen().collapseToolbar.optionLayout.albumDetailTextView.getText().toString());
        assertTrue(screen().recyclerView.getAdapter() instanceof PictureAdapter);

        // The layout button cycles PictureAdapter, StaggerAdapter, PictureDetailAdapter and back
        // to PictureAdapter, and the stagger choice survives closing and reopening the album.
        screen().collapseToolbar.optionLayout.layoutImageView.performClick();
        assertTrue(screen().recyclerView.getAdapter() instanceof StaggerAdapter);
        close(mDetail);
        mDetail = open("Main Album");
        assertTrue(screen().recyclerView.getAdapter() instanceof StaggerAdapter);

        screen().collapseToolbar.optionLayout.layoutImageView.performClick();
        assertTrue(screen().recyclerView.getAdapter() instanceof PictureDetailAdapter);
        screen().collapseToolbar.optionLayout.layoutImageView.performClick();
        assertTrue(screen().recyclerView.getAdapter() instanceof PictureAdapter);
    }

    @Test
    public void tappedItemsAreCountedAndSelectAllTakesEveryOne() {
        // Two taps show 2 selected, and select all then shows all 3.
        select(0, 2);
        assertEquals("2 selected", screen().collapseToolbar.albumToolbar.titleTextView.getText().toString());
        screen().collapseToolbar.albumToolbar.selectAllTextview.performClick();
        assertEquals("3 selected", screen().collapseToolbar.albumToolbar.titleTextView.getText().toString());
    }

    /**
     * Collects album names from the picker's adapter in list order so the target's row index can
     * be tapped; indexOf gives -1 if the album is missing.
     */
    private void sendTo(String album) {
        AlbumOptionActivity options = next(AlbumOptionActivity.class);
        RecyclerView list = options.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (Album each : ((AlbumOptionAdapter) list.getAdapter()).getItems()) {
            names.add(each.getName());
        }
        tapRow(list, names.indexOf(album), R.id.itemLayout);
    }

    @Test
    public void selectedItemsAreCopiedToAnotherAlbum() {
        select(0, 1);
        screen().collapseToolbar.editLayout.copyLayout.performClick();
        sendTo("Videos");

        // The alert is the copy string formatted with the count 2 and the album name. Copying
        // leaves Main Album at 3 and puts 2 into Videos.
        assertEquals(String.format(string(R.string.attachment_item_copy_message), 2, "Videos"), alertMessage());
        assertEquals(2, count("Videos"));
        assertEquals(3, count("Main Album"));
    }

    @Test
    public void selectedItemsAreMovedToAnotherAlbum() {
        select(1);
        screen().collapseToolbar.editLayout.moveLayout.performClick();
        sendTo("Videos");

        assertEquals(String.format(string(R.string.attachment_item_move_message), 1, "Videos"), alertMessage());
        // Moving one item takes Main Album from 3 to 2 and Videos to 1.
        assertEquals(1, count("Videos"));
        assertEquals(2, count("Main Album"));
    }

    @Test
    public void selectedItemsAreSentToOtherAppsAsContentUris() {
        select(0, 2);
        screen().collapseToolbar.editLayout.sendLayout.performClick();

        // The send action starts a chooser wrapping an ACTION_SEND_MULTIPLE intent. Each of its 2
        // stream URIs must use the app's package name as authority.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        for (Uri uri : uris) {
            assertEquals(RuntimeEnvironment.getApplication().getPackageName(), uri.getAuthority());
        }
    }

    @Test
    public void trashedItemsLeaveTheAlbumAndComeBackFromTheTrash() {
        // After confirming, two of the three items go to the trash, leaving 1 in Main Album.
        select(0, 1);
        screen().collapseToolbar.editLayout.deleteLayout.performClick();
        assertEquals(string(R.string.delete_selected_photos_and_videos), alertMessage());
        answerAlert(string(R.string.delete));
        assertEquals(1, count("Main Album"));

        // The main screen is rebuilt over the same data, and its trash button must now be visible.
        mMain = freshMainKeepingData();
        assertEquals(View.VISIBLE, mMain.getBinding().mainToolbar.itemTrashLayout.getRoot().getVisibility());
        mMain.getBinding().mainToolbar.itemTrashLayout.trashImageView.performClick();
        TrashActivity trash = next(TrashActivity.class);
        // Restoring the first trash row brings one item back: Main Album has 2 and the trash has
        // 1.
        tapRow(trash.getBinding().recyclerView, 0, R.id.itemLayout);
        trash.getBinding().trashOptionLayout.restoreLayout.performClick();
        idle();
        assertEquals(2, count("Main Album"));
        assertEquals(1, DataManager.shared().getTrashAttachments().size());
    }

    @Test
    public void trashItemsAreDeletedForGoodOneByOneOrAllAtOnceWithTheBasicBanner() {
        // No positions are given, so this only enters edit mode before select all.
        select();
        screen().collapseToolbar.albumToolbar.selectAllTextview.performClick();
        screen().collapseToolbar.editLayout.deleteLayout.performClick();
        answerAlert(string(R.string.delete));
        // Kept so that file paths can be checked after the permanent deletes below.
        List<Attachment> trashed = DataManager.shared().getTrashAttachments();
        assertEquals(3, trashed.size());

        mMain = freshMainKeepingData();
        mMain.getBinding().mainToolbar.itemTrashLayout.trashImageView.performClick();
        TrashActivity trash = next(TrashActivity.class);
        // Without a subscription the trash shows the upgrade banner and hides select all.
        assertEquals(View.VISIBLE, trash.getBinding().trashUpgradeView.getVisibility());
        assertEquals(View.GONE, trash.getBinding().trashToolbar.selectAllTextView.getVisibility());

        tapRow(trash.getBinding().recyclerView, 0, R.id.itemLayout);
        trash.getBinding().trashOptionLayout.deleteLayout.performClick();
        assertEquals(string(R.string.items_in_trash_will_be_deleted_permanently), alertMessage());
        answerAlert(string(R.string.ok));
        assertEquals(2, DataManager.shared().getTrashAttachments().size());
        // Deleting one row takes the trash from 3 to 2, and the test expects the file of the first
        // listed trash item to be gone.
        assertFalse(new File(trashed.get(0).getUrl()).exists());

        // The banner's empty button deletes the rest after confirmation; the trash drops to 0 and
        // the screen finishes.
        trash.getBinding().trashUpgradeView.findViewById(R.id.emptyLayout).performClick();
        answerAlert(string(R.string.ok));
        assertEquals(0, DataManager.shared().getTrashAttachments().size());
        assertFalse(new File(trashed.get(2).getUrl()).exists());
        assertTrue(trash.isFinishing());
    }

    @Test
    public void overTheBasicLimitTheAlbumsPickerDialogOffersThePlans() {
        // Adds 101 uploaded records to Videos, one more than the 100 the private-cloud screen
        // shows as available. The camera button then shows the limit alert, and Upgrade now opens
        // PlanActivity.
        for (int i = 0; i < 101; i++) {
            Attachment uploaded = new Attachment();
            uploaded.setId(UUID.randomUUID().toString());
            uploaded.setAlbumId(albumId("Videos"));
            uploaded.setStatus("uploaded");
            new AttachmentRepository().add(uploaded, true);
        }
        screen().cameraFab.performClick();
        assertEquals(string(R.string.maximum_attachment_basic_plan_message), alertMessage());
        answerAlert(string(R.string.upgrade_now));
        next(PlanActivity.class);
    }

    /**
     * Builds and sets up a new MainActivity without touching the stored data, then idles so
     * pending work finishes before its views are read.
     */
    private static MainActivity freshMainKeepingData() {
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }
}
