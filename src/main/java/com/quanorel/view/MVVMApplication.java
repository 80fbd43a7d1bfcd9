package com.quanorel.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base application that registers itself for the activity lifecycle and remembers the latest
 * created or resumed activity, which the navigator starts pages from. The reference is weak, so a
 * destroyed activity is never kept alive.
 */
public abstract class MVVMApplication extends Application implements Application.ActivityLifecycleCallbacks {

	private WeakReference<Activity> mCurrentActivity;

	private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

	/**
	 * A current activity that is finishing hands over to the latest created one still alive, as
	 * when a page closes and tells the page below it to close too.
	 *
	 * @return the current activity, or null when none is alive
	 */
	public Activity getCurrentActivity() {
		Activity current = mCurrentActivity != null ? mCurrentActivity.get() : null;
		for (int i = mActivities.size() - 1; current != null && current.isFinishing() && i >= 0; i--) {
			Activity below = mActivities.get(i).get();
			if (below != null && !below.isFinishing()) {
				return below;
			}
		}
		return current;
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
		mActivities.add(mCurrentActivity);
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
		if (mCurrentActivity != null && mCurrentActivity.get() == activity) {
			mCurrentActivity = null;
		}
		for (int i = mActivities.size() - 1; i >= 0; i--) {
			if (mActivities.get(i).get() == null || mActivities.get(i).get() == activity) {
				mActivities.remove(i);
			}
		}
	}
}
