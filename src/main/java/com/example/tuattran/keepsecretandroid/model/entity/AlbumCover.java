package com.example.tuattran.keepsecretandroid.model.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;

import com.example.tuattran.keepsecretandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A built-in album cover. Its name is what Album.coverPhoto stores and the server receives as
 * "coverPhoto"; the album lists draw the drawable of that name.
 */
public class AlbumCover {
    private String name;
    private Drawable resId;
    @ColorRes private int backgroundColor;
    private boolean selected;

    public AlbumCover(String name, Drawable resId, @ColorRes int backgroundColor) {
        this.name = name;
        this.resId = resId;
        this.backgroundColor = backgroundColor;
    }

    public String getName() {
        return name;
    }

    public Drawable getResId() {
        return resId;
    }

    @ColorRes
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The image and the video cover, none selected.
     */
    public static List<AlbumCover> getDefaults(Context context) {
        List<AlbumCover> covers = new ArrayList<>();
        covers.add(new AlbumCover("ic_image_cover_photo", context.getResources().getDrawable(R.drawable.ic_image_cover_photo), R.color.lightGray));
        covers.add(new AlbumCover("ic_video_cover_photo", context.getResources().getDrawable(R.drawable.ic_video_cover_photo), R.color.lightGray));
        return covers;
    }
}
