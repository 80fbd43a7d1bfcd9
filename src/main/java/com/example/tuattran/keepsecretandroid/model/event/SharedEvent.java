/*
 * Carries one shared flag, set at construction but changeable later through setIsShared.
 */
package com.example.tuattran.keepsecretandroid.model.event;

public class SharedEvent {
    private boolean mIsShared;

    public SharedEvent(boolean isShared) {
        mIsShared = isShared;
    }

    public boolean isShared() {
        return mIsShared;
    }

    public void setIsShared(boolean isShared) {
        mIsShared = isShared;
    }
}
