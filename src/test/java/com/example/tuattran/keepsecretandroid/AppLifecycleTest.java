package com.example.tuattran.keepsecretandroid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ComponentCallbacks2;

import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app coming to the foreground asks for the PIN; going to the background keeps the time it left. */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTest {

    @After
    public void forgetThePin() {
        Setting.setDefault(null); // kept in a static beyond this test
    }

    @Test
    public void foregroundAsksForThePinAndBackgroundSavesTheTime() {
        Setting setting = Setting.getDefault();
        setting.setPassword("1234");
        Setting.setDefault(setting);

        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(App.shared().getPushManager().getFragment());

        assertNull(KeyChain.get("lastedTime"));
        App.shared().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertNotNull(KeyChain.get("lastedTime"));
    }
}
