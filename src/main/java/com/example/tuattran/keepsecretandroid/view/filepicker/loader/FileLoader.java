package com.example.tuattran.keepsecretandroid.view.filepicker.loader;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.example.tuattran.keepsecretandroid.view.filepicker.config.Configurations;
import com.example.tuattran.keepsecretandroid.view.filepicker.model.MediaFile;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the device's files from MediaStore as a Configurations asks: images and/or videos, or
 * document files (any other file with a MIME type) under its root path. Newest first.
 */
public class FileLoader {

    public interface Callback {
        /**
         * Runs on the main thread; null when the query failed, so the caller keeps its list.
         */
        void onResult(List<MediaFile> files);
    }

    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Video.VideoColumns.DURATION
    };

    /**
     * Queries off the main thread. scrollLastPosition is passed by the picker after a capture; the
     * query is the same, newest first, so the new file comes first.
     */
    public static void loadFiles(FragmentActivity activity, Callback callback, Configurations configs, boolean scrollLastPosition) {
        Single.fromCallable(() -> query(activity, configs))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    if (!activity.isFinishing()) callback.onResult(files);
                }, throwable -> {
                    if (!activity.isFinishing()) callback.onResult(null);
                });
    }

    private static List<MediaFile> query(FragmentActivity activity, Configurations configs) {
        List<String> args = new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        if (configs.isShowFiles()) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE));
            selection.append("(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND "
                    + MediaStore.Files.FileColumns.MIME_TYPE + " IS NOT NULL)");
        }
        if (configs.isShowImages()) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            selection.append(selection.length() > 0 ? " OR " : "").append(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?");
        }
        if (configs.isShowVideos()) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
            selection.append(selection.length() > 0 ? " OR " : "").append(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?");
        }
        List<MediaFile> files = new ArrayList<>();
        // Nothing asked for, nothing listed.
        if (args.isEmpty()) return files;
        String where = "(" + selection + ")";
        if (configs.getRootPath() != null) {
            where += " AND " + MediaStore.Files.FileColumns.DATA + " LIKE ?";
            args.add(configs.getRootPath() + "%");
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = activity.getContentResolver().query(uri, PROJECTION, where,
                args.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) return files;
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) continue;
                files.add(new MediaFile(path, cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getLong(4)));
            }
        }
        return files;
    }
}
