package com.quanorel.view;

import android.os.Bundle;

/**
 * Page navigation and dialog services. Pages are addressed by int keys, each mapped to a class
 * through configure.
 */
public interface Navigator {
	/**
	 * @return instance to the application
	 */
	MVVMApplication getApplication();

	/**
	 * @return the current page key
	 */
	int getCurrentKey();

	/**
	 * @param key
	 *            the page key
	 * @param clazz
	 *            the class for the page
	 */
	void configure(int key, Class clazz);

	/**
	 * @param key
	 *            the page key
	 */
	void showPage(int key);

	/**
	 * @param key
	 *            the page key
	 * @param flags
	 *            the flags
	 */
	void showPage(int key, int flags);

	/**
	 * @param key
	 *            the page key
	 * @param bundle
	 *            the parameter bundle
	 */
	void showPage(int key, Bundle bundle);

	/**
	 * MVVMActivity calls this when the action bar Up button is pressed and a view model exists.
	 */
	void goBack();

	/**
	 * @param ignoreSavedInstanceState
	 *            the flag indicating to ignore the saved instance state
	 */
	void goBack(boolean ignoreSavedInstanceState);

	void showBusyIndicator();

	void hideBusyIndicator();

	void beginIgnoreEvent();

	void endIgnoreEvent();

	/**
	 * @param message
	 *            the message to be displayed
	 */
	void showMessage(String message);

	/**
	 * @param title
	 *            the title of the alert box
	 * @param message
	 *            the message to be displayed
	 * @param positiveText
	 *            the positive button text
	 * @param callback
	 *            the callback to be invoked with the result
	 */
	void showMessage(String title, String message, String positiveText, Callback callback);

	/**
	 * @param title
	 *            the title of the alert box
	 * @param message
	 *            the message to be displayed
	 * @param positiveText
	 *            the positive button text
	 * @param negativeText
	 *            the negative button text
	 * @param callback
	 *            the callback to be invoked with the result
	 */
	void showMessage(String title, String message, String positiveText, String negativeText, Callback callback);
}
