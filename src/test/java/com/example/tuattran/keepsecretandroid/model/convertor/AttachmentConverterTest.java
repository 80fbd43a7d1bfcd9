/*
 * Checks that the shared JSONHelper turns attachment JSON into an Attachment with every field the
 * app reads, and that url and status depend on which files sit in the album folder on the device.
 * The second test parses the same JSON again after each change to that folder, so each parse
 * reflects the files present at that moment.
 */
package com.example.tuattran.keepsecretandroid.model.convertor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;

import io.realm.Realm;

import java.io.File;
import java.time.Instant;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttachmentConverterTest {
    @Before
    public void initRealmAsAppDoes() {
        // Attachment paths live under the context Realm was initialised with.
        Realm.init(RuntimeEnvironment.getApplication());
    }

    /**
     * url and thumbnailUrl come back as getFileName and getThumbnailName, the nested metadata
     * object carries the width, height and size, and all three timestamps are set.
     */
    private static final String JSON = "{\"id\":\"at1\",\"albumId\":\"al1\",\"metadataId\":\"m1\",\"name\":\"beach.jpg\","
            + "\"type\":\"image\",\"url\":\"f1.jpg\",\"thumbnailUrl\":\"t1.jpg\","
            + "\"metadata\":{\"id\":\"m1\",\"width\":640,\"height\":480,\"size\":12345},"
            + "\"creationDate\":\"2019-01-01T00:00:00.000Z\",\"createdAt\":\"2020-01-02T03:04:05.678Z\","
            + "\"updatedAt\":\"2020-02-03T04:05:06.789Z\",\"deletedAt\":\"2020-03-04T05:06:07.890Z\"}";

    @Test
    public void parsedAttachmentKeepsEveryFieldTheAppReads() {
        Attachment attachment = JSONHelper.shared().fromJson(JSON, Attachment.class);

        assertEquals("at1", attachment.getId());
        assertEquals("al1", attachment.getAlbumId());
        assertEquals("beach.jpg", attachment.getName());
        assertEquals("image", attachment.getType());
        assertEquals("f1.jpg", attachment.getFileName());
        assertEquals("t1.jpg", attachment.getThumbnailName());
        assertEquals("m1", attachment.getMetadata().getId());
        assertEquals(640, attachment.getMetadata().getWidth());
        assertEquals(480, attachment.getMetadata().getHeight());
        assertEquals(12345, attachment.getMetadata().getSize());
        assertEquals(Date.from(Instant.parse("2020-01-02T03:04:05.678Z")), attachment.getCreatedAt());
        assertEquals(Date.from(Instant.parse("2020-02-03T04:05:06.789Z")), attachment.getUpdatedAt());
        assertEquals(Date.from(Instant.parse("2020-03-04T05:06:07.890Z")), attachment.getDeletedAt());
        // Nothing on this device yet.
        assertEquals("uploaded", attachment.getStatus());
    }

    /**
     * With only f1.jpg present, the url turns into the local path but the status stays uploaded;
     * the status becomes downloaded only after t1.jpg is added too.
     */
    @Test
    public void localFilesMakeTheParsedImageDownloaded() throws Exception {
        // The album folder FileHelper writes into: <app dir>/KeepSecret/<albumId>/.
        File folder = new File(RuntimeEnvironment.getApplication().getDir("KeepSecret", Context.MODE_PRIVATE), "KeepSecret/al1");
        // Not on the device: the cloud URL, which DownloadJob fetches; on the device: the local path.
        assertEquals("https://service.example/api/f1.jpg", JSONHelper.shared().fromJson(JSON, Attachment.class).getUrl());
        // Before this line the folder did not exist, so the parse above gave the cloud URL.
        folder.mkdirs();
        new File(folder, "f1.jpg").createNewFile();
        // The local path joins the folder above, which is built from albumId al1, with the url
        // field f1.jpg.
        assertEquals(new File(folder, "f1.jpg").getPath(), JSONHelper.shared().fromJson(JSON, Attachment.class).getUrl());
        assertEquals("uploaded", JSONHelper.shared().fromJson(JSON, Attachment.class).getStatus());
        new File(folder, "t1.jpg").createNewFile();

        // The file and its thumbnail both exist now, so a fresh parse reports downloaded.
        assertEquals("downloaded", JSONHelper.shared().fromJson(JSON, Attachment.class).getStatus());
    }
}
