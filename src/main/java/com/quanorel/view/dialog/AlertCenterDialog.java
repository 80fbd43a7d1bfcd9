package com.quanorel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quanorel.R;

/**
 * A message dialog with centred title and message and up to two buttons. A null title, message or
 * button label hides that view. A button click dismisses the dialog, then calls its listener, if
 * any.
 */
public class AlertCenterDialog extends Dialog {

    /**
     * @param boldPositive
     *            shows the positive label in bold
     * @param typeface
     *            the font of every text, or null for the default one
     */
    public AlertCenterDialog(Context context, String title, String message, boolean boldPositive,
                             Typeface typeface, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert_center);
        setCancelable(cancelable);
        setText(R.id.alertCenterTitle, title).setTypeface(typeface, Typeface.BOLD);
        setText(R.id.alertCenterMessage, message).setTypeface(typeface, Typeface.NORMAL);
        text(R.id.alertCenterNegative).setTypeface(typeface, Typeface.NORMAL);
        text(R.id.alertCenterPositive).setTypeface(typeface, boldPositive ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setPositive(String label, AlertCenterDialogClickListener listener) {
        setButton(R.id.alertCenterPositive, label, listener);
    }

    public void setNegative(String label, AlertCenterDialogClickListener listener) {
        setButton(R.id.alertCenterNegative, label, listener);
    }

    private void setButton(int id, String label, AlertCenterDialogClickListener listener) {
        setText(id, label).setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onClick(this);
            }
        });
    }

    private TextView setText(int id, String text) {
        TextView view = text(id);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        view.setText(text);
        return view;
    }

    private TextView text(int id) {
        return (TextView) findViewById(id);
    }
}
