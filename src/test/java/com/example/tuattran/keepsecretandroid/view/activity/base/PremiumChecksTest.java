package com.example.tuattran.keepsecretandroid.view.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.example.tuattran.keepsecretandroid.AppStart;
import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.repositories.RepositoryImpl;
import com.example.tuattran.keepsecretandroid.view.activity.menu.ThemeActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.TrashActivity;
import com.example.tuattran.keepsecretandroid.view.filepicker.model.MediaFile;
import com.example.tuattran.keepsecretandroid.view.fragment.PrivateAlbumFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The premium checks where they stand, on Basic (no plan stored, billing stand-in unpaid): each shows its message. */
@RunWith(RobolectricTestRunner.class)
public class PremiumChecksTest {

    @Before
    public void basic() {
        RepositoryImpl.deleteAll();
    }

    private static List<String> dialogTexts() {
        return AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void aPremiumFeatureShowsTheUpgradeAlert() {
        Activity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        theme.findViewById(R.id.darkImageView).performClick();

        assertTrue(dialogTexts().contains(theme.getString(R.string.premium_feature_allow_message)));
    }

    @Test
    public void theTrashShowsTheUpgradeBanner() {
        Activity trash = Robolectric.buildActivity(TrashActivity.class).setup().get();

        assertEquals(View.VISIBLE, trash.findViewById(R.id.trashUpgradeView).getVisibility());
    }

    @Test
    public void pickingOverTheBasicLimitOfAHundredShowsTheLimitMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivateAlbumFragment albums = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrivateAlbumFragment) {
                albums = (PrivateAlbumFragment) fragment;
            }
        }
        ArrayList<MediaFile> picked = new ArrayList<>();
        for (int i = 0; i < 101; i++) {
            picked.add(new MediaFile("/sdcard/DCIM/p" + i + ".jpg", "p" + i + ".jpg", "image/jpeg", 1, 0));
        }
        albums.onActivityResult(1001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("MEDIA_FILES", picked));

        assertTrue(dialogTexts().contains(main.getString(R.string.maximum_attachment_basic_plan_message)));
    }
}
