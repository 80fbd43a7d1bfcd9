/*
 * Holds the state of a PIN screen: the password, mode, step, pin type, fake-pin flag and a prompt
 * message. setPinMode picks the starting step through setState, and setState derives the message
 * from the step using string resources. The constructor calls neither, so the message stays empty
 * until one of them runs. Because the message depends on mPinType, set the type before the mode or
 * state. The other setters only store values.
 */
package com.example.tuattran.keepsecretandroid.view.widget.keyboardView;

import android.content.Context;

import com.example.tuattran.keepsecretandroid.R;

public class LockPinManager {
    private Context mContext;
    private String mPassword = "";
    private String mMessage = "";
    private @PinMode String mPinMode = PinMode.VALIDATE;
    private @PinState String mState = PinState.ENTER;
    /**
     * Picks the message table in setState; only "Pattern" and "Numeric" produce a message.
     */
    private String mPinType = "Numeric";
    private boolean mIsFakePin = false;

    public LockPinManager(Context context) {
        mContext = context;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public String getPinMode() {
        return mPinMode;
    }

    public void setPinMode(@PinMode String pinMode) {
        this.mPinMode = pinMode;
        // NEW starts at ENTER; VALIDATE and CHANGE both go to VALIDATION. Switching on a null
        // String throws NullPointerException.
        switch (this.mPinMode) {
            case PinMode.NEW:
                setState(PinState.ENTER);
                break;
            default:
                setState(PinState.VALIDATION);
        }
    }

    public String getState() {
        return mState;
    }

    public void setState(@PinState String state) {
        this.mState = state;
        // For any other pin type, the state still changes but the previous message stays.
        switch (this.mPinType) {
            case "Pattern":
                switch (this.mState) {
                    case PinState.ENTER:
                        setMessage(mContext.getResources().getString(R.string.create_pin));
                        break;
                    case PinState.CONFIRM:
                        setMessage(mContext.getResources().getString(R.string.confirm_pin));
                        break;
                    // VALIDATION lands here. Both pin types map the three states to the same three
                    // strings.
                    default:
                        setMessage(mContext.getResources().getString(R.string.enter_pin));
                }
                break;
            case "Numeric":
                switch (this.mState) {
                    case PinState.ENTER:
                        setMessage(mContext.getResources().getString(R.string.create_pin));
                        break;
                    case PinState.CONFIRM:
                        setMessage(mContext.getResources().getString(R.string.confirm_pin));
                        break;
                    default:
                        setMessage(mContext.getResources().getString(R.string.enter_pin));
                }
                break;
        }
    }

    public String getPinType() {
        return mPinType;
    }

    public void setPinType(String mPinType) {
        // Changing the type does not refresh the message; the next setState call uses it.
        this.mPinType = mPinType;
    }

    public boolean isFakePin() {
        return mIsFakePin;
    }

    public void setIsFakePin(boolean mIsFakePin) {
        this.mIsFakePin = mIsFakePin;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }
}
