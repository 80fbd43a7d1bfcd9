/*
 * Drives the fake-PIN screen end to end. A vault with real PIN 1234 is unlocked, the menu is
 * opened from the main screen's left icon, and the fake_pin row is tapped. The test first checks
 * the premium alert for a user without a subscription. It then stores a lifetime product, checks
 * that a pattern PIN type is refused, sets a fake PIN through the lock dialog and opens the decoy
 * albums. The shared Screens helper is reset at the start and again in the @After hook.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.Screens;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.model.repositories.SubscriptionProductRepository;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumFakeActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class FakePinActivityTest {

    /** Basic gets the upgrade alert; premium changes the fake PIN (not to the real one) and opens the decoy albums. */
    @After
    public void forget() {
        Screens.reset();
    }

    @Test
    public void changesTheFakePinAndOpensTheDecoyContentWhenPremium() {
        Screens.reset();
        // Onboarding is marked as seen before launch, and the test expects the launched main
        // screen to show the lock dialog that Screens.lock returns.
        KeyChain.setBoolean("isShownOnboard", true);
        Setting setting = new Setting();
        // The real PIN 1234 is typed at the lock below and reused later to check that a fake PIN
        // equal to it is refused.
        setting.setPassword("1234");
        Setting.setDefault(setting);
        Activity main = Screens.launch();
        Screens.type(Screens.lock(main), "1234");
        // Waits 1000 ms so the unlock finishes before the menu icon is tapped.
        Screens.idle(1000);
        main.findViewById(R.id.leftImageView).performClick();
        Screens.idle();
        // The menu is the screen opened after main, and tapping its row titled with the fake_pin
        // string must open FakePinActivity.
        Activity screen = Screens.tap(Screens.next(main), main.getString(R.string.fake_pin));
        assertTrue(screen instanceof FakePinActivity);

        screen.findViewById(R.id.changeFakePinButton).performClick();
        // With no subscription stored, the change button only raises the premium alert, and its
        // negative button dismisses it.
        assertEquals(screen.getString(R.string.premium_feature_allow_message), Screens.alertMessage());
        Screens.alertButton(R.id.alertCenterNegative);

        // Premium, as only test code may grant it.
        SubscriptionProduct lifetime = new SubscriptionProduct();
        // A random id lets the finally block delete exactly this product.
        lifetime.setId(UUID.randomUUID().toString());
        lifetime.setType("Lifetime");
        SubscriptionProductRepository products = new SubscriptionProductRepository();
        products.add(lifetime, true);
        try {
            // While the PIN type is Pattern the change is refused with the switch-to-number alert,
            // so the type is set back to Numeric before retrying.
            Setting.getDefault().setPinType("Pattern");
            screen.findViewById(R.id.changeFakePinButton).performClick();
            assertEquals(screen.getString(R.string.switch_to_number_to_change_fake_pin), Screens.alertMessage());
            Screens.alertButton(R.id.alertCenterPositive);
            Setting.getDefault().setPinType("Numeric");

            screen.findViewById(R.id.changeFakePinButton).performClick();
            Screens.idle();
            DialogLockFragment lock = Screens.lock(screen);
            // The real PIN is entered and confirmed as the fake one, and the dialog rejects it
            // with the message checked below.
            Screens.type(lock, "1234");
            Screens.type(lock, "1234");
            TextView message = lock.getDialog().findViewById(R.id.messageTextView);
            assertEquals("Real PIN cannot start with your fake PIN", message.getText().toString());
            Screens.type(lock, "2468");
            Screens.type(lock, "2468");
            // Waits 1000 ms so the dialog can save and close before the stored fake PIN is read.
            Screens.idle(1000);
            assertEquals("2468", Setting.getDefault().getFakePinPassword());

            // Showing content from this screen opens the decoy album screen and puts the setting
            // into fake-PIN mode.
            assertTrue(Screens.tap(screen, screen.getString(R.string.screen_show_content)) instanceof AlbumFakeActivity);
            assertTrue(Setting.getDefault().isInFakePinMode());
        } finally {
            // Removes the lifetime product even when an assertion fails, so later tests do not see
            // it.
            products.delete(lifetime.getId());
        }
    }
}
