package com.example.tuattran.keepsecretandroid.model.utils;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.IOException;

public class ImageSizeUtils {

    private ImageSizeUtils() {
    }

    /**
     * Reads the image bounds without decoding the pixels. A photo whose EXIF orientation turns it
     * by 90 or 270 degrees gets width and height swapped. A file that is no image gives 0 x 0.
     */
    public static ImageSize getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = Math.max(options.outWidth, 0);
        int height = Math.max(options.outHeight, 0);

        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            // No readable EXIF: keep the decoded orientation.
        }
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSPOSE:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return new ImageSize(height, width);
            default:
                return new ImageSize(width, height);
        }
    }
}
