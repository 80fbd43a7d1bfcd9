/*
 * Keeps the title, subtitle and icon id of one entry, set only in the constructor, and builds the
 * fixed six-entry list the Premium screen renders. Every getDefaults call returns new objects, and
 * nothing is cached between calls.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import android.content.Context;
import android.support.annotation.DrawableRes;

import com.example.tuattran.keepsecretandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One Premium feature as the feature list shows it: title, subtitle and a drawable icon.
 */
public class Feature {
    private String title;
    private String subtitle;
    /**
     * A drawable resource id, not a loaded Drawable.
     */
    @DrawableRes private int icon;

    public Feature(String title, String subtitle, @DrawableRes int icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    /**
     * The features Premium unlocks, in display order.
     */
    public static List<Feature> getDefaults(Context context) {
        // A new list on each call, so a caller may reorder or trim it without affecting later
        // calls.
        List<Feature> features = new ArrayList<>();
        // The first four titles come from string resources and follow the device locale, while
        // every subtitle and the last two titles are fixed English text.
        features.add(new Feature(context.getString(R.string.private_cloud), "Back up and sync your albums", R.drawable.ic_cloud));
        features.add(new Feature(context.getString(R.string.fake_pin), "Open decoy albums with a second PIN", R.drawable.ic_fake_key));
        features.add(new Feature(context.getString(R.string.album_cover), "Use a photo of the album as its cover", R.drawable.ic_image_cover_photo));
        features.add(new Feature(context.getString(R.string.trash), "Restore or empty the whole trash at once", R.drawable.ic_restore_gray));
        features.add(new Feature("More space", "Up to 5000 files of up to 100 MB each", R.drawable.ic_file));
        features.add(new Feature("No advertisement", "Use the app without ads", R.drawable.ic_no_advertisement));
        return features;
    }
}
