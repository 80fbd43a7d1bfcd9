/*
 * Checks the settings screen of a private album, reached from the main screen's private tab
 * through an album row's more button. mainWith creates the album through the new-album prompt and
 * leaves a freshly built main screen in mMain; settings then taps that album's row there, so it
 * must run after mainWith. Each test drives the screens, then checks the album record in
 * DataManager through stored(). Features that need a paid user are tried first without a plan and
 * then after paid() adds a lifetime plan; leaveNoPlan clears the store after every test.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import static com.example.tuattran.keepsecretandroid.AlbumScreens.alertMessage;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.answerAlert;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.clearStore;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.close;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.freshMain;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.idle;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.loggedIn;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.loggedOut;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.next;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.privateTab;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.string;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.tapAlbum;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.tapRow;
import static com.example.tuattran.keepsecretandroid.AlbumScreens.typeIntoPrompt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.AlbumCover;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.SubscriptionProductRepository;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PlanActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.album.AlbumItemsAdapter;
import com.example.tuattran.keepsecretandroid.view.fragment.AlbumItemsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/** An album's settings (B14): rename (B15), lock / unlock (B16, B17), cover (B18), sync (B19), delete (B20). */
@RunWith(RobolectricTestRunner.class)
public class PrivateAlbumSettingActivityTest {
    /**
     * Main screen that settings() taps on, set by mainWith and rebuilt by the lock test after the
     * album is locked.
     */
    private MainActivity mMain;

    /** Opens the main screen after creating an album of this name through its new-album prompt. */
    private void mainWith(String album) {
        // The prompt is answered on a first main screen, then a second one is built and kept, so
        // later taps reach a list set up after the album exists.
        mMain = freshMain();
        privateTab(mMain).getBinding().newAlbumFab.performClick();
        idle();
        typeIntoPrompt(mMain, album);
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Only finds the album if mMain's private tab lists it, so mainWith must have run; returns the
     * settings screen that the tap started.
     */
    private PrivateAlbumSettingActivity settings(String album) {
        tapAlbum(privateTab(mMain), album, R.id.moreButton);
        return next(PrivateAlbumSettingActivity.class);
    }

    /**
     * Linear search of the stored private albums; the first with an equal name wins, and null
     * means no album has that name, as the rename and delete tests expect.
     */
    private static Album stored(String name) {
        for (Album album : DataManager.shared().getPrivateAlbums()) {
            if (album.getName().equals(name)) return album;
        }
        return null;
    }

    @After
    public void leaveNoPlan() {
        // Removes the lifetime plan and other records, so a test that called paid() does not make
        // the next test's user paid.
        clearStore();
    }

    /** Test code alone may make the user paid: a lifetime plan in the store. */
    private static void paid() {
        // A subscription product of type "Lifetime" is what makes the user count as paid to the
        // lock and cover screens in these tests.
        SubscriptionProduct lifetime = new SubscriptionProduct();
        lifetime.setId("test-lifetime");
        lifetime.setType("Lifetime");
        new SubscriptionProductRepository().add(lifetime, true);
    }

    @Test
    public void settingsShowTheSizeAndSyncSwitchWhichIsKept() {
        mainWith("Trips");
        PrivateAlbumSettingActivity settings = settings("Trips");
        // A new empty album reports the zero-size text, and its sync switch starts on.
        assertEquals(string(R.string.zero_kb), settings.getBinding().storageTextView.getText().toString());
        assertTrue(settings.getBinding().includeSwitch.isChecked());

        settings.getBinding().includeSwitch.performClick();
        close(settings);
        // Reopening the screen after the switch was turned off shows it off, so the choice was
        // stored rather than kept only in the view.
        assertFalse(settings("Trips").getBinding().includeSwitch.isChecked());
    }

    @Test
    public void renamingRefusesATakenNameAndDefaultAlbums() {
        mainWith("Trips");
        PrivateAlbumSettingActivity settings = settings("Trips");
        settings.getBinding().itemNameLayout.performClick();
        // "Videos" is an album that already exists, so the rename is refused with the album-exists
        // alert.
        typeIntoPrompt(settings, "Videos");
        assertEquals(string(R.string.album_existed), alertMessage());
        settings.getBinding().itemNameLayout.performClick();
        typeIntoPrompt(settings, "Holidays");
        // After the accepted rename no album is stored under the old name.
        assertNull(stored("Trips"));
        assertTrue(stored("Holidays") != null);

        close(settings);
        settings = settings("Videos");
        settings.getBinding().itemNameLayout.performClick();
        idle();
        // The default "Videos" album opens no rename prompt: no fragment is attached after the
        // tap.
        assertTrue(settings.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void lockingAsksBasicUsersToUpgrade() {
        mainWith("Trips");
        settings("Trips").getBinding().itemStatusLayout.performClick();
        AlbumLockActivity lock = next(AlbumLockActivity.class);
        lock.getBinding().lockButton.performClick();
        idle();
        // A user without a plan gets the premium message instead of the PIN prompt, and choosing
        // to upgrade opens the plan screen.
        assertEquals(string(R.string.premium_feature_allow_message), alertMessage());
        answerAlert(string(R.string.upgrade_now));
        next(PlanActivity.class);
    }

    @Test
    public void aPaidUserLocksAndUnlocksAnAlbumOnTheBackend() throws Exception {
        StandInServer server = loggedIn("b16@example.com");
        try {
            mainWith("Trips");
            paid();
            PrivateAlbumSettingActivity settings = settings("Trips");
            settings.getBinding().itemStatusLayout.performClick();
            AlbumLockActivity lock = next(AlbumLockActivity.class);
            lock.getBinding().lockButton.performClick();
            idle();
            typeIntoPrompt(lock, "1234");
            for (int i = 0; i < 300 && stored("Trips").getPassword() == null; i++) {
                Thread.sleep(10);
                idle();
            }
            assertEquals("1234", stored("Trips").getPassword());
            assertTrue(lock.isFinishing());
            close(lock);
            close(settings);

            // A new main screen is built; tapping the locked album's more button now asks for its
            // PIN on the main screen before the settings screen opens.
            mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            tapAlbum(privateTab(mMain), "Trips", R.id.moreButton);
            typeIntoPrompt(mMain, "1234");
            settings = next(PrivateAlbumSettingActivity.class);
            settings.getBinding().itemStatusLayout.performClick();
            // The lock row on a locked album asks for the PIN to unlock; "0000" is refused with
            // the wrong-password alert and the album stays locked.
            typeIntoPrompt(settings, "0000");
            assertEquals(string(R.string.wrong_password), alertMessage());
            settings.getBinding().itemStatusLayout.performClick();
            typeIntoPrompt(settings, "1234");
            // Same polling as for locking, this time until the stored password is cleared.
            for (int i = 0; i < 300 && stored("Trips").getPassword() != null; i++) {
                Thread.sleep(10);
                idle();
            }
            assertNull(stored("Trips").getPassword());
            next(AlbumLockActivity.class);
        } finally {
            loggedOut(server);
        }
    }

    /** The list of default covers on the cover screen's tab. */
    private static RecyclerView covers(AlbumCoverActivity screen) {
        // The cover screen keeps its default covers in an AlbumItemsFragment; failing with an
        // AssertionError when none is attached gives a clear message.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlbumItemsFragment) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no cover tab");
    }

    @Test
    public void aChosenDefaultCoverIsStoredAndShownAsChosen() {
        mainWith("Trips");
        PrivateAlbumSettingActivity settings = settings("Trips");
        settings.getBinding().itemCoverLayout.performClick();
        AlbumCoverActivity cover = next(AlbumCoverActivity.class);
        cover.getBinding().setCustomSwitch.performClick();
        idle();
        // Without a plan, turning on a custom cover shows the premium alert and the switch springs
        // back off.
        assertEquals(string(R.string.premium_feature_allow_message), alertMessage());
        assertFalse(cover.getBinding().setCustomSwitch.isChecked());

        paid();
        cover.getBinding().setCustomSwitch.performClick();
        // After paid() the switch can be turned on, and row 1 of the default covers is the one
        // whose name is then stored as the album's cover.
        tapRow(covers(cover), 1, R.id.itemLayout);
        assertEquals("ic_video_cover_photo", stored("Trips").getCoverPhoto());

        close(cover);
        settings.getBinding().itemCoverLayout.performClick();
        // On a reopened cover screen each cover is selected exactly when its name is the stored
        // one, so only one shows as chosen.
        for (AlbumCover each : ((AlbumItemsAdapter) covers(next(AlbumCoverActivity.class)).getAdapter()).getItems()) {
            assertEquals(each.getName().equals("ic_video_cover_photo"), each.isSelected());
        }
    }

    @Test
    public void anAlbumIsDeletedAfterConfirmingButADefaultOneIsNot() {
        mainWith("Trips");
        PrivateAlbumSettingActivity settings = settings("Videos");
        settings.getBinding().deleteButton.performClick();
        idle();
        // Deleting the default "Videos" album shows no alert at all.
        assertNull(alertMessage());

        close(settings);
        settings = settings("Trips");
        settings.getBinding().deleteButton.performClick();
        idle();
        assertEquals(string(R.string.delete_album_and_everything_inside), alertMessage());
        // Confirming the alert removes the album from the store and closes the settings screen.
        answerAlert(string(R.string.delete_album));
        assertNull(stored("Trips"));
        assertTrue(settings.isFinishing());
    }
}
