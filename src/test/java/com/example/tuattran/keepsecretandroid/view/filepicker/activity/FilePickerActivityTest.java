/*
 * Launches the file picker in images-only mode against a content provider registered under the
 * MediaStore authority, and checks that the gallery adapter lists exactly the image rows. The
 * provider keeps a row only if its media-type value appears in the query's selection arguments, so
 * images-only mode must reach the provider as the type "1". The static rows field is shared by
 * every use of the provider, so the test clears it before registering. The query result reaches
 * the adapter through the main looper, which is why the test polls before it asserts.
 */
package com.example.tuattran.keepsecretandroid.view.filepicker.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.filepicker.adapter.FileGalleryAdapter;
import com.example.tuattran.keepsecretandroid.view.filepicker.config.Configurations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FilePickerActivityTest {

    /** MediaStore's files table holding two images and a video; it answers the media types asked for. */
    public static class MediaProvider extends ContentProvider {
        /** Path, title, MIME type, media type, duration; tests that pick files put their own here. */
        public static Object[][] rows;
        /**
         * Default rows, used whenever rows is null: two images of media type 1 and one video of
         * type 3. With only "1" asked for, the query yields b.jpg and then a.png, and the test
         * expects that order to reach the adapter unchanged.
         */
        private static final Object[][] ROWS = {
                {"/sdcard/DCIM/b.jpg", "b", "image/jpeg", 1, 0L},
                {"/sdcard/DCIM/clip.mp4", "clip", "video/mp4", 3, 5000L},
                {"/sdcard/DCIM/a.png", "a", "image/png", 1, 0L}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are whatever projection asks for, and rows are added by
            // position, so a row's values must follow the projection's order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows != null ? rows : ROWS) {
                // The media-type value is compared as text, so for example selection arguments
                // ["1", "3"] would keep all three default rows.
                if (Arrays.asList(selectionArgs).contains(String.valueOf(row[3]))) cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void galleryPickerListsTheImagesMediaStoreHolds() throws InterruptedException {
        // Clears rows left by other tests so that the three default rows apply.
        MediaProvider.rows = null;
        // Registering under MediaStore.AUTHORITY sends the picker's content resolver queries to
        // MediaProvider.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        // The permissions are granted up front so the picker goes straight to querying without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilePickerActivity.class)
                .putExtra(FilePickerActivity.CONFIGS, new Configurations.Builder()
                        .setShowImages(true).setShowVideos(false).setShowFiles(false).build());
        FilePickerActivity activity = Robolectric.buildActivity(FilePickerActivity.class, intent).setup().get();

        FileGalleryAdapter adapter = (FileGalleryAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        // The query runs off the main thread; its result is delivered through the main looper.
        for (int i = 0; i < 500 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            // Together with the 10 ms sleep, this gives the query up to 500 × 10 ms = 5 s to
            // deliver a non-empty list.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two items, because the video row is filtered out by its media type 3.
        assertEquals(2, adapter.getItemCount());
        assertEquals("/sdcard/DCIM/b.jpg", adapter.getItems().get(0).getPath());
        assertEquals("/sdcard/DCIM/a.png", adapter.getItems().get(1).getPath());
    }
}
