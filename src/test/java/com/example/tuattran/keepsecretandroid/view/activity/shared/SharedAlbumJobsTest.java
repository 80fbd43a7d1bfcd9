package com.example.tuattran.keepsecretandroid.view.activity.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.alert;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.answerAlert;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.follow;
import static com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens.json;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.tuattran.keepsecretandroid.AppStart;
import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.Views;
import com.example.tuattran.keepsecretandroid.databinding.ItemAddNewAlbumBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemAlbumOptionBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemEditTextDialogBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemShareAlbumBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Metadata;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.RepositoryImpl;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.Screens;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumOptionActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.LaunchActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.OnboardActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.PhotoPickerActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.ShareAlbumOptionActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.album.PictureAdapter;
import com.example.tuattran.keepsecretandroid.view.filepicker.activity.FilePickerActivity;
import com.example.tuattran.keepsecretandroid.view.filepicker.model.MediaFile;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.SharedAlbumFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import java.util.function.BooleanSupplier;


import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shared album jobs from the app's start, logged in against the backend stand-in; a second user plays the
 * other person where a job involves one.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedAlbumJobsTest {
    private Screens mScreens;
    /**
     * Used for direct server calls with blockingFirst; calls made inside as() act for the other
     * person's token, as the tests rely on.
     */
    private KeepSecretService mService;

    @Before
    public void setUp() throws Exception {
        mScreens = new Screens();
        mService = ServiceGenerator.getDefault().create(KeepSecretService.class);
        // Process-wide state left by earlier tests: screens still registered on the default event bus (they would take
        // this test's sticky events), the Realm stand-in, the cached user, token and setting.
        Views.freshEventBus();
        RepositoryImpl.deleteAll();
        OAuthToken.setDefault(null);
        User.setDefault(null);
        // Marks onboarding as seen and sets a setting with PIN "1234", the state openSharedTab's
        // path from the launcher starts from.
        KeyChain.setBoolean("isShownOnboard", true);
        Setting setting = new Setting();
        setting.setPassword("1234");
        Setting.setDefault(setting);
    }

    @After
    public void tearDown() throws Exception {
        mScreens.stop();
        OAuthToken.setDefault(null);
        User.setDefault(null);
        // Nulling EventBus's static default instance makes the next getDefault() build a new bus,
        // so screens registered here do not receive the next test's events.
        defaultEventBus().set(null, null);      // this test's screens leave the bus with it
    }

    // MARK: - Jobs

    @Test
    public void browseSharedAlbumsWithTheirMembers() throws Exception {
        // Bob's account exists before Ann logs in, so Ann's session stays the default while Bob
        // joins through as().
        OAuthToken bob = register("Bob");
        logIn(register("Ann"));
        String albumId = createShareAlbum("Trip");
        String code = mService.createShareCode(albumId).blockingFirst();
        as(bob, () -> mService.joinShareAlbum(json("activeCode", code)).blockingFirst());

        RecyclerView list = sharedTab(openSharedTab()).getBinding().recyclerView;
        // The row shows "Trip" and its member list holds two entries, Ann and Bob; members returns
        // -1 until the row and its adapter exist, so the wait keeps going.
        waitFor(() -> AppStart.visibleTexts(list).contains("Trip") && members(list) == 2);
    }

    @Test
    public void createSharedAlbum() throws Exception {
        logIn(register("Ann"));
        MainActivity main = openSharedTab();
        sharedTab(main).getBinding().newSharedFab.performClick();
        NewShareAlbumActivity page = follow(NewShareAlbumActivity.class);
        // An empty name does not create anything: the page stays open.
        page.getBinding().createButton.performClick();          // empty name: ignored
        assertFalse(page.isFinishing());
        page.getBinding().albumNameEditText.setText("Family");
        page.getBinding().createButton.performClick();
        waitFor(page::isFinishing);
        waitFor(() -> AppStart.visibleTexts(sharedTab(main).getBinding().recyclerView).contains("Family"));
        // Exactly one shared album exists on the server after the accepted create.
        assertEquals(1, mService.getShareAlbums(null).blockingFirst().size());
    }

    @Test
    public void joinByCodeShowsTheAlbumOnTheSharedTab() throws Exception {
        OAuthToken ann = register("Ann");
        String[] code = new String[1];
        // Ann makes the album and its code while Bob is not yet logged in; the array lets the
        // lambda hand the code out.
        as(ann, () -> code[0] = mService.createShareCode(createShareAlbum("Trip")).blockingFirst());
        logIn(register("Bob"));
        MainActivity main = openSharedTab();

        sharedTab(main).getBinding().joinSharedFab.performClick();
        // The main screen is paused while the join page is in front and resumed after it closes,
        // matching a user leaving and returning to it.
        mMain.pause();
        JoinShareAlbumActivity page = follow(JoinShareAlbumActivity.class);
        page.getBinding().albumNameEditText.setText("WRONG1");
        page.getBinding().joinButton.performClick();
        waitFor(() -> alert() != null);
        assertEquals("This code does not match any album.", alert());
        // The alert is dismissed so the later waits are not answered by this dialog.
        ShadowDialog.getLatestDialog().dismiss();

        page.getBinding().albumNameEditText.setText(code[0]);
        page.getBinding().joinButton.performClick();
        waitFor(page::isFinishing);
        mMain.resume();
        waitFor(() -> AppStart.visibleTexts(sharedTab(main).getBinding().recyclerView).contains("Trip"));
    }

    @Test
    public void inviteShowsTheAlbumsShareCode() throws Exception {
        OAuthToken bob = register("Bob");
        logIn(register("Ann"));
        String albumId = createShareAlbum("Trip");
        SharedAlbumSettingActivity setting = openSetting(openSharedTab());
        setting.getBinding().itemInviteLayout.performClick();
        InviteActivity invite = follow(InviteActivity.class);
        waitFor(() -> invite.getBinding().codeTextView.getText().toString().startsWith("Or use code "));

        // The text is "Or use code " followed by the code; that prefix is 12 characters, so
        // substring(12) leaves just the code.
        String code = invite.getBinding().codeTextView.getText().toString().substring(12);
        // Bob joining with the shown code gets back Ann's album id, which proves the code belongs
        // to this album.
        as(bob, () -> assertEquals(albumId, mService.joinShareAlbum(json("activeCode", code)).blockingFirst().getId()));
    }

    @Test
    public void openSharedAlbumAndAddItems() throws Exception {
        logIn(register("Ann"));
        String albumId = createShareAlbum("Trip");
        ShareAlbumDetailActivity detail = openAlbum(openSharedTab());
        assertEquals("Trip", detail.getBinding().collapseToolbar.optionLayout.albumNameTextView.getText().toString());
        // A new album has no saved arrangement, so the detail shows the grid adapter.
        assertTrue(detail.getBinding().recyclerView.getAdapter() instanceof PictureAdapter);   // no saved arrangement: the grid

        detail.getBinding().importPhotoFab.performClick();
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        ArrayList<MediaFile> files = new ArrayList<>();
        files.add(new MediaFile(photo().getPath(), "photo.png", "image/png", 1, 0));
        // Answers the picker as it would: one MediaFile in the "MEDIA_FILES" list pointing at a
        // fresh PNG.
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("MEDIA_FILES", files));

        AlbumDetailViewModel viewModel = (AlbumDetailViewModel) detail.getViewModel();
        // The item first shows in the screen's list, then reaches the server as one attachment.
        waitFor(() -> viewModel.getAttachments().size() == 1);
        waitFor(() -> mService.getAttachments(albumId, null).blockingFirst().size() == 1);
        detail.getBinding().addFilesFab.performClick();            // files: the same picker, its result the same path
        // The files button starts the same picker screen.
        assertEquals(FilePickerActivity.class.getName(), shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void importFromPrivateAlbumThroughPhotoPicker() throws Exception {
        logIn(register("Ann"));
        String albumId = createShareAlbum("Trip");
        Album vault = privateAlbumWithPhoto();
        ShareAlbumDetailActivity detail = openAlbum(openSharedTab());

        detail.getBinding().importFromPrivateFab.performClick();
        AlbumOptionActivity options = follow(AlbumOptionActivity.class);
        // The option list shows private albums; picking "Vault" opens its photo picker.
        clickAlbumRow(options, vault.getName());
        PhotoPickerActivity picker = follow(PhotoPickerActivity.class);
        picker.getBinding().photoPickerToolbar.selectAllTextView.performClick();
        picker.getBinding().selectButton.performClick();

        // Both the picker and the album list close once the copy is made, and the shared album
        // then holds one attachment on the device.
        waitFor(() -> picker.isFinishing() && options.isFinishing());
        assertEquals(1, DataManager.shared().getAttachments(albumId).size());
    }

    @Test
    public void copyItemsOutToAPrivateAlbum() throws Exception {
        logIn(register("Ann"));
        Album vault = privateAlbumWithPhoto();
        String albumId = createShareAlbum("Trip");
        addPhoto(albumId);
        ShareAlbumDetailActivity detail = openAlbum(openSharedTab());

        selectAll(detail);
        detail.getBinding().collapseToolbar.editShareLayout.copyLayout.performClick();
        ShareAlbumOptionActivity choice = follow(ShareAlbumOptionActivity.class);
        choice.getBinding().privateAlbumView.findViewById(R.id.itemLayout).performClick();
        AlbumOptionActivity options = follow(AlbumOptionActivity.class);
        clickAlbumRow(options, vault.getName());

        waitFor(options::isFinishing);
        // Vault already holds one photo from privateAlbumWithPhoto, so one copied item brings it
        // to two.
        assertEquals(2, DataManager.shared().getAttachments(vault.getId()).size());
    }

    @Test
    public void copyItemsToAnotherSharedAlbum() throws Exception {
        logIn(register("Ann"));
        String albumId = createShareAlbum("Trip");
        addPhoto(albumId);
        ShareAlbumDetailActivity detail = openAlbum(openSharedTab());

        selectAll(detail);
        detail.getBinding().collapseToolbar.editShareLayout.copyLayout.performClick();
        ShareAlbumOptionActivity choice = follow(ShareAlbumOptionActivity.class);
        choice.getBinding().shareSettingView.findViewById(R.id.itemLayout).performClick();
        ActivityController<AlbumOptionActivity> options = Screens.followWithController(AlbumOptionActivity.class);
        RecyclerView list = options.get().getBinding().recyclerView;
        waitFor(() -> AppStart.visibleTexts(list).contains("Trip"));
        ((ItemAddNewAlbumBinding) DataBindingUtil.getBinding(list.getChildAt(0))).itemLayout.performClick();   // the "New album" row
        // The list screen is paused and stopped while the new-album page is in front, and
        // restarted after it closes, as when a user returns to it.
        options.pause().stop();
        NewShareAlbumActivity page = follow(NewShareAlbumActivity.class);
        page.getBinding().albumNameEditText.setText("Other");
        page.getBinding().createButton.performClick();
        waitFor(page::isFinishing);
        options.restart().start().resume();                      // back on the list, which fetches the new album
        clickAlbumRow(options.get(), "Other");

        waitFor(options.get()::isFinishing);
        // The new album's id is not known to the test, so it is found by name among the stored
        // shared albums; if several matched, the last one wins.
        String otherId = null;
        for (ShareAlbum shared : DataManager.shared().getShareAlbums()) {
            if (shared.getAlbum().getName().equals("Other")) otherId = shared.getAlbum().getId();
        }
        assertEquals(1, DataManager.shared().getAttachments(otherId).size());
    }

    @Test
    public void onlyTheOwnerDeletesItems() throws Exception {
        OAuthToken bob = register("Bob");
        logIn(register("Ann"));
        String albumId = createShareAlbum("Trip");
        String code = mService.createShareCode(albumId).blockingFirst();
        addPhoto(albumId);
        ShareAlbumDetailActivity detail = openAlbum(openSharedTab());

        selectAll(detail);
        // For the owner, selection shows the owner's toolbar with Delete and hides the member
        // toolbar.
        assertEquals(View.VISIBLE, detail.getBinding().collapseToolbar.editShareLayout.getRoot().getVisibility());
        assertEquals(View.GONE, detail.getBinding().collapseToolbar.editNotOwnerLayout.getRoot().getVisibility());
        detail.getBinding().collapseToolbar.editShareLayout.deleteLayout.performClick();
        // Confirming the delete alert removes every attachment of the album from the device.
        answerAlert();
        assertTrue(DataManager.shared().getAttachments(albumId).isEmpty());

        // Bob, a member, sees Copy and Send but no Delete.
        as(bob, () -> mService.joinShareAlbum(json("activeCode", code)).blockingFirst());
        // The local store and bus are reset so Bob's session starts from empty data instead of
        // Ann's.
        RepositoryImpl.deleteAll();
        Views.freshEventBus();
        logIn(bob);
        ShareAlbumDetailActivity member = openAlbum(openSharedTab());
        selectAll(member);
        assertEquals(View.VISIBLE, member.getBinding().collapseToolbar.editNotOwnerLayout.getRoot().getVisibility());
        assertEquals(View.GONE, member.getBinding().collapseToolbar.editShareLayout.getRoot().getVisibility());
    }

    @Test
    public void sendSharesTheSelectedFiles() throws Exception {
        logIn(register("Ann"));
        String albumId = createShareAlbum("Trip");
        Attachment photo = addPhoto(albumId);
        ShareAlbumDetailActivity detail = openAlbum(openSharedTab());

        selectAll(detail);
        detail.getBinding().collapseToolbar.editShareLayout.sendLayout.performClick();
        // Send starts a chooser wrapping the share intent, whose stream list holds one URI that
        // ends with the photo's file name.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertTrue(uris.get(0).toString().endsWith(photo.getFileName()));
    }

    @Test
    public void renameSharedAlbum() throws Exception {
        logIn(register("Ann"));
        createShareAlbum("Trip");
        MainActivity main = openSharedTab();
        SharedAlbumSettingActivity setting = openSetting(main);
        setting.getBinding().itemNameLayout.performClick();
        // Lets the rename dialog fragment attach before rename() looks for it.
        ShadowLooper.idleMainLooper();
        rename(setting, "Holiday");

        // The new name reaches the server first and then shows on the Shared tab's row.
        waitFor(() -> "Holiday".equals(mService.getShareAlbums(null).blockingFirst().get(0).getAlbum().getName()));
        waitFor(() -> AppStart.visibleTexts(sharedTab(main).getBinding().recyclerView).contains("Holiday"));
    }

    @Test
    public void leaveSharedAlbum() throws Exception {
        OAuthToken ann = register("Ann");
        String[] code = new String[1];
        as(ann, () -> code[0] = mService.createShareCode(createShareAlbum("Trip")).blockingFirst());
        logIn(register("Bob"));
        // Bob is the default session at this point, so this join is his and makes him a member,
        // not the owner.
        mService.joinShareAlbum(json("activeCode", code[0])).blockingFirst();
        MainActivity main = openSharedTab();
        SharedAlbumSettingActivity setting = openSetting(main);

        setting.getBinding().itemLeaveLayout.performClick();
        waitFor(setting::isFinishing);
        // Leaving empties the tab and the stored shared albums, while the server keeps the
        // membership record marked with a deletion time.
        assertEquals(0, sharedTab(main).getBinding().recyclerView.getAdapter().getItemCount());
        assertTrue(DataManager.shared().getShareAlbums().isEmpty());
        assertNotNull(mService.getShareAlbums(null).blockingFirst().get(0).getDeletedAt());
    }

    @Test
    public void loggedOutEachEntryPointAsksToLogIn() throws Exception {
        String login = RuntimeEnvironment.getApplication().getString(R.string.login_required_message);
        logIn(register("Ann"));
        createShareAlbum("Trip");
        MainActivity main = openSharedTab();
        // Waits until the row is shown before logging out, so the album is on screen for the
        // checks below.
        firstRow(main);
        DataManager.shared().logout();          // the albums stay on the device

        // Each button must show the login-required alert and start no screen; ShadowDialog.reset
        // clears the alert, so alert() in the next round reads only the new one.
        for (View fab : new View[]{sharedTab(main).getBinding().newSharedFab, sharedTab(main).getBinding().joinSharedFab}) {
            fab.performClick();
            assertEquals(login, alert());
            assertNull(shadowOf(main).getNextStartedActivity());
            ShadowDialog.reset();
        }
        SharedAlbumSettingActivity setting = openSetting(main);
        setting.getBinding().itemLeaveLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(login, alert());
    }

    // MARK: - Helpers

    private static Field defaultEventBus() throws Exception {
        // EventBus keeps its default bus in a private static field named "defaultInstance";
        // setAccessible lets tearDown clear it.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        return bus;
    }

    /**
     * Controller of the main screen built by openSharedTab, kept so tests can pause, resume and
     * stop it around screens they open.
     */
    private ActivityController<MainActivity> mMain;

    /** Another share album of the logged-in user, made on the server; returns its album id. */
    private String createShareAlbum(String name) throws Exception {
        // Two random UUIDs: one for the share record and one for its album. Only the album id is
        // returned, because item, code and join calls use it.
        String albumId = UUID.randomUUID().toString();
        mService.createShareAlbum(json("id", UUID.randomUUID().toString(), "name", name, "albumId", albumId)).blockingFirst();
        return albumId;
    }

    private static File photo() throws Exception {
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 ARGB bitmap written as PNG at full quality, a small real image for pickers and
            // thumbnails.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A photo already on the device in the album, as a finished download leaves it. */
    private static Attachment addPhoto(String albumId) throws Exception {
        Attachment attachment = new Attachment();
        attachment.setId(UUID.randomUUID().toString());
        attachment.setAlbumId(albumId);
        attachment.setType("image");
        // Status "downloaded", with the file placed at FileHelper's download path, makes the item
        // look already fetched.
        attachment.setStatus("downloaded");
        attachment.setName("photo.png");
        // Random file names keep Files.copy from meeting an existing target, which it would
        // refuse.
        attachment.setFileName(UUID.randomUUID() + ".png");
        attachment.setThumbnailName(UUID.randomUUID() + ".png");
        attachment.setCreatedAt(new Date());
        attachment.setUpdatedAt(new Date());
        Metadata metadata = new Metadata();
        metadata.setId(UUID.randomUUID().toString());
        metadata.setWidth(4);
        // Width and height match the 4x4 bitmap written by photo().
        metadata.setHeight(4);
        attachment.setMetadata(metadata);
        File file = FileHelper.getDownloadFile(albumId, attachment.getFileName());
        Files.copy(photo().toPath(), file.toPath());
        new AttachmentRepository().add(attachment, true);
        return attachment;
    }

    private static Album privateAlbumWithPhoto() throws Exception {
        Album album = new Album();
        album.setId(UUID.randomUUID().toString());
        album.setName("Vault");
        album.setType("private");
        album.setCreatedAt(new Date());
        album.setUpdatedAt(new Date());
        // A private album named "Vault" saved on the device and given one photo; the copy test
        // counts on that first item.
        new AlbumRepository().add(album, true);
        addPhoto(album.getId());
        return album;
    }

    /** A new account on the stand-in, logged in with the one-time code it logs. */
    private OAuthToken register(String name) throws Exception {
        String email = name.toLowerCase() + "-" + UUID.randomUUID() + "@example.com";
        mScreens.register(name, email);
        return ServiceGenerator.getDefault().create(OAuthService.class)
                .login(json("email", email, "code", mScreens.code(email))).blockingFirst();
    }

    /** What the login screens leave behind: the token and the user as defaults. */
    private void logIn(OAuthToken token) {
        // The token becomes the default first, so getUser runs for this account; its id is also
        // saved to the KeyChain as "userId".
        OAuthToken.setDefault(token);
        User user = mService.getUser().blockingFirst();
        User.setDefault(user);
        KeyChain.set("userId", user.getId());
    }

    /**
     * A Runnable that may throw checked exceptions, so server calls can be passed to as() without
     * wrapping.
     */
    private interface Step {
        void run() throws Exception;
    }

    /** The other person acting on their own device. */
    private void as(OAuthToken token, Step action) throws Exception {
        OAuthToken mine = OAuthToken.getDefault();
        OAuthToken.setDefault(token);
        try {
            action.run();
        } finally {
            // The earlier token comes back in finally, so a failing step does not leave the other
            // person logged in.
            OAuthToken.setDefault(mine);
        }
    }

    /** From the launcher (onboarding seen, PIN set) to the main screen's Shared tab. */
    private MainActivity openSharedTab() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        follow(OnboardActivity.class);
        // The intent the onboarding screen started is passed to the built MainActivity, so it
        // opens with the same extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        mMain = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = mMain.get();
        // The screen's views exist after setup, so clicking the bottom bar's Shared item and
        // idling the looper attaches the Shared tab.
        main.findViewById(R.id.shared).performClick();        // the bar's Shared item, as a user taps it
        ShadowLooper.idleMainLooper();
        return main;
    }

    private ItemShareAlbumBinding firstRow(MainActivity main) throws Exception {
        RecyclerView list = sharedTab(main).getBinding().recyclerView;
        // Rows appear after the album list loads, so the first row is read only once the list has
        // a child.
        waitFor(() -> list.getChildCount() > 0);
        return DataBindingUtil.getBinding(list.getChildAt(0));
    }

    private ShareAlbumDetailActivity openAlbum(MainActivity main) throws Exception {
        firstRow(main).itemLayout.performClick();
        mMain.pause();
        return follow(ShareAlbumDetailActivity.class);
    }

    private SharedAlbumSettingActivity openSetting(MainActivity main) throws Exception {
        firstRow(main).moreButton.performClick();
        mMain.pause();
        return follow(SharedAlbumSettingActivity.class);
    }

    private static void selectAll(ShareAlbumDetailActivity detail) {
        // The toolbar's right button starts selection, and Select All then selects every item.
        detail.getBinding().collapseToolbar.detailToolbar.rightImageView.performClick();
        detail.getBinding().collapseToolbar.albumToolbar.selectAllTextview.performClick();
    }

    private static void rename(SharedAlbumSettingActivity setting, String name) {
        ShadowLooper.idleMainLooper();
        // Finds the rename dialog among attached fragments, fills the name and saves it; with no
        // dialog attached the test fails.
        for (Fragment fragment : setting.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EditTextDialogFragment) {
                ItemEditTextDialogBinding dialog = ((EditTextDialogFragment) fragment).getBinding();
                dialog.nameEditText.setText(name);
                dialog.saveButton.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no rename dialog");
    }

    private static void clickAlbumRow(AlbumOptionActivity options, String name) throws Exception {
        RecyclerView list = options.getBinding().recyclerView;
        // Waits until the name shows, then clicks the first row that contains it.
        waitFor(() -> AppStart.visibleTexts(list).contains(name));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.visibleTexts(list.getChildAt(i)).contains(name)) {
                ((ItemAlbumOptionBinding) DataBindingUtil.getBinding(list.getChildAt(i))).itemLayout.performClick();
                return;
            }
        }
    }

    private static SharedAlbumFragment sharedTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SharedAlbumFragment) return (SharedAlbumFragment) fragment;
        }
        throw new AssertionError("no Shared tab");
    }

    private static int members(RecyclerView list) {
        // -1 for no row yet or a member list without an adapter, so a caller's wait keeps going
        // rather than matching a count.
        if (list.getChildCount() == 0) return -1;
        ItemShareAlbumBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        return row.recyclerView.getAdapter() == null ? -1 : row.recyclerView.getAdapter().getItemCount();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Five-second deadline; each round sleeps 20 ms and idles the main looper so posted UI
        // work runs before the next check.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
