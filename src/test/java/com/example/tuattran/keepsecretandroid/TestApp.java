package com.example.tuattran.keepsecretandroid;

import com.facebook.soloader.SoLoader;

/**
 * The app with Fresco's native loader off: SoLoader cannot start on a desktop JVM, so App.onCreate
 * would fail in Fresco.initialize.
 */
public class TestApp extends App {
    static {
        SoLoader.setInTestMode();
    }
}
