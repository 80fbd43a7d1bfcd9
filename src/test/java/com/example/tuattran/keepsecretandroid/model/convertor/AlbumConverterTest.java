/*
 * Parses one album JSON with the shared JSONHelper, stores the result in an AlbumRepository, reads
 * it back by id and checks each field the app later reads. The test covers both the conversion and
 * the storage round trip, including the nested user and attachment.
 */
package com.example.tuattran.keepsecretandroid.model.convertor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;

import java.time.Instant;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumConverterTest {

    @Test
    public void parsedAlbumKeepsEveryFieldTheAppReadsThroughStorage() {
        // The JSON nests one user object and one attachment object, sets deletedAt to an explicit
        // null and gives both timestamps millisecond precision.
        String json = "{\"id\":\"al1\",\"name\":\"Holiday\",\"password\":\"1234\",\"activeCodeId\":\"c1\","
                + "\"type\":\"private\",\"isDefault\":true,\"isCoverPhotoEnabled\":true,\"coverPhoto\":\"ic_video_cover_photo\","
                + "\"user\":{\"id\":\"u1\",\"rootId\":\"u1\",\"email\":\"ann@example.com\",\"fullname\":\"Ann\",\"isVerified\":true},"
                + "\"attachment\":{\"id\":\"at1\",\"albumId\":\"al1\",\"type\":\"image\",\"url\":\"f.jpg\",\"thumbnailUrl\":\"t.jpg\"},"
                + "\"createdAt\":\"2020-01-02T03:04:05.678Z\",\"updatedAt\":\"2020-02-03T04:05:06.789Z\",\"deletedAt\":null}";

        Album parsed = JSONHelper.shared().fromJson(json, Album.class);
        AlbumRepository repository = new AlbumRepository();
        repository.add(parsed);
        // Stored and read back, with the linked user and attachment.
        Album album = repository.get("al1");

        assertEquals("al1", album.getId());
        assertEquals("Holiday", album.getName());
        assertEquals("1234", album.getPassword());
        assertEquals("private", album.getType());
        assertTrue(album.isDefault());
        assertTrue(album.getIsCoverPhotoEnabled());
        assertEquals("ic_video_cover_photo", album.getCoverPhoto());
        // The nested user surfaces twice: as userId, and as a users list of exactly one element.
        assertEquals("u1", album.getUserId());
        assertEquals(1, album.getUsers().size());
        assertEquals("Ann", album.getUsers().get(0).getFullname());
        assertEquals("ann@example.com", album.getUsers().get(0).getEmail());
        assertTrue(album.getUsers().get(0).isVerified());
        assertEquals("at1", album.getAttachment().getId());
        assertEquals("image", album.getAttachment().getType());
        // The attachment's thumbnailUrl field is read back through getThumbnailName.
        assertEquals("t.jpg", album.getAttachment().getThumbnailName());
        // The .789 milliseconds must survive storage, since the expected Date is built from the
        // same text by Instant.parse.
        assertEquals(Date.from(Instant.parse("2020-02-03T04:05:06.789Z")), album.getUpdatedAt());
        assertNull(album.getDeletedAt());
        // The JSON has no synced field, yet the stored album reports synced.
        assertTrue(album.isSynced());
        // A name lookup with false as the second argument finds the stored name;
        // AlbumRepositoryTest uses that mode for albums that are not fake.
        assertTrue(repository.isExistAlbum("Holiday", false));
    }
}
