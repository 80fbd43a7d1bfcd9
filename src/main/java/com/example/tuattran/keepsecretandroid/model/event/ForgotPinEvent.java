package com.example.tuattran.keepsecretandroid.model.event;

/**
 * Fire when need to show forgot pin screen
 */
public class ForgotPinEvent {
    /**
     * Carries no data. Receivers act on the event type alone.
     */
    public ForgotPinEvent() {
    }
}
