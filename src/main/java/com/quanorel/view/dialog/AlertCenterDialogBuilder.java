/*
 * Fluent builder that collects a title, message, button labels and listeners, a font, a bold flag
 * and a cancel flag, then creates an AlertCenterDialog in build. Each setter stores one value and
 * returns the builder, so calls can be chained in any order. Calling a setter again replaces its
 * earlier value, and any value never set stays null or false.
 */
package com.quanorel.view.dialog;

import android.content.Context;
import android.graphics.Typeface;

public class AlertCenterDialogBuilder {

    private Context mContext;
    private String mTitle;
    private String mMessage;
    private String mNoLabel;
    private String mYesLabel;
    private AlertCenterDialogClickListener mPositiveListener;
    private AlertCenterDialogClickListener mNegativeListener;
    private boolean mCancelable;
    private Typeface mTypeface;
    private boolean mBold;

    public AlertCenterDialogBuilder(Context context) {
        mContext = context;
    }

    public AlertCenterDialogBuilder setTitle(String title){
        mTitle = title;
        return this;
    }

    public AlertCenterDialogBuilder setMessage(String message) {
        mMessage = message;
        return this;
    }

    public AlertCenterDialogBuilder setBoldPositiveLabel(boolean bold){
        mBold = bold;
        return this;
    }

    public AlertCenterDialogBuilder setFont(Typeface typeface){
        mTypeface = typeface;
        return this;
    }

    public AlertCenterDialogBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    /**
     * The label and listener are stored together, so one call sets both parts of the button.
     */
    public AlertCenterDialogBuilder setNegativeButton(String label, AlertCenterDialogClickListener listener) {
        mNegativeListener = listener;
        mNoLabel = label;
        return this;
    }

    public AlertCenterDialogBuilder setPositiveButton(String label, AlertCenterDialogClickListener listener) {
        mPositiveListener = listener;
        mYesLabel = label;
        return this;
    }

    /**
     * The six display values go to the constructor first. Both buttons are then set on the new
     * dialog, even when they were never configured, in which case the label and listener passed
     * are null.
     */
    public AlertCenterDialog build() {
        AlertCenterDialog dialog = new AlertCenterDialog(mContext, mTitle, mMessage, mBold, mTypeface, mCancelable);
        dialog.setNegative(mNoLabel, mNegativeListener);
        dialog.setPositive(mYesLabel, mPositiveListener);
        return dialog;
    }
}
