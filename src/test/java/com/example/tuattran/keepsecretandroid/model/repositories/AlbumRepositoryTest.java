/*
 * Checks AlbumRepository's name lookup and list filters on albums built with chosen fake, default
 * and createdAt values. The boolean passed to isExistAlbum, getAllAlbums and getMainAlbum selects
 * fake or real albums, and the lists shown come back oldest createdAt first.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.tuattran.keepsecretandroid.model.entity.Album;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumRepositoryTest {
    private final AlbumRepository mRepository = new AlbumRepository();

    @Test
    public void addedAlbumIsFoundByNameInItsModeUntilDeleted() {
        // A real, non-default album created at time 1000.
        Album album = album("a1", "Holiday", false, false, 1000);
        mRepository.add(album);

        assertTrue(mRepository.isExistAlbum("Holiday", false));
        // The name lookup is case-sensitive.
        assertFalse(mRepository.isExistAlbum("holiday", false));
        // The album is real, so a lookup among fake albums misses it.
        assertFalse(mRepository.isExistAlbum("Holiday", true));

        // Reads are detached copies: renaming one changes nothing until it is written back.
        Album copy = mRepository.getAllAlbums(false).get(0);
        copy.setName("Renamed");
        assertTrue(mRepository.isExistAlbum("Holiday", false));

        // Once deletedAt is set and the copy is written back, the album is found under neither its
        // old nor its new name, and it is listed among deleted private albums.
        copy.setDeletedAt(new Date());
        mRepository.add(copy, true);
        assertFalse(mRepository.isExistAlbum("Holiday", false));
        assertFalse(mRepository.isExistAlbum("Renamed", false));
        assertEquals(1, mRepository.getDeletedPrivateAlbums(false).size());
    }

    @Test
    public void fakeAndDefaultFiltersSelectTheirAlbumsOldestFirst() {
        mRepository.add(Arrays.asList(
                album("realDefault", "Main Album", false, true, 3000),
                album("realOther", "Trip", false, false, 1000),
                album("fakeDefault", "Main Album", true, true, 2000)));

        // Real albums come back by createdAt: realOther at 1000 before realDefault at 3000, with
        // fakeDefault left out.
        assertEquals(Arrays.asList("realOther", "realDefault"), ids(mRepository.getAllAlbums(false)));
        assertEquals(Arrays.asList("fakeDefault"), ids(mRepository.getAllAlbums(true)));
        // Defaults from both modes are compared as sets, so their order isn't checked.
        assertEquals(new HashSet<>(Arrays.asList("realDefault", "fakeDefault")),
                new HashSet<>(ids(mRepository.getDefaultAlbums())));
        // Both defaults are named Main Album, so only the mode argument picks between them.
        assertEquals("fakeDefault", mRepository.getMainAlbum(true).getId());
        assertEquals("realDefault", mRepository.getMainAlbum(false).getId());
    }

    /**
     * Every album built here has type private.
     */
    private static Album album(String id, String name, boolean fake, boolean isDefault, long createdAt) {
        Album album = new Album();
        album.setId(id);
        album.setName(name);
        album.setType("private");
        album.setFake(fake);
        album.setDefault(isDefault);
        album.setCreatedAt(new Date(createdAt));
        return album;
    }

    private static List<String> ids(List<Album> albums) {
        String[] ids = new String[albums.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = albums.get(i).getId();
        }
        return Arrays.asList(ids);
    }
}
