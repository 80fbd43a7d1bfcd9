/*
 * Robolectric tests with native graphics reach PhotoSliderActivity the way a user does: launch,
 * type the PIN, tap the album by name, then tap an item in its grid. Before each test, shared
 * singletons are reset, all data is cleared and a PIN of 1234 is stored. album() then seeds a
 * private album whose files and thumbnails are red PNGs at the download paths. Small helpers read
 * the title, the visibility of the header and footer bars, and the page the ViewPager is showing.
 * Through these the tests check paging, bar toggling, the footer actions, video and document
 * opening, rotation, downloads of missing files from a StandInServer, and whether a native ad page
 * is inserted. The native ad list in AdmodHelper is shared across tests, so it is cleared after
 * each one.
 */
package com.example.tuattran.keepsecretandroid.view.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.AppStart;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.Screens;
import com.example.tuattran.keepsecretandroid.Views;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Metadata;
import com.example.tuattran.keepsecretandroid.model.helper.AdmodHelper;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumOptionActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.VideoPlayerActivity;
import com.example.tuattran.keepsecretandroid.view.dialog.PickerMenuDialogFragment;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import backend.StandInServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The full-screen viewer as a person reaches it, from the album list through an album to one item. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSliderActivityTest {

    /**
     * Filled by album() in argument order. Item i is created i seconds before item 0, and the
     * tests use the list index as the item's position in the grid and slider.
     */
    private final List<Attachment> mItems = new ArrayList<>();
    /**
     * Kept so openSlider can tap the album's row by its visible name.
     */
    private String mAlbumName;

    @Before
    public void vaultWithPin() throws Exception {
        // The event bus, screen tracking and all stored data are reset first because they outlive
        // a single test.
        Views.freshEventBus();
        Screens.reset();
        DataManager.shared().clearAllData();
        // The onboarding flag and a default Setting with password 1234 are stored before any
        // screen starts. openSlider types that same PIN.
        KeyChain.setBoolean("isShownOnboard", true);
        Setting setting = new Setting();
        setting.setPassword("1234");
        Setting.setDefault(setting);
    }

    @After
    public void noAdLoaded() {
        AdmodHelper.shared().getNativeAds().clear(); // the helper outlives the test
    }

    /** A private album holding one item per type, newest first, each file red on the device. */
    private void album(String... types) throws Exception {
        Album album = new Album();
        album.setId(UUID.randomUUID().toString());
        // The first four characters of the album id keep the name distinct between albums. For
        // example, an id starting "ab12" gives "Trip ab12".
        mAlbumName = "Trip " + album.getId().substring(0, 4);
        album.setName(mAlbumName);
        album.setType("private");
        album.setDefault(true);
        album.setCreatedAt(new Date());
        // The album is saved before its items so each item's album id refers to a stored album.
        new AlbumRepository().add(album, true);
        for (int i = 0; i < types.length; i++) {
            Attachment item = new Attachment();
            item.setId(UUID.randomUUID().toString());
            item.setAlbumId(album.getId());
            item.setName("item" + i);
            item.setType(types[i]);
            item.setFileName(item.getId() + ".png");
            item.setThumbnailName(item.getId() + "-t.png");
            // Items are marked "new" and their files are written locally, so they can be shown
            // without a download.
            item.setStatus("new");
            item.setMetadata(new Metadata());
            // Each later item is 1000 ms older than the one before, so item 2 was created two
            // seconds before item 0.
            item.setCreatedAt(new Date(System.currentTimeMillis() - i * 1000));
            new AttachmentRepository().add(item, true);
            mItems.add(item);
            // Both the full file and the thumbnail are written at the paths
            // FileHelper.getDownloadFile gives for the album id and file name.
            red(FileHelper.getDownloadFile(album.getId(), item.getFileName()));
            red(FileHelper.getDownloadFile(album.getId(), item.getThumbnailName()));
        }
    }

    /**
     * Writes a solid red 40x30 PNG at full quality. viewsAnAlbumsItemsFullScreen later expects
     * Color.RED at the centre of the drawn image.
     */
    private static void red(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Start, PIN, the album in the list, the item at the position in the album's grid. */
    private Activity openSlider(int position) {
        // The slider is reached in three hops, launch, then album detail, then slider, each taken
        // through Screens.next. The final instanceof check catches a tap that opened something
        // else.
        Activity main = Screens.launch();
        Screens.type(Screens.lock(main), "1234");
        Screens.idle(1000);
        Views.tap(main, mAlbumName);
        Activity detail = Screens.next(main);
        ((RecyclerView) detail.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // The idle lets the click's activity start be recorded before Screens.next reads it.
        Screens.idle();
        Activity slider = Screens.next(detail);
        assertTrue(slider instanceof PhotoSliderActivity);
        return slider;
    }

    private static String title(Activity slider) {
        return ((TextView) slider.findViewById(R.id.titleTextView)).getText().toString();
    }

    /**
     * The header and footer must always agree. The assertion catches a toggle that moved only one
     * bar, and the header's state is returned for both.
     */
    private static boolean barsShown(Activity slider) {
        boolean header = slider.findViewById(R.id.headerLayout).getVisibility() == View.VISIBLE;
        assertEquals(header, slider.findViewById(R.id.footerLayout).getVisibility() == View.VISIBLE);
        return header;
    }

    /**
     * Measures and lays out the whole window at exactly 480x800 so the pager's children get
     * positions. The page on show is the child whose left edge equals currentItem times the pager
     * width: for item 2 that is 2 x 480 = 960. The helper fails if no child sits there.
     */
    private static View page(Activity slider) {
        View root = slider.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        ViewPager pager = slider.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Several items full screen; the image shows; "i of n" follows the swipes; a tap hides and shows the bars. */
    @Test
    public void viewsAnAlbumsItemsFullScreen() throws Exception {
        album("image", "image", "image");
        // Opening grid position 1 of three items must title the page "2 of 3".
        Activity slider = openSlider(1);
        assertEquals("2 of 3", title(slider));
        // The image is drawn once into a throwaway bitmap and the looper is idled. The pixel is
        // then read from a second draw, after any loading the first draw set off has run.
        Thread.sleep(300);
        Screens.idle(1000);
        View image = page(slider).findViewById(R.id.imageView);
        image.draw(new Canvas(Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888)));
        Screens.idle(1000);
        Bitmap shown = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(shown));
        // The centre pixel must be the red that red() wrote, which shows the slider drew the
        // item's own file.
        assertEquals(Color.RED, shown.getPixel(image.getWidth() / 2, image.getHeight() / 2));

        ((ViewPager) slider.findViewById(R.id.viewPager)).setCurrentItem(2);
        Screens.idle(500);
        assertEquals("3 of 3", title(slider));
        assertTrue(barsShown(slider));
        // The touch goes to the pager's first child. Two touches must hide the bars and then show
        // them again.
        View photo = ((ViewPager) slider.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.imageView);
        Views.touch(photo);
        assertFalse(barsShown(slider));
        Views.touch(photo);
        assertTrue(barsShown(slider));
    }

    /** Taps the footer button, reads the title of the album choice it opens and goes back. */
    private static String albumChoice(Activity slider, int button) {
        slider.findViewById(button).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<AlbumOptionActivity> choice = Robolectric.buildActivity(AlbumOptionActivity.class, next).setup();
        String title = ((TextView) choice.get().findViewById(R.id.titleTextView)).getText().toString();
        choice.pause().stop().destroy();
        return title;
    }

    /** Taps row n of the sheet the slider's More button opened. */
    private static void sheetRow(Activity slider, int n) {
        // The sheet is opened by clicking deleteLayout. It is found by the
        // PickerMenuDialogFragment simple name as its tag, and its rows are the RecyclerView that
        // is the first child of the fragment's view. The touch lands 10 px inside the row's
        // top-left corner.
        slider.findViewById(R.id.deleteLayout).performClick();
        Screens.idle();
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((FragmentActivity) slider).getSupportFragmentManager()
                .findFragmentByTag(PickerMenuDialogFragment.class.getSimpleName()).getView()).getChildAt(0);
        View row = rows.getChildAt(n);
        Views.touch(rows, row.getLeft() + 10, row.getTop() + 10);
    }

    /** Move and copy open the album choice; send offers the file through the FileProvider; delete moves it to trash; slideshow pages on. */
    @Test
    public void actsOnTheShownItem() throws Exception {
        album("image", "image", "image");
        Activity slider = openSlider(0);
        assertEquals(slider.getString(R.string.move_to_album), albumChoice(slider, R.id.moveLayout));
        assertEquals(slider.getString(R.string.copy_to_album), albumChoice(slider, R.id.copyLayout));
        slider.findViewById(R.id.sendLayout).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Send starts a chooser, and the real intent sits in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // The shared Uri is the provider authority plus "/root" plus the item's absolute file
        // path, and it carries the read grant flag.
        assertEquals("content://com.example.tuattran.keepsecretandroid/root" + mItems.get(0).getUrl(),
                send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0).toString());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Row 1 of the sheet moves the item to trash. Two items remain, so the title becomes "1 of
        // 2".
        sheetRow(slider, 1);
        assertTrue(new AttachmentRepository().get(mItems.get(0).getId()).isTrash());
        assertEquals("1 of 2", title(slider));

        // Row 0 starts the slideshow, which shows a toast and hides the bars. After 3.3 s the
        // pager must have moved one item, to "2 of 2".
        sheetRow(slider, 0);
        assertEquals("Starting slideshow", ShadowToast.getTextOfLatestToast());
        assertFalse(barsShown(slider));
        Thread.sleep(3300);
        Screens.idle();
        assertEquals("2 of 2", title(slider));
    }

    @Test
    public void deletingTheOnlyItemClosesTheSlider() throws Exception {
        album("image");
        Activity slider = openSlider(0);
        // With a single item, moving it to trash leaves nothing to show, so the slider must be
        // finishing.
        sheetRow(slider, 1);
        Screens.idle();
        assertTrue(new AttachmentRepository().get(mItems.get(0).getId()).isTrash());
        assertTrue(slider.isFinishing());
    }

    /** The play button opens the player on the video; a tap on a document hands it to a viewer through the FileProvider. */
    @Test
    public void playsAVideoAndOpensADocument() throws Exception {
        album("video", "document");
        Activity slider = openSlider(0);
        // The first page holds the video, and its play button must open VideoPlayerActivity titled
        // with the item's name.
        page(slider).findViewById(R.id.playImageView).performClick();
        Activity player = Screens.next(slider);
        assertTrue(player instanceof VideoPlayerActivity);
        assertEquals("item0", ((TextView) player.findViewById(R.id.titleTextView)).getText().toString());

        ((ViewPager) slider.findViewById(R.id.viewPager)).setCurrentItem(1);
        Screens.idle();
        assertEquals("item1", title(slider));
        // A tap on the document page's image must send ACTION_VIEW with the same content Uri form
        // and read grant that send uses.
        Views.touch(page(slider).findViewById(R.id.imageView));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.example.tuattran.keepsecretandroid/root" + mItems.get(1).getUrl(), view.getData().toString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** After the device turns, the pages made again still show their item and answer taps. */
    @Test
    public void pagesKeepTheirItemWhenTheDeviceTurns() throws Exception {
        album("video", "image");
        // From here on, the slider is the activity returned after the turn.
        Activity slider = Screens.turn(openSlider(0));
        assertEquals("1 of 2", title(slider));
        ((ViewPager) slider.findViewById(R.id.viewPager)).setCurrentItem(1);
        Screens.idle();
        // The bar state after rotation is not fixed, so the check only requires that a touch flips
        // whatever state there was.
        boolean shown = barsShown(slider);
        Views.touch(page(slider).findViewById(R.id.imageView));
        assertEquals(!shown, barsShown(slider));

        ((ViewPager) slider.findViewById(R.id.viewPager)).setCurrentItem(0);
        Screens.idle();
        page(slider).findViewById(R.id.playImageView).performClick();
        Activity player = Screens.next(slider);
        assertTrue(player instanceof VideoPlayerActivity);
    }

    /**
     * POSTs the body to the server path, adding a Bearer header only when a token is given. It
     * parses the reply as JSON and returns its "data" object. The try-with-resources closes the
     * response after the body is read.
     */
    private static JSONObject call(StandInServer server, String path, RequestBody body, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path).post(body);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    /**
     * A video in the cloud but not on the device is downloaded (progress dialog, to the backend stand-in) and
     * then played; one the server cannot give shows the download's error.
     */
    @Test
    public void downloadsAFileNotOnTheDeviceFirst() throws Exception {
        StandInServer server = StandInServer.start(0, line -> { });
        // The backend.url property points the app at this server, and the finally block clears it,
        // the default token and the server so later tests are unaffected.
        System.setProperty("backend.url", server.url());
        try {
            // The login reply becomes the default OAuthToken. Its access_token authorises the
            // album and attachment calls that follow.
            JSONObject token = call(server, "/api/login", RequestBody.create(MediaType.parse("application/json"),
                    "{\"type\":\"facebook\",\"accessToken\":\"d4\"}"), null);
            OAuthToken.setDefault(JSONHelper.shared().fromJson(token.toString(), OAuthToken.class));
            album("video", "video");
            String access = token.getString("access_token");
            call(server, "/api/albums", RequestBody.create(MediaType.parse("application/json"),
                    "{\"id\":\"" + mItems.get(0).getAlbumId() + "\",\"name\":\"" + mAlbumName + "\"}"), access);
            byte[] movie = "a short movie".getBytes();
            // Only the first video is uploaded, with the same bytes as file and thumbnail. The
            // second video never reaches the server.
            call(server, "/api/albums/" + mItems.get(0).getAlbumId() + "/attachments", new MultipartBody.Builder()
                    .setType(MultipartBody.FORM).addFormDataPart("id", mItems.get(0).getId())
                    .addFormDataPart("thumbnailUrl", mItems.get(0).getThumbnailName())
                    .addFormDataPart("file", mItems.get(0).getFileName(), RequestBody.create(MediaType.parse("video/mp4"), movie))
                    .addFormDataPart("thumbnail", mItems.get(0).getThumbnailName(), RequestBody.create(MediaType.parse("image/png"), movie))
                    .build(), access);
            // Both local files are deleted, so the slider finds neither item on the device.
            File local = new File(mItems.get(0).getUrl());
            local.delete();
            new File(mItems.get(1).getUrl()).delete();

            Activity slider = openSlider(0);
            page(slider).findViewById(R.id.playImageView).performClick();
            // The download runs outside the test thread, so this waits up to 50 x 100 ms for the
            // file to appear. It then waits a little more and idles so the status update and the
            // player start have been handled.
            for (int i = 0; i < 50 && !local.exists(); i++) {
                Thread.sleep(100);
            }
            Thread.sleep(300);
            Screens.idle();
            assertEquals("a short movie", new String(java.nio.file.Files.readAllBytes(local.toPath())));
            // A successful download must change the stored status from "new" to "downloaded".
            assertEquals("downloaded", new AttachmentRepository().get(mItems.get(0).getId()).getStatus());
            assertTrue(Screens.next(slider) instanceof VideoPlayerActivity);

            ((ViewPager) slider.findViewById(R.id.viewPager)).setCurrentItem(1);
            Screens.idle();
            page(slider).findViewById(R.id.playImageView).performClick();
            Thread.sleep(1000);
            Screens.idle();
            // The second item is missing on the server. The alert text ends with the requested
            // path, a DialogLockFragment is still added, and no player starts.
            assertTrue(Screens.alertMessage().endsWith("/api/" + mItems.get(1).getFileName()));
            assertTrue(((FragmentActivity) slider).getSupportFragmentManager().findFragmentByTag("DialogLockFragment").isAdded());
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            OAuthToken.setDefault(null);
            System.clearProperty("backend.url");
            server.stop();
        }
    }

    /** A native ad as the ads SDK hands it over once loaded (the ads stand-in never serves one). */
    private static void nativeAdLoaded() {
        // An anonymous UnifiedNativeAd fills only the getters shown. Those returning null leave
        // their fields empty, and the one image is a blue ColorDrawable.
        AdmodHelper.shared().getNativeAds().add(new UnifiedNativeAd() {
            public String getHeadline() { return "Sunny Tours"; }
            public String getBody() { return null; }
            public String getCallToAction() { return "Book"; }
            public NativeAd.Image getIcon() { return null; }
            public List<NativeAd.Image> getImages() {
                return Collections.singletonList(new NativeAd.Image() {
                    public Drawable getDrawable() { return new ColorDrawable(Color.BLUE); }
                });
            }
            public String getAdvertiser() { return "Sunny"; }
            public Double getStarRating() { return null; }
            public String getStore() { return null; }
            public String getPrice() { return null; }
        });
        // The ad is added to the list and the helper is marked as loaded. The viewer is expected
        // to read both, so both are set before the slider opens.
        AdmodHelper.shared().setLoadedNativeAd(true);
    }

    /** A Basic user finds the loaded native ad after the first item, without the bars. */
    @Test
    public void basicSeesTheNativeAdAfterTheFirstItem() throws Exception {
        album("image", "image");
        nativeAdLoaded();
        Activity slider = openSlider(0);
        // Two items plus one ad page give a count of 3.
        assertEquals(3, ((ViewPager) slider.findViewById(R.id.viewPager)).getAdapter().getCount());

        ((ViewPager) slider.findViewById(R.id.viewPager)).setCurrentItem(1);
        Screens.idle();
        assertFalse(barsShown(slider));
        assertTrue(AppStart.visibleTexts(page(slider)).contains("Sunny Tours"));
    }

    /** A premium user's viewer has no ad slot. */
    @Test
    public void premiumHasNoNativeAd() throws Exception {
        album("image", "image");
        nativeAdLoaded();
        // Storing a Lifetime subscription makes the user premium for this test. The count must
        // then equal the two items with no ad page.
        SubscriptionProduct plan = new SubscriptionProduct();
        plan.setType("Lifetime");
        plan.setExpiredAt(new Date());
        DataManager.shared().updateSubscription(plan);

        assertEquals(2, ((ViewPager) openSlider(0).findViewById(R.id.viewPager)).getAdapter().getCount());
    }
}
