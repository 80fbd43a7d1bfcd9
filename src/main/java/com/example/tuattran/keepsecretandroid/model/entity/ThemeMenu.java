/*
 * Pairs each ThemeColor value with the colour int resolved from its resource; getDefaults builds
 * the theme screen's list, and selected starts false until setSelected changes it.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import android.content.Context;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.theme.ThemeColor;

import java.util.ArrayList;
import java.util.List;

/**
 * One tint the theme screen offers: its ThemeColor value and its resolved colour.
 */
public class ThemeMenu {
    @ThemeColor private int themeColor;
    /**
     * A resolved colour value, not a resource id.
     */
    private int color;
    private boolean selected;

    public ThemeMenu(@ThemeColor int themeColor, int color) {
        this.themeColor = themeColor;
        this.color = color;
    }

    @ThemeColor
    public int getThemeColor() {
        return themeColor;
    }

    public int getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The eight tints in ThemeColor order, none selected.
     */
    public static List<ThemeMenu> getDefaults(Context context) {
        int[] colors = {R.color.theme1, R.color.theme2, R.color.theme3, R.color.theme4,
                R.color.theme5, R.color.theme6, R.color.theme7, R.color.theme8};
        List<ThemeMenu> menus = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            // The value is THEME1 plus the index, so index 2 gives THEME1 + 2 paired with
            // R.color.theme3. This relies on the ThemeColor values following THEME1 in steps of
            // one, in the order of the colors array.
            menus.add(new ThemeMenu(ThemeColor.THEME1 + i, context.getResources().getColor(colors[i])));
        }
        return menus;
    }
}
