/*
 * Each public method picks one date getter of a model type and hands it to the shared sort, which
 * copies the list and orders the copy with a null-aware comparator. Callers always get a new
 * ArrayList, and the list they pass in is never reordered.
 */
package com.example.tuattran.keepsecretandroid.model.utils;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Sorted copies of lists by date; the given list is left as it is. Ascending puts the oldest first
 * (so the last item is the latest); a missing date counts as the oldest.
 */
public class RealmObjectUtils {

    /**
     * Maps an item to the date it is ordered by; each public method fills it with a method
     * reference.
     */
    private interface DateOf<T> {
        Date get(T item);
    }

    private RealmObjectUtils() {
    }

    private static <T> List<T> sort(List<T> list, DateOf<T> dateOf, boolean ascending) {
        // The sort works on a copy, so the caller's list is untouched; Collections.sort is stable,
        // so items with equal dates keep their input order.
        List<T> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (a, b) -> {
            Date first = dateOf.get(a);
            Date second = dateOf.get(b);
            // Nulls come before any date and tie with each other; with dates a earlier than b plus
            // one null, ascending gives [null, a, b] and descending, by negation, gives [b, a,
            // null].
            int order = first == null ? (second == null ? 0 : -1) : (second == null ? 1 : first.compareTo(second));
            return ascending ? order : -order;
        });
        return sorted;
    }

    public static List<Album> sortAlbumByCreatedAt(List<Album> albums, boolean ascending) {
        return sort(albums, Album::getCreatedAt, ascending);
    }

    public static List<Album> sortAlbumByUpdatedAt(List<Album> albums, boolean ascending) {
        return sort(albums, Album::getUpdatedAt, ascending);
    }

    public static List<Attachment> sortAttachmentByCreatedAt(List<Attachment> attachments, boolean ascending) {
        return sort(attachments, Attachment::getCreatedAt, ascending);
    }

    public static List<Attachment> sortAttachmentByUpdatedAt(List<Attachment> attachments, boolean ascending) {
        return sort(attachments, Attachment::getUpdatedAt, ascending);
    }

    public static List<ShareAlbum> sortShareAlbumByCreatedAt(List<ShareAlbum> shareAlbums, boolean ascending) {
        return sort(shareAlbums, ShareAlbum::getCreatedAt, ascending);
    }

    public static List<ShareAlbum> sortShareAlbumByUpdatedAt(List<ShareAlbum> shareAlbums, boolean ascending) {
        return sort(shareAlbums, ShareAlbum::getUpdatedAt, ascending);
    }
}
