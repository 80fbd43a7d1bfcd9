package com.quanorel.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.WindowManager;

import com.quanorel.view.dialog.AlertCenterDialogBuilder;

import java.lang.ref.WeakReference;

/**
 * Navigator that works on the application's current activity: pages are activities started from
 * it, going back finishes or backs out of it, and dialogs are shown over it. While events are
 * ignored (between beginIgnoreEvent and the matching endIgnoreEvent) the current window takes no
 * touches and showPage and goBack do nothing.
 */
public class NavigatorImpl implements Navigator {

	private final MVVMApplication mApplication;

	private final SparseArray<Class> mPages = new SparseArray<>();

	private BusyIndicator mBusyIndicator;

	private int mIgnoreEventCount;

	private WeakReference<Activity> mIgnoringActivity;

	public NavigatorImpl(MVVMApplication application) {
		mApplication = application;
	}

	@Override
	public MVVMApplication getApplication() {
		return mApplication;
	}

	/**
	 * @return the key configured for the current activity's class, or -1
	 */
	@Override
	public int getCurrentKey() {
		Activity activity = mApplication.getCurrentActivity();
		int index = activity != null ? mPages.indexOfValue(activity.getClass()) : -1;
		return index >= 0 ? mPages.keyAt(index) : -1;
	}

	@Override
	public void configure(int key, Class clazz) {
		mPages.put(key, clazz);
	}

	@Override
	public void showPage(int key) {
		showPage(key, 0, null);
	}

	@Override
	public void showPage(int key, int flags) {
		showPage(key, flags, null);
	}

	@Override
	public void showPage(int key, Bundle bundle) {
		showPage(key, 0, bundle);
	}

	/**
	 * Starts from the application in a new task when no activity is current.
	 *
	 * @throws IllegalArgumentException
	 *             when no page is configured for the key
	 */
	private void showPage(int key, int flags, Bundle bundle) {
		Class clazz = mPages.get(key);
		if (clazz == null) {
			throw new IllegalArgumentException("No page configured for key " + key);
		}
		if (mIgnoreEventCount > 0) {
			return;
		}
		Activity activity = mApplication.getCurrentActivity();
		Context context = activity != null ? activity : mApplication;
		Intent intent = new Intent(context, clazz);
		intent.addFlags(activity != null ? flags : flags | Intent.FLAG_ACTIVITY_NEW_TASK);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		context.startActivity(intent);
	}

	@Override
	public void goBack() {
		goBack(false);
	}

	/**
	 * @param ignoreSavedInstanceState
	 *            true finishes the activity at once; false goes through its back handling
	 *            (fragment back stack, overridden onBackPressed), which finishes it by default
	 */
	@Override
	public void goBack(boolean ignoreSavedInstanceState) {
		Activity activity = mApplication.getCurrentActivity();
		if (activity == null || mIgnoreEventCount > 0) {
			return;
		}
		if (ignoreSavedInstanceState) {
			activity.finish();
		} else {
			activity.onBackPressed();
		}
	}

	@Override
	public void showBusyIndicator() {
		Activity activity = availableActivity();
		if (activity == null || (mBusyIndicator != null && mBusyIndicator.isShowing())) {
			return;
		}
		mBusyIndicator = new BusyIndicator(activity);
		mBusyIndicator.show();
	}

	@Override
	public void hideBusyIndicator() {
		if (mBusyIndicator != null) {
			if (mBusyIndicator.isShowing()) {
				mBusyIndicator.dismiss();
			}
			mBusyIndicator = null;
		}
	}

	/**
	 * Calls nest; only the first blocks touches on the current window.
	 */
	@Override
	public void beginIgnoreEvent() {
		if (mIgnoreEventCount++ == 0) {
			Activity activity = mApplication.getCurrentActivity();
			if (activity != null) {
				activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				mIgnoringActivity = new WeakReference<>(activity);
			}
		}
	}

	/**
	 * The last matching call gives touches back to the window the first call blocked. Extra calls
	 * are ignored.
	 */
	@Override
	public void endIgnoreEvent() {
		if (mIgnoreEventCount == 0 || --mIgnoreEventCount > 0) {
			return;
		}
		Activity activity = mIgnoringActivity != null ? mIgnoringActivity.get() : null;
		if (activity != null) {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		}
		mIgnoringActivity = null;
	}

	@Override
	public void showMessage(String message) {
		showMessage(null, message, mApplication.getString(android.R.string.ok), null, null);
	}

	@Override
	public void showMessage(String title, String message, String positiveText, Callback callback) {
		showMessage(title, message, positiveText, null, callback);
	}

	/**
	 * Nothing is shown when no activity is available. The positive button answers true, the
	 * negative one false; a null callback is allowed.
	 */
	@Override
	public void showMessage(String title, String message, String positiveText, String negativeText,
			Callback callback) {
		Activity activity = availableActivity();
		if (activity == null) {
			return;
		}
		new AlertCenterDialogBuilder(activity)
				.setTitle(title)
				.setMessage(message)
				.setBoldPositiveLabel(true)
				.setPositiveButton(positiveText, dialog -> {
					if (callback != null) {
						callback.onResult(true);
					}
				})
				.setNegativeButton(negativeText, dialog -> {
					if (callback != null) {
						callback.onResult(false);
					}
				})
				.build()
				.show();
	}

	private Activity availableActivity() {
		return mApplication.isCurrentActivityAvailable() ? mApplication.getCurrentActivity() : null;
	}
}
