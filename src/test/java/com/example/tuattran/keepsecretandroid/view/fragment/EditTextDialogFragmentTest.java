package com.example.tuattran.keepsecretandroid.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.AlbumScreens;
import com.example.tuattran.keepsecretandroid.databinding.ItemEditTextDialogBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;

import backend.StandInServer;

import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditTextDialogFragmentTest {

    private static List<String> albumNames() {
        List<String> names = new ArrayList<>();
        // Lists the local album names through DataManager, without the backend, so counts reflect
        // what the app itself holds.
        for (Album album : DataManager.shared().getAllAlbums()) names.add(album.getName());
        return names;
    }

    /** The new-album button of the private tab asks for a name; typing one and saving creates it. */
    private static void createAlbum(MainActivity activity, PrivateAlbumFragment tab, String typed) {
        tab.getBinding().newAlbumFab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up under its simple class name as its fragment tag.
        EditTextDialogFragment dialog = (EditTextDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EditTextDialogFragment.class.getSimpleName());
        assertNotNull(dialog);
        ItemEditTextDialogBinding binding = dialog.getBinding();
        binding.nameEditText.setText(typed);
        binding.saveButton.performClick();
        // Runs the save handling posted by the button before the caller counts albums.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedNameCreatesAnAlbumOnTheBackendAnExistingOneIsRefusedAndAnEmptyOneIgnored() throws Exception {
        StandInServer server = AlbumScreens.loggedIn("b2@example.com");
        try {
            createAlbums();
        } finally {
            AlbumScreens.loggedOut(server);
        }
    }

    private static boolean backendHolds(String name) throws InterruptedException {
        KeepSecretService service = ServiceGenerator.getDefault().create(KeepSecretService.class);
        // Tries up to 300 times with 10 ms sleeps, about 3 s in all, because the upload finishes
        // asynchronously. It refetches the full album list each time and returns false if the name
        // never appears.
        for (int i = 0; i < 300; i++) {
            for (Album album : service.getAlbums(null).blockingFirst()) {
                if (album.getName().equals(name)) return true;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return false;
    }

    private void createAlbums() throws Exception {
        MainActivity activity = AlbumScreens.freshMain();
        PrivateAlbumFragment tab = null;
        // If more than one PrivateAlbumFragment were present, the last one found would be used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivateAlbumFragment) tab = (PrivateAlbumFragment) f;
        }
        assertNotNull(tab);
        int before = albumNames().size();

        createAlbum(activity, tab, "Trips");
        assertEquals(before + 1, albumNames().size());
        assertTrue(albumNames().contains("Trips"));
        assertTrue(backendHolds("Trips"));

        // An empty name is ignored, so the count stays at before + 1.
        createAlbum(activity, tab, "");
        assertEquals(before + 1, albumNames().size());

        // Reusing "Trips" brings up the album_existed alert and adds no second album.
        createAlbum(activity, tab, "Trips");
        assertEquals(AlbumScreens.string(R.string.album_existed), AlbumScreens.alertMessage());
        assertEquals(before + 1, albumNames().size());
    }
}
