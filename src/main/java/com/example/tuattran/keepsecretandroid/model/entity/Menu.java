/*
 * Describes settings-menu entries, each with a title, a drawable icon, a MenuType code and a
 * color. getDefaults builds the fixed list, reading titles and colors from the Context's
 * resources.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import android.content.Context;
import android.support.annotation.DrawableRes;

import com.example.tuattran.keepsecretandroid.R;

import java.util.ArrayList;
import java.util.List;

public class Menu {
    @DrawableRes private int resId;
    private String title;
    /**
     * Holds a MenuType code; the setter accepts any int without checking it.
     */
    private int type;
    /**
     * A resolved color value from Resources.getColor, not a color resource id, so it can be
     * applied directly without another lookup.
     */
    private int color;

    public Menu(String title, @DrawableRes int resId, int type, int color) {
        this.title = title;
        this.resId = resId;
        this.type = type;
        this.color = color;
    }

    @DrawableRes
    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns seven menus in display order. ACCOUNT and GENERAL share the setting icon and theme1
     * color. MenuType.BREAK_IN has no entry here, so code 4 never appears in this list.
     */
    public static List<Menu> getDefaults(Context context){
        List<Menu> menus = new ArrayList<>();
        menus.add(new Menu(context.getResources().getString(R.string.account), R.drawable.ic_setting, MenuType.ACCOUNT, context.getResources().getColor(R.color.theme1)));
        menus.add(new Menu(context.getResources().getString(R.string.general), R.drawable.ic_setting, MenuType.GENERAL, context.getResources().getColor(R.color.theme1)));
        menus.add(new Menu(context.getResources().getString(R.string.pin_screen), R.drawable.ic_keypad, MenuType.PIN_SCREEN, context.getResources().getColor(R.color.theme2)));
        menus.add(new Menu(context.getResources().getString(R.string.private_cloud), R.drawable.ic_cloud, MenuType.CLOUD, context.getResources().getColor(R.color.theme3)));
        menus.add(new Menu(context.getResources().getString(R.string.fake_pin), R.drawable.ic_fake_key, MenuType.FAKE_PIN, context.getResources().getColor(R.color.theme4)));
        menus.add(new Menu(context.getResources().getString(R.string.theme), R.drawable.ic_theme, MenuType.THEME, context.getResources().getColor(R.color.theme7)));
        menus.add(new Menu(context.getResources().getString(R.string.help_info), R.drawable.ic_infor, MenuType.HELP, context.getResources().getColor(R.color.theme8)));
        return menus;
    }
}
