package com.example.tuattran.keepsecretandroid.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.databinding.ItemEditTextDialogBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditTextDialogFragmentTest {

    private static List<String> albumNames() {
        List<String> names = new ArrayList<>();
        for (Album album : DataManager.shared().getAllAlbums()) names.add(album.getName());
        return names;
    }

    /** The new-album button of the private tab asks for a name; typing one and saving creates it. */
    private static void createAlbum(MainActivity activity, PrivateAlbumFragment tab, String typed) {
        tab.getBinding().newAlbumFab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditTextDialogFragment dialog = (EditTextDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EditTextDialogFragment.class.getSimpleName());
        assertNotNull(dialog);
        ItemEditTextDialogBinding binding = dialog.getBinding();
        binding.nameEditText.setText(typed);
        binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedNameReachesTheCreateAlbumPromptAndAnEmptyOneIsIgnored() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        PrivateAlbumFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivateAlbumFragment) tab = (PrivateAlbumFragment) f;
        }
        assertNotNull(tab);
        int before = albumNames().size();

        createAlbum(activity, tab, "Trips");
        assertEquals(before + 1, albumNames().size());
        assertTrue(albumNames().contains("Trips"));

        createAlbum(activity, tab, "");
        assertEquals(before + 1, albumNames().size());
    }
}
