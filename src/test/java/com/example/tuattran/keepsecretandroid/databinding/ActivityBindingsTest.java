/*
 * Runs one test per activity layout binding. Each listed name is turned into a generated binding
 * class. Its static inflate is called through reflection with a themed inflater. The result is
 * then checked for a root registered to it and for non-null view and include fields. The
 * parameterized runner builds a fresh instance per name, so screen holds one name per run.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.example.tuattran.keepsecretandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every screen binding inflates its activity layout and finds each view it holds: a wrong root
 * tag, binding tag, id, include or view class otherwise only shows when the screen opens.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ActivityBindingsTest {

    /**
     * Each entry becomes Activity<name>Binding in this package; a misspelled or removed layout
     * fails with ClassNotFoundException.
     */
    private static final String[] SCREENS = {
            "Account", "AlbumCover", "AlbumFake", "AlbumLock", "AlbumOption", "CompletionLogin", "Email",
            "FakePin", "FilePicker", "ForgotPin", "General", "HelpDetail", "HelpInfo", "Invite",
            "JoinShareAlbum", "Lock", "Login", "Main", "Menu", "NewShareAlbum", "Onboard", "PhotoPicker",
            "PhotoSlider", "PinScreen", "Plan", "PrivateAlbumDetail", "PrivateAlbumSetting", "PrivateCloud",
            "Register", "ShareAlbumDetail", "ShareAlbumOption", "SharedAlbumSetting", "Splash", "SupportView",
            "Synchronization", "Theme", "Trash", "UnlockAllAlbum", "VideoPlayer"};

    /**
     * The name pattern reports each run under its binding class, for example ActivityLockBinding.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "Activity{0}Binding")
    public static Collection<Object[]> screens() {
        List<Object[]> screens = new ArrayList<>();
        for (String screen : SCREENS) {
            screens.add(new Object[] {screen});
        }
        return screens;
    }

    private final String screen;

    public ActivityBindingsTest(String screen) {
        this.screen = screen;
    }

    @Test
    public void inflatesWithEveryPublicViewBound() throws Exception {
        Class<?> bindingClass = Class.forName(getClass().getPackage().getName() + ".Activity" + screen + "Binding");
        // The context is themed with AppTheme so layouts that refer to theme attributes can
        // resolve them while inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        // inflate is static, hence the null receiver; an error thrown inside it arrives wrapped in
        // InvocationTargetException and fails the run.
        ViewDataBinding binding = (ViewDataBinding) bindingClass.getMethod("inflate", LayoutInflater.class)
                .invoke(null, inflater);

        // The binding looked up from the root must be this very instance, which holds only if
        // inflate tagged its root with it.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // getFields returns public fields, inherited ones included. Included layouts appear as
        // ViewDataBinding fields and are only checked for null here, not walked into.
        for (Field field : bindingClass.getFields()) {
            boolean view = View.class.isAssignableFrom(field.getType());
            boolean include = ViewDataBinding.class.isAssignableFrom(field.getType());
            if (!Modifier.isStatic(field.getModifiers()) && (view || include)) {
                assertNotNull(bindingClass.getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }
}
