package com.quanorel.view;

/**
 * Receives the outcome of a message dialog shown through Navigator.showMessage.
 */
public interface Callback {
	/**
	 * @param result
	 *            the result
	 */
	void onResult(boolean result);
}
