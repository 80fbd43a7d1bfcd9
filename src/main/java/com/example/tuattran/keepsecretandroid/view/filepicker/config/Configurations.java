/*
 * Holds immutable picker settings, built by a Builder and passed between components as a
 * Parcelable. Builder setters store values, and build copies them into a new Configurations. On
 * the receiving side, the Parcel constructor rebuilds an equal object from what writeToParcel
 * wrote. Readers such as FileLoader use only the getters.
 */
package com.example.tuattran.keepsecretandroid.view.filepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the file picker lists (images, videos, or document files under a root path), its grid
 * spans and whether it asks for the storage permission. Travels to the picker in its Intent.
 */
public class Configurations implements Parcelable {

    private final boolean checkPermission;
    private final boolean showImages;
    private final boolean showVideos;
    private final boolean showFiles;
    /**
     * Path prefix the listed files must start with; null means no prefix filter.
     */
    private final String rootPath;
    /**
     * Columns of the picker grid for each orientation, taken from the builder as given.
     */
    private final int portraitSpanCount;
    private final int landscapeSpanCount;
    /**
     * Cell size in px; 0 lets the picker derive it from the screen.
     */
    private final int imageSize;

    private Configurations(Builder builder) {
        checkPermission = builder.checkPermission;
        showImages = builder.showImages;
        showVideos = builder.showVideos;
        showFiles = builder.showFiles;
        rootPath = builder.rootPath;
        portraitSpanCount = builder.portraitSpanCount;
        landscapeSpanCount = builder.landscapeSpanCount;
        // The builder has no setter for this value, so built configurations carry 0 here.
        imageSize = 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: four flag bytes, the root path,
     * two span counts, then the image size. Changing one side without the other misreads every
     * later field.
     */
    private Configurations(Parcel in) {
        // Any byte other than 0 reads as true, matching the 1/0 written by writeToParcel.
        checkPermission = in.readByte() != 0;
        showImages = in.readByte() != 0;
        showVideos = in.readByte() != 0;
        showFiles = in.readByte() != 0;
        rootPath = in.readString();
        portraitSpanCount = in.readInt();
        landscapeSpanCount = in.readInt();
        imageSize = in.readInt();
    }

    public boolean isCheckPermission() {
        return checkPermission;
    }

    public boolean isShowImages() {
        return showImages;
    }

    public boolean isShowVideos() {
        return showVideos;
    }

    public boolean isShowFiles() {
        return showFiles;
    }

    public String getRootPath() {
        return rootPath;
    }

    public int getPortraitSpanCount() {
        return portraitSpanCount;
    }

    public int getLandscapeSpanCount() {
        return landscapeSpanCount;
    }

    public int getImageSize() {
        return imageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (checkPermission ? 1 : 0));
        dest.writeByte((byte) (showImages ? 1 : 0));
        dest.writeByte((byte) (showVideos ? 1 : 0));
        dest.writeByte((byte) (showFiles ? 1 : 0));
        // Parcel.writeString accepts null, so an unset root path comes back as null.
        dest.writeString(rootPath);
        dest.writeInt(portraitSpanCount);
        dest.writeInt(landscapeSpanCount);
        dest.writeInt(imageSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Intent extras and Bundles recreate the object through the private Parcel constructor.
     */
    public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
        @Override
        public Configurations createFromParcel(Parcel in) {
            return new Configurations(in);
        }

        @Override
        public Configurations[] newArray(int size) {
            return new Configurations[size];
        }
    };

    /**
     * Defaults: images and videos, no files, no permission request, 3 columns in portrait and 5
     * in landscape, no root path (the whole storage).
     */
    public static class Builder {
        private boolean checkPermission = false;
        private boolean showImages = true;
        private boolean showVideos = true;
        private boolean showFiles = false;
        private String rootPath;
        private int portraitSpanCount = 3;
        private int landscapeSpanCount = 5;

        public Builder setCheckPermission(boolean checkPermission) {
            this.checkPermission = checkPermission;
            return this;
        }

        public Builder setShowImages(boolean showImages) {
            this.showImages = showImages;
            return this;
        }

        public Builder setShowVideos(boolean showVideos) {
            this.showVideos = showVideos;
            return this;
        }

        public Builder setShowFiles(boolean showFiles) {
            this.showFiles = showFiles;
            return this;
        }

        public Builder setRootPath(String rootPath) {
            this.rootPath = rootPath;
            return this;
        }

        public Builder setPortraitSpanCount(int portraitSpanCount) {
            this.portraitSpanCount = portraitSpanCount;
            return this;
        }

        public Builder setLandscapeSpanCount(int landscapeSpanCount) {
            this.landscapeSpanCount = landscapeSpanCount;
            return this;
        }

        /**
         * Each call returns a new object from the builder's current values, and the builder can be
         * reused afterwards.
         */
        public Configurations build() {
            return new Configurations(this);
        }
    }
}
