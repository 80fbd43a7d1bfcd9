/*
 * Checks the generated bindings of item, fragment, dialog and toolbar layouts, plus a few plain
 * layouts, using an AppTheme inflater that setUp rebuilds before every test. The broad test
 * inflates each listed binding through reflection and walks its public fields, descending into
 * included bindings. It collects every problem before asserting once. The other tests each check
 * one concrete case: the main screen's included toolbar, the view classes of layouts inflated
 * without a binding, and what three item layouts show for their variable.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.view.widget.drawee.ZoomableDraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quanorel.view.ProgressWheel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ItemLayoutBindingsTest {

    /** Every binding of an item, fragment, dialog or toolbar layout. */
    private static final String[] BINDINGS = {
            "AlbumToolbar", "DialogFilePicker", "DialogFragmentItemSelect", "ElevationToolbar",
            "FragmentAdvertise", "FragmentAlbumItems", "FragmentDialogFetchFile", "FragmentDialogLock",
            "FragmentFingerprintDialog", "FragmentMoreOption", "FragmentPrivateAlbum", "FragmentSharedAlbum",
            "ItemAddNewAlbum", "ItemAdvertise", "ItemAlbumEmpty", "ItemAlbumOption", "ItemAttachmentCoverPhoto",
            "ItemCollapseAlbumToolbar", "ItemCollapseShareAlbumToolbar", "ItemContentAd", "ItemCoverPhoto",
            "ItemDocument", "ItemEditLayout", "ItemEditNotOwnerLayout", "ItemEditShareLayout", "ItemEditTextDialog",
            "ItemEmail", "ItemExpandHeaderView", "ItemFeatureDialog", "ItemFilePicker", "ItemFooterSlider",
            "ItemGalleryPicker", "ItemHeaderSlider", "ItemHelpInfo", "ItemInstallAd", "ItemKeyboardLayout",
            "ItemLogoutDialog", "ItemMenu", "ItemMenuHeader", "ItemMenuList", "ItemOptionLayout", "ItemOptionToolbar",
            "ItemPicture", "ItemPictureDetail", "ItemPlan", "ItemPlanDetailDialog", "ItemPremium", "ItemPrimaryEmail",
            "ItemPrivateAlbum", "ItemRecyclerHeader", "ItemSettingArrow", "ItemShareAlbum", "ItemShareHeader",
            "ItemSocialButton", "ItemStagger", "ItemSwitchToBasic", "ItemThemeLayout", "ItemToolbar",
            "ItemTrashLayout", "ItemTrashOption", "ItemTrashUpgradeView", "ItemUser", "Toolbar",
            "ToolbarPhotoPicker", "ToolbarTransparent"};

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Inflation goes through a themed context so theme attributes in the layouts resolve
        // against AppTheme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void everyBindingInflatesWithAllPublicViewsFound() throws Exception {
        // Failures are gathered rather than thrown, so a single run names every broken binding.
        List<String> failures = new ArrayList<>();
        for (String name : BINDINGS) {
            try {
                // For example, "ItemPlan" loads ItemPlanBinding from this test's package.
                Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                ViewDataBinding binding = (ViewDataBinding) inflate.invoke(null, inflater);
                checkFields(name, binding, failures);
            } catch (Throwable t) {
                // Reflection wraps errors from inflate in InvocationTargetException, so its cause
                // is the one reported; a ClassNotFoundException has no cause and is reported as it
                // is.
                Throwable cause = t.getCause() != null ? t.getCause() : t;
                failures.add(name + ": " + cause);
            }
        }
        // The list is the assertion message, so every collected line shows whenever the count is
        // not 0.
        assertEquals(String.valueOf(failures), 0, failures.size());
    }

    /**
     * path grows by one dotted name per level, so a field of an included layout is reported as
     * Outer.include.field. getDeclaredFields looks only at the binding's own class, so
     * ViewDataBinding's members are skipped. Each public instance field must be a view or a
     * binding, and a binding is walked into.
     */
    private static void checkFields(String path, ViewDataBinding binding, List<String> failures) throws Exception {
        for (Field field : binding.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers)) continue;
            Object value = field.get(binding);
            if (value == null) {
                failures.add(path + "." + field.getName() + " is null");
            } else if (value instanceof ViewDataBinding) {
                checkFields(path + "." + field.getName(), (ViewDataBinding) value, failures);
            } else if (!(value instanceof View)) {
                failures.add(path + "." + field.getName() + " is not a view");
            }
        }
    }

    @Test
    public void includedToolbarBindsInsideTheScreen() {
        // mainToolbar is the binding of the toolbar layout included in the main screen.
        ActivityMainBinding screen = ActivityMainBinding.inflate(inflater);
        ToolbarBinding toolbar = screen.mainToolbar;

        assertNotNull(toolbar);
        // The include's root must hang under the screen's root, not be a detached copy.
        assertTrue(isInside(toolbar.getRoot(), screen.getRoot()));
        assertSame(toolbar.appBarLayout, toolbar.getRoot());
        // findViewById from the screen root must return the same instances the include binding
        // holds.
        assertSame(toolbar.toolbar, screen.getRoot().findViewById(R.id.toolbar));
        assertSame(toolbar.leftImageView, screen.getRoot().findViewById(R.id.leftImageView));
        assertSame(toolbar.titleTextView, screen.getRoot().findViewById(R.id.titleTextView));
        // itemTrashLayout is an include inside the toolbar include, and its root's direct parent
        // must be the toolbar view.
        assertSame(toolbar.toolbar, toolbar.itemTrashLayout.getRoot().getParent());
        assertSame(toolbar.itemTrashLayout.trashNumberTextView,
                screen.getRoot().findViewById(R.id.trashNumberTextView));
    }

    @Test
    public void layoutsInflatedWithoutBindingHoldTheViewsTheirFragmentsCast() {
        // These layouts are inflated without a binding, so only the view class at each id is
        // checked with instanceof; a layout that changes one of these classes fails here.
        View image = inflater.inflate(R.layout.fragment_image_detail, null);
        assertTrue(image.findViewById(R.id.imageView) instanceof ZoomableDraweeView);
        assertTrue(image.findViewById(R.id.progressWheel) instanceof ProgressWheel);
        View video = inflater.inflate(R.layout.fragment_video_detail, null);
        assertTrue(video.findViewById(R.id.imageView) instanceof SimpleDraweeView);
        assertNotNull(video.findViewById(R.id.playImageView));
        View onboard = inflater.inflate(R.layout.fragment_onboard, null);
        assertTrue(onboard.findViewById(R.id.imageView) instanceof SimpleDraweeView);
    }

    @Test
    public void newItemBindingsShowTheirVariables() {
        Album album = new Album();
        album.setName("Holiday");
        ItemAlbumOptionBinding albumRow = ItemAlbumOptionBinding.inflate(inflater);
        // The same raw variable id 2 is set for an Album, a User and an Attachment; the assertions
        // hold only if each layout binds its variable under that id.
        albumRow.setVariable(2, album);
        // executePendingBindings applies the new value now instead of waiting for the scheduled
        // rebind.
        albumRow.executePendingBindings();
        assertEquals("Holiday", albumRow.albumNameTextView.getText().toString());

        User user = new User();
        user.setEmail("zoe@example.com");
        ItemUserBinding userBadge = ItemUserBinding.inflate(inflater);
        userBadge.setVariable(2, user);
        userBadge.executePendingBindings();
        assertEquals("Z", ((TextView) ((ViewGroup) userBadge.getRoot()).getChildAt(0)).getText().toString());

        Attachment attachment = new Attachment();
        attachment.setSelected(true);
        ItemAttachmentCoverPhotoBinding cover = ItemAttachmentCoverPhotoBinding.inflate(inflater);
        cover.setVariable(2, attachment);
        cover.executePendingBindings();
        // The second child of itemLayout is the view whose visibility follows the selected flag.
        View overlay = cover.itemLayout.getChildAt(1);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The variable is set again after the change so the binding re-reads it: selected true
        // shows VISIBLE, and false shows GONE.
        attachment.setSelected(false);
        cover.setVariable(2, attachment);
        cover.executePendingBindings();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    /**
     * Walks up the parents until one is not a View, which is the top of the tree; the result is
     * true if root is met, including when view is root itself.
     */
    private static boolean isInside(View view, View root) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) return true;
        }
        return false;
    }
}
