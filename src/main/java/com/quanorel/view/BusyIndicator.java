/*
 * A title-less, non-cancelable dialog that shows the dialog_busy layout on a transparent window
 * background; each constructor ends in the same initialize step.
 */
package com.quanorel.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;

import com.quanorel.R;

class BusyIndicator extends Dialog {

	private TextView mTextViewTitle;

	public BusyIndicator(Context context) {
		super(context);
		initialize();
	}

	protected BusyIndicator(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initialize();
	}

	public BusyIndicator(Context context, int themeResId) {
		super(context, themeResId);
		initialize();
	}

	/**
	 * Runs from every constructor so that each instance is set up the same way; the no-title
	 * feature is requested before setContentView, as Android requires.
	 */
	private void initialize() {
		// remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_busy);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// The back key and taps outside cannot dismiss it, so code must close it.
		setCancelable(false);
	}
}
