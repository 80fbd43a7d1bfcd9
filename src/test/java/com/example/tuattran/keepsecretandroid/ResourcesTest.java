/*
 * Pins two things about the app's resources that only show up at runtime. The first is the raw
 * index at which each custom attribute lands in three styleable arrays. The second is the
 * placeholder order of the formatted strings. The first test builds attribute sets, resolves them
 * through obtainStyledAttributes and reads each slot by number. The second formats resource
 * strings with fixed arguments under a fixed locale and compares whole sentences.
 */
package com.example.tuattran.keepsecretandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/**
 * The plain Application class stands in for the app's own application class, so no app startup
 * code runs while resources are read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /** The widgets read their styleables by raw index; each attribute must sit where they read it. */
    @Test
    public void styleableAttributesSitAtTheIndicesTheViewsRead() {
        // Only a Context carrying the app's theme and resources is needed, so the activity is
        // built but never created.
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        // buildAttributeSet turns raw strings into an AttributeSet as if they were parsed from
        // layout XML, so each value goes through the same conversion a layout attribute gets.
        AttributeSet premium = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.premiumFontSize, "20px")
                .addAttribute(R.attr.premiumTintDetail, "#ff0000")
                .addAttribute(R.attr.premiumTintPremium, "#00ff00")
                .addAttribute(R.attr.premiumTitle, "Premium").build();
        TypedArray a = activity.obtainStyledAttributes(premium, R.styleable.PremiumView);
        // A px value is not scaled by density, so "20px" reads back as exactly 20; a wrong index
        // would give the default 0 or some other slot's value.
        assertEquals(20f, a.getDimension(0, 0), 0f);
        // A six-digit color is opaque, so #ff0000 reads back with full alpha as 0xFFFF0000.
        assertEquals(0xFFFF0000, a.getColor(1, 0));
        assertEquals(0xFF00FF00, a.getColor(2, 0));
        assertEquals("Premium", a.getString(3));
        // Each TypedArray is recycled before a is pointed at the next one.
        a.recycle();

        AttributeSet header = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.headerShowArrow, "true")
                .addAttribute(R.attr.headerTint, "#0000ff")
                .addAttribute(R.attr.headerTitle, "Header").build();
        a = activity.obtainStyledAttributes(header, R.styleable.ExpandHeaderView);
        // The default is false, so a true result shows that slot 0 really held headerShowArrow.
        assertTrue(a.getBoolean(0, false));
        assertEquals(0xFF0000FF, a.getColor(1, 0));
        assertEquals("Header", a.getString(2));
        a.recycle();

        AttributeSet setting = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.settingFontSize, "30px")
                .addAttribute(R.attr.settingShowArrow, "false")
                .addAttribute(R.attr.settingTint, "#123456")
                .addAttribute(R.attr.settingTitle, "Setting").build();
        a = activity.obtainStyledAttributes(setting, R.styleable.SettingArrowView);
        assertEquals(30, a.getDimensionPixelSize(0, 0));
        // The default here is true, so only reading settingShowArrow's "false" from slot 1 can
        // pass.
        assertFalse(a.getBoolean(1, true));
        assertEquals(0xFF123456, a.getColor(2, 0));
        assertEquals("Setting", a.getString(3));
        a.recycle();
    }

    /** The strings the code passes to String.format take the arguments its callers pass. */
    @Test
    public void formatStringsTakeTheCallersArguments() {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        // Locale.US keeps digits fixed whatever the JVM's default locale is.
        Locale l = Locale.US;
        // String.format throws if a placeholder lacks an argument or if a %d meets a String, and
        // swapped positions change the sentence. Each line therefore fails unless the resource
        // takes its arguments in the callers' order, here a count then a name.
        assertEquals("Copied 3 item(s) to Trips.", String.format(l, r.getString(R.string.attachment_item_copy_message), 3, "Trips"));
        assertEquals("Moved 2 item(s) to Trips.", String.format(l, r.getString(R.string.attachment_item_move_message), 2, "Trips"));
        assertEquals("35 of 2000 files used", String.format(l, r.getString(R.string.used_space), 35, 2000));
        assertEquals("12 days left on your Monthly plan.", String.format(l, r.getString(R.string.plan_purchase_left_message), 12, "Monthly"));
        assertEquals("4 files backed up", String.format(l, r.getString(R.string.backup_file_number), 4));
        assertEquals("5 files not backed up yet", String.format(l, r.getString(R.string.not_backup_file_number), 5));
        assertEquals("Selected the first 30 items of your gallery.", String.format(l, r.getString(R.string.select_all_item_from_your_gallery), 30));
        assertEquals("This file type (text/plain) is not supported.", String.format(l, r.getString(R.string.invalid_file_type), "text/plain"));
        // The argument comes from the app_name resource, so this line also pins that string.
        assertEquals("Please allow Photo Vault to use the camera and storage in Settings.",
                String.format(l, r.getString(R.string.request_camera_permission), r.getString(R.string.app_name)));
        assertEquals("We have sent an access code to a@b.c.", String.format(l, r.getString(R.string.we_have_sent_an_access_code_to_email), "a@b.c"));
        // This string is read without formatting, so the check covers only the stored text,
        // apostrophe included.
        assertEquals("You haven't logged in", r.getString(R.string.you_havent_login));
    }
}
