package com.example.tuattran.keepsecretandroid.model.event;

/**
 * Event when need finish activity
 */
public class FinishEvent {
    /**
     * Carries no data. Receivers act on the event type alone.
     */
    public FinishEvent() {
    }
}
