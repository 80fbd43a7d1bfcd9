/*
 * Builds the option lists for picker menus: each static factory resolves labels and icons from the
 * given Context's resources and pairs them with an int code from Action. Items have no setters.
 * Each call creates new items and a new list, so menus share nothing.
 */
package com.example.tuattran.keepsecretandroid.model.object;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.example.tuattran.keepsecretandroid.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PickerMenuItem {
    private String title;
    // Holds the resolved Drawable itself, not a resource id; it is null for every item of the
    // email menu.
    private Drawable resId;
    private int action;

    public String getTitle() {
        return title;
    }

    public Drawable getResId() {
        return resId;
    }

    public int getAction() {
        return action;
    }

    // Private, so items can only be made by the factory methods below.
    private PickerMenuItem(String title, Drawable resId, int action) {
        this.title = title;
        this.resId = resId;
        this.action = action;
    }

    public static List<PickerMenuItem> getPrivatePickerMenu(Context context) {
        List<PickerMenuItem> items = new ArrayList<>();
        items.add(new PickerMenuItem(context.getResources().getString(R.string.slide_show_action), ContextCompat.getDrawable(context, R.drawable.ic_slide_show), Action.SLIDE_SHOW));
        items.add(new PickerMenuItem(context.getResources().getString(R.string.delete_action), ContextCompat.getDrawable(context, R.drawable.ic_trash), Action.DELETE));
        return items;
    }

    // Text-only menu, so every icon is null. Its delete-labelled entry carries REMOVE, not DELETE,
    // so the same label maps to a different code here than in the private and share menus.
    public static List<PickerMenuItem> getEmailMenu(Context context) {
        List<PickerMenuItem> items = new ArrayList<>();
        items.add(new PickerMenuItem(context.getResources().getString(R.string.resend_verification), null, Action.RESEND_VERIFICATION));
        items.add(new PickerMenuItem(context.getResources().getString(R.string.edit), null, Action.EDIT));
        items.add(new PickerMenuItem(context.getResources().getString(R.string.delete_action), null, Action.REMOVE));
        items.add(new PickerMenuItem(context.getResources().getString(R.string.cancel), null, Action.CANCEL));
        return items;
    }

    public static List<PickerMenuItem> getSharePickerMenu(Context context) {
        List<PickerMenuItem> items = new ArrayList<>();
        items.add(new PickerMenuItem(context.getResources().getString(R.string.delete_action), ContextCompat.getDrawable(context, R.drawable.ic_trash), Action.DELETE));
        return items;
    }

    // Int codes, each distinct, that tell which entry was picked; they are independent of list
    // position, e.g. the email menu's first item is RESEND_VERIFICATION (5).
    public static class Action {
        public static final int SLIDE_SHOW = 0;
        public static final int DELETE = 1;
        public static final int REMOVE = 2;
        public static final int CANCEL = 3;
        public static final int EDIT = 4;
        public static final int RESEND_VERIFICATION = 5;
    }
}
