package com.example.tuattran.keepsecretandroid.model.utils;

/**
 * Width and height of an image as it is shown, in pixels.
 */
public class ImageSize {

    private final int mWidth;
    private final int mHeight;

    public ImageSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
