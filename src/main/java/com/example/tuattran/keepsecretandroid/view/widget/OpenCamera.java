/*
 * Starts the camera app to take a photo into a file this class picks, and keeps that file's path
 * for the result. dispatchTakePictureIntent() makes the file and its URI, then launches the
 * capture for the given request code; after the result, getImagePath() gives the path where the
 * picture should be. setImagePath() lets a caller put a path back.
 */
package com.example.tuattran.keepsecretandroid.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class OpenCamera {

    private String mImagePath;
    private Activity mActivity;

    public OpenCamera(Activity activity) {
        this.mActivity = activity;
    }

    public void dispatchTakePictureIntent(int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The path is saved by setImageUri() before the check for a camera app, so it changes even
        // when no activity resolves and nothing starts.
        Uri uri = setImageUri();
        if(uri == null) {
            return;
        }

        if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mActivity.startActivityForResult(takePictureIntent, requestCode);
        }
    }

    private Uri setImageUri() {
        File mImageFile = createFile();
        if (mImageFile == null) {
            return null;
        }

        Uri imgUri;
        // Below API 21 the file from createFile() is replaced by one named with the current time
        // in the external storage root and passed as a file URI; from 21 on, a content URI comes
        // from the FileProvider whose authority is the package name, which the manifest's provider
        // has to match.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            String photoName = "photos" + new Date().getTime() + ".jpeg";
            mImageFile = new File(Environment.getExternalStorageDirectory(), photoName);
            imgUri = Uri.fromFile(mImageFile);
        } else {
            imgUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName(), mImageFile);
        }

        try {
            // If the canonical path fails, the old path stays and the URI is still returned.
            mImagePath = mImageFile.getCanonicalPath();
        } catch (IOException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }

        return imgUri;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String imagePath) {
        this.mImagePath = imagePath;
    }

    /**
     * Names the file IMG_ plus DateHelper.getToday() in milliseconds, under KeepSecret/Images in
     * external storage; if that folder can't be made, the name goes under
     * FileHelper.getPictureDirectoryPath(). Only a File object is made here, not the file on disk,
     * and null comes back only when getCanonicalPath() throws.
     */
    private File createFile() {
        String mImageName = "IMG_" + DateHelper.getToday().getTime() + ".jpeg";

        File mImageFolder = new File(Environment.getExternalStorageDirectory() + "/KeepSecret/Images");
        boolean success = true;
        if (!mImageFolder.exists()) {
            success = mImageFolder.mkdirs();
        }

        File mImageFile = null;
        try {
            if (success) {
                mImageFile = new File(mImageFolder.getCanonicalPath(), mImageName);
            } else {
                mImageFile = new File(FileHelper.getPictureDirectoryPath(), mImageName);
            }
        } catch (IOException e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }

        return mImageFile;
    }
}
