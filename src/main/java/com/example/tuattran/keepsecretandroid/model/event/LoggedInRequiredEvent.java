package com.example.tuattran.keepsecretandroid.model.event;

/**
 * Fire when need to show logged in screen
 */
public class LoggedInRequiredEvent {
    /**
     * Carries no data. Receivers act on the event type alone.
     */
    public LoggedInRequiredEvent() {
    }
}
