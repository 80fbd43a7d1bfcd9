/*
 * Callbacks a lifecycle tracker implements for background, foreground and resume transitions.
 */
package com.example.tuattran.keepsecretandroid.view.activity;

public interface AppDelegate {

    void appEnterBackground();

    void appEnterForeground();

    void appResume();
}
