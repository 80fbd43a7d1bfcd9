package com.example.tuattran.keepsecretandroid.model.event;

/**
 * Event change theme
 */
public class ChangeThemeEvent {
    /**
     * Carries no data. Receivers act on the event type alone.
     */
    public ChangeThemeEvent() {
    }
}
