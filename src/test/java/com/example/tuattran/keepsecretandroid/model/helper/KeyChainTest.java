/*
 * Checks the static KeyChain on a fresh SharedPreferences file. Keys that are not set read as
 * null, -1 and false, and each string, int and boolean written reads back unchanged.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyChainTest {

    @Test
    public void storesAndReadsValuesWithTheirUnsetDefaults() {
        // initialize comes first, so the static reads and writes below use this test preferences
        // file.
        KeyChain.initialize(RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE));
        assertNull(KeyChain.get("pin"));
        // The int for a key that is not set is -1 rather than 0, so a stored 0 can be told apart
        // from it.
        assertEquals(-1, KeyChain.getInt("count"));
        assertFalse(KeyChain.getBoolean("flag"));

        KeyChain.set("pin", "1234");
        KeyChain.setInt("count", 3);
        KeyChain.setBoolean("flag", true);

        assertEquals("1234", KeyChain.get("pin"));
        assertEquals(3, KeyChain.getInt("count"));
        assertTrue(KeyChain.getBoolean("flag"));
    }
}
