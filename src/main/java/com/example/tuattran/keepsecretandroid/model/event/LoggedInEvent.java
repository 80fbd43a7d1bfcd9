package com.example.tuattran.keepsecretandroid.model.event;

/**
 * Fire when user logged in
 */
public class LoggedInEvent {
    /**
     * Carries no data. Receivers act on the event type alone.
     */
    public LoggedInEvent() {
    }
}
