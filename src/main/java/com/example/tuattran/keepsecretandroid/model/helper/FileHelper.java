/*
 * Manages the app's private storage: it builds folders under the app's private directory, copies
 * files into them, writes JPEG thumbnails for images and videos, sorts files by MIME type, and
 * measures or deletes stored content. Each method that writes into a download path resolves it
 * beneath getAppFolder and creates missing subfolders first. The two thumbnail builders share
 * rotateImageIfRequired and rotateBitmap, which turn the bitmap upright from its EXIF orientation
 * before it is compressed. Deletions run on AsyncTask background threads, so the delete methods
 * return before the files are gone.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.example.tuattran.keepsecretandroid.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * This is a FileHelper which present extend for File class
 */
public class FileHelper {

    static final String TAG = "FilerHelper";

    //--------------------------------------------------------------------------------------------//
    // File Directory
    //--------------------------------------------------------------------------------------------//

    /**
     * get folder of app
     * @return
     */
    public static File getAppFolder() {

        // Context.getDir creates a private directory with an "app_" prefix, and a nested
        // "KeepSecret" folder is then made inside it. That nested folder is the root for every
        // download path in this class.
        File cw = App.shared().getApplicationContext().getDir("KeepSecret", Context.MODE_PRIVATE);
        File rootDir = new File(cw.getPath() + "/" + "KeepSecret" + "/");
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        return rootDir;
    }

    /**
     * get directory of picture folder path
     * @return
     */
    public static String getPictureDirectoryPath() {
        try {
            // The public Pictures directory is canonicalised and created if it is missing. The
            // returned path ends with a slash, so callers can append a file name directly.
            File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getCanonicalPath());
            path.mkdirs();
            return path.getCanonicalPath()+"/";
        } catch (IOException e) {
            // If canonicalisation fails, the caller gets no usable directory path.
            Log.e(TAG, e.toString());
            return "";
        }
    }

    //--------------------------------------------------------------------------------------------//
    // Size
    //--------------------------------------------------------------------------------------------//

    /**
     * get size of file which given full path of file
     *
     * @param file
     * @return size of file with byte unit
     */
    public static long getFileSize(String file) {

        long size = 0;
        // An empty path yields 0, the same value as a missing file or a zero-length file, so 0
        // does not tell these cases apart.
        if (!Validator.isNotEmpty(file)) {
            return size;
        }

        size = getFileSize(new File(file));

        return size;
    }

    /**
     * get size of file which given file object
     *
     * @param file
     * @return size of file with byte unit
     */
    public static long getFileSize(File file) {
        long size = 0;
        // A missing file reports 0 rather than throwing an error.
        if (!file.exists()) {
            return size;
        }
        size = file.length();

        return size;
    }

    /**
     * get mime type of file
     * @param url
     * @return
     */
    public static String getMimeType(String url) {

        String type = null;
        String extension = getExtension(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // The extension is lowercased so that "photo.JPG" looks up the same entry as
            // "photo.jpg". An extension the map does not know gives null.
            type = mime.getMimeTypeFromExtension(extension.toLowerCase());
        }

        return type;
    }

    /**
     * get extension of file by file path
     *
     * @param pathname
     * @return
     */
    public static String getExtension(String pathname) {

        String extension = MimeTypeMap.getFileExtensionFromUrl(pathname);
        // When the framework helper finds no extension, the text after the last dot is used
        // instead. With no dot at all, lastIndexOf returns -1, so "/a/readme" comes back whole and
        // then maps to no MIME type.
        if (!Validator.isNotEmpty(extension)) {
            extension = pathname.substring(pathname.lastIndexOf(".") + 1);
        }

        return extension;
    }

    /**
     * check input file is video file?
     *
     * @param filePath
     * @return
     */
    public static boolean isVideoFile(String filePath) {

        String mine = getMimeType(filePath);
        return !(mine == null) && mine.startsWith("video");
    }

    /**
     * check input file is image file?
     *
     * @param filePath
     * @return
     */
    public static boolean isImageFile(String filePath) {

        String mine = getMimeType(filePath);
        return !(mine == null) && mine.startsWith("image");
    }

    /**
     * check input file is document file?
     *
     * @param filePath
     * @return
     */
    public static boolean isDocumentFile(String filePath) {

        String mine = getMimeType(filePath);
        // Any known type that is neither video nor image counts as a document, so "audio/mpeg" and
        // "application/pdf" both return true. A path with an unknown extension returns false in
        // all three checks.
        return !(mine == null) && !mine.startsWith("video") && !mine.startsWith("image");

    }

    //--------------------------------------------------------------------------------------------//
    // Retrieve
    //--------------------------------------------------------------------------------------------//

    public static File getDownloadFile(String downloadPath, String fileName) {
        // Only the directory is created here. The returned File is a path the caller still has to
        // write to.
        File rootDir = new File(getAppFolder().getPath() + "/" + downloadPath);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        try {
            File file = new File(rootDir.getCanonicalPath(), fileName);
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies inputFile byte by byte into downloadPath/fileName under the app folder, using a 4 KB
     * buffer. It returns the new file, or null if any read or write fails.
     */
    public static File createFile(String downloadPath, String inputFile, String fileName) {
        File rootDir = new File(getAppFolder().getPath() + "/" + downloadPath);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        File file = null;
        FileOutputStream fos = null;
        InputStream input = null;
        boolean copied = false;
        try {
            file = new File(rootDir.getCanonicalPath(), fileName);
            input = new FileInputStream(new File(inputFile));
            fos = new FileOutputStream(file);
            byte[] bs = new byte[4096];
            int i = 0;
            while ((i = input.read(bs)) != -1) {
                fos.write(bs, 0, i);
            }
            fos.flush();
            fos.close();
            input.close();
            copied = true;
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try { input.close(); } catch (IOException e) { e.printStackTrace(); }
            }
            if (fos != null) {
                try { fos.close(); } catch (IOException e) { e.printStackTrace(); }
                // A partly written copy is deleted when the copy did not finish, but only if the
                // output stream had been opened. Nothing is deleted when the input file could not
                // be opened.
                if (!copied) {
                    file.delete();
                }
            }
        }
        return null;
    }

    public static File createThumbnail(String downloadPath, String inputFile, String fileName) {
        File thumbnailsFile = new File(inputFile);
        Bitmap bitmap;
        Bitmap orientatedBitmap;
        BitmapFactory.Options bfOptions = new BitmapFactory.Options();
        // This first pass reads only the image dimensions, so no pixel memory is allocated and
        // decodeFile returns no bitmap.
        bfOptions.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(thumbnailsFile.getAbsolutePath(), bfOptions);
        int REQUIRED_SIZE = 500;
        // The sample size is the smallest power of two that is at least the smaller of the
        // width/500 and height/500 ratios. For example, a 4000×3000 image gives min(8, 6) = 6, so
        // sampleSize goes 1, 2, 4, 8, and the image decodes at 500×375.
        float scale = Math.min((float)bfOptions.outWidth / REQUIRED_SIZE, (float)bfOptions.outHeight / REQUIRED_SIZE);
        int sampleSize = 1;
        while (sampleSize < scale)
            sampleSize *= 2;
        bfOptions.inSampleSize = sampleSize;
        bfOptions.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(thumbnailsFile.getAbsolutePath(), bfOptions);
        try {
            // If the EXIF data cannot be read, no thumbnail is written.
            orientatedBitmap =rotateImageIfRequired(bitmap, inputFile);
        } catch (IOException e) {
            return null;
        }
        if (orientatedBitmap == null) {
            return null;
        }

        File rootDir = new File(getAppFolder().getPath() + "/" + downloadPath);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        try {
            File file = new File(rootDir.getCanonicalPath(), fileName);
            FileOutputStream fos = new FileOutputStream(file);
            // The image is compressed to JPEG at the highest quality, so the size reduction comes
            // only from the sampling above.
            orientatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            orientatedBitmap.recycle();
            bitmap.recycle();
        }
        return null;
    }
    /**
     * Only the 90, 180 and 270 EXIF orientations cause a rotation. Normal orientation, missing
     * orientation, and the mirrored orientation values all return the same bitmap object that was
     * passed in.
     */
    public static Bitmap rotateImageIfRequired(Bitmap img, String selectedImagePath) throws IOException {
        ExifInterface ei = new ExifInterface(selectedImagePath);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateBitmap(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateBitmap(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateBitmap(img, 270);
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                return img;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The rotation matrix is applied over the full bitmap with filtering enabled. For 90 and
        // 270 degrees the width and height swap, so 500×375 becomes 375×500.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Grabs a video frame, turns it upright, and saves it as a JPEG under downloadPath/fileName.
     * Any failure along the way returns null.
     */
    public static File createVideoThumbnail(String downloadPath, String inputFile, String fileName) {
        MediaMetadataRetriever mMMR = new MediaMetadataRetriever();
        try {
            mMMR.setDataSource(inputFile);
            // The time is given in microseconds, so this asks for the frame nearest the start.
            // OPTION_CLOSEST allows a frame that is not a sync frame.
            Bitmap bmFrame = mMMR.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
            // The same EXIF orientation check used for still images is applied here to the video
            // path.
            Bitmap orientatedBitmap =rotateImageIfRequired(bmFrame, inputFile);
            if (orientatedBitmap == null) {
                return null;
            }
            File rootDir = new File(getAppFolder().getPath() + "/" + downloadPath);
            if (!rootDir.exists()) {
                rootDir.mkdirs();
            }
            try {
                File file = new File(rootDir.getCanonicalPath(), fileName);
                FileOutputStream fos = new FileOutputStream(file);
                orientatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                orientatedBitmap.recycle();
                bmFrame.recycle();
                return file;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (mMMR != null) {
                // Declares IOException from API 29 on.
                try { mMMR.release(); } catch (Exception e) { e.printStackTrace(); }
            }
        }
        return null;
    }

    //--------------------------------------------------------------------------------------------//
    // Clear
    //--------------------------------------------------------------------------------------------//

    public static long getFolderSize(File folder) {

        // Adds up file lengths recursively through every subdirectory. A plain file passed in
        // directly returns its own length.
        long size = 0;
        if (folder.isDirectory()) {
            for (File file : folder.listFiles()) {
                size = size + getFolderSize(file);
            }
        } else {
            size = folder.length();
        }
        return size;
    }

    /**
     * Deletion happens on a background thread; the AsyncTask execute call is expected to be made
     * from the main thread.
     */
    public static void deleteFolder(File folder) {

        DeleteFolderTask deleteFolderTask = new DeleteFolderTask();
        deleteFolderTask.execute(folder);
    }

    public static void deleteFiles(List<File> files) {

        CleanFileTask cleanExternalTask = new CleanFileTask();
        cleanExternalTask.execute(files);
    }

    /**
     * Clears only the plain files that sit directly in the app folder. Subfolders such as download
     * paths and their contents are left alone.
     */
    public static void deleteFiles() {

        DeleteFileTask deleteFileTask = new DeleteFileTask();
        deleteFileTask.execute();
    }

    //--------------------------------------------------------------------------------------------//
    // Async Task
    //--------------------------------------------------------------------------------------------//

    private static class CleanFileTask extends AsyncTask<List<File>, Void, Void> {

        /**
         * The list is passed as the single varargs element, so only params[0] is read.
         */
        @Override
        protected Void doInBackground(List<File>... params) {

            for (File file : params[0]) {
                try {
                    if (Validator.isNotEmpty(file.getCanonicalPath()) && file.exists()) {
                        file.delete();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    private static class DeleteFileTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            File folder = getAppFolder();
            // listFiles returns null when the folder cannot be listed, so the loop is skipped in
            // that case.
            if (folder.exists() && folder.listFiles() != null) {
                for (File file : folder.listFiles()) {
                    if (!file.isDirectory()) {
                        file.delete();
                    }
                }
            }

            return null;
        }
    }

    private static class DeleteFolderTask extends AsyncTask<File, Void, Void> {

        @Override
        protected Void doInBackground(File... params) {

            File folder = params[0];
            if (folder.isDirectory()) {
                // Only the folder's immediate entries are deleted. File.delete removes a directory
                // only when it is empty, and the same applies to the final delete of the folder
                // itself.
                for (File file : folder.listFiles()) {
                    file.delete();
                }
            }
            folder.delete();
            return null;
        }
    }
}
