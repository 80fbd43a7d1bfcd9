package com.quanorel.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Base application that registers itself for the activity lifecycle and remembers the latest
 * created or resumed activity, which the navigator starts pages from. The reference is weak, so a
 * destroyed activity is never kept alive.
 */
public abstract class MVVMApplication extends Application implements Application.ActivityLifecycleCallbacks {

	private WeakReference<Activity> mCurrentActivity;

	/**
	 * @return the current activity, or null when none is alive
	 */
	public Activity getCurrentActivity() {
		return mCurrentActivity != null ? mCurrentActivity.get() : null;
	}

	/**
	 * @return true when there is a current activity that is not finishing
	 */
	public boolean isCurrentActivityAvailable() {
		Activity activity = getCurrentActivity();
		return activity != null && !activity.isFinishing();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(this);
	}

	@Override
	public void onTerminate() {
		unregisterActivityLifecycleCallbacks(this);
		super.onTerminate();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		mCurrentActivity = new WeakReference<>(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
		mCurrentActivity = new WeakReference<>(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	/**
	 * Forgets the activity only when it is still the current one.
	 */
	@Override
	public void onActivityDestroyed(Activity activity) {
		if (getCurrentActivity() == activity) {
			mCurrentActivity = null;
		}
	}
}
