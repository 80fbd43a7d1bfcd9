/*
 * Checks that a first run ends on OnboardActivity's first page: current item 0 of five, the start
 * button gone and the first page's image set. It then draws the screen through
 * AppStart.screenshot, decodes the file again and samples its pixels, so the test also fails when
 * the drawing comes out blank.
 */
package com.example.tuattran.keepsecretandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.example.tuattran.keepsecretandroid.view.activity.main.OnboardActivity;
import com.example.tuattran.keepsecretandroid.view.widget.HoldViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstRunStartsOnTheOnboardingsFirstPageAndDrawsIt() throws Exception {
        Activity screen = AppStart.launch();

        assertEquals(OnboardActivity.class, screen.getClass());
        HoldViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.startButton).getVisibility());
        ImageView firstPage = pager.getChildAt(0).findViewById(R.id.imageView);
        assertNotNull("the first page's image is shown", firstPage.getDrawable());

        File file = AppStart.screenshot(screen, "start-test");
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        Set<Integer> colours = new HashSet<>();
        // Samples every tenth pixel in each direction; at 480x800 that makes 48 by 80, or 3840
        // samples.
        for (int y = 0; y < bitmap.getHeight(); y += 10) {
            for (int x = 0; x < bitmap.getWidth(); x += 10) {
                colours.add(bitmap.getPixel(x, y));
            }
        }
        // More than two distinct colours, so a plain background with a single other colour still
        // counts as blank.
        assertTrue("screenshot is blank", colours.size() > 2);
    }
}
