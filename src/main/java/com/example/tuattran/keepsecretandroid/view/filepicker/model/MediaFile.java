/*
 * Holds one picker entry, built from a MediaStore row and passed between screens as a Parcelable.
 * Every field except the selection flag is fixed at construction; selected starts false and is the
 * only state the picker changes.
 */
package com.example.tuattran.keepsecretandroid.view.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file the picker lists: its path, title, MIME type, MediaStore media type (1 image, 3 video,
 * 0 other), duration in ms (videos) and whether the user selected it.
 */
public class MediaFile implements Parcelable {

    private final String path;
    private final String name;
    private final String mimeType;
    private final int mediaType;
    private final long duration;
    /**
     * Mutable so a listed item can be ticked and unticked in place; it is parceled too, so the
     * choice survives the trip.
     */
    private boolean selected;

    public MediaFile(String path, String name, String mimeType, int mediaType, long duration) {
        this.path = path;
        this.name = name;
        this.mimeType = mimeType;
        this.mediaType = mediaType;
        this.duration = duration;
    }

    /**
     * Field order mirrors writeToParcel; the selection byte comes last, and any non-zero value
     * reads as selected.
     */
    private MediaFile(Parcel in) {
        path = in.readString();
        name = in.readString();
        mimeType = in.readString();
        mediaType = in.readInt();
        duration = in.readLong();
        selected = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(mimeType);
        dest.writeInt(mediaType);
        dest.writeLong(duration);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds entries from Intent extras or saved state through the private Parcel constructor.
     */
    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
