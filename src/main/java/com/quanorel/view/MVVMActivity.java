/*
 * Base activity that links an injected view model to the activity lifecycle and to a data-binding
 * layout. Lifecycle callbacks forward to the view model: onResume becomes onStart, onPause becomes
 * onStop, and onCreate, onDestroy, onLowMemory and successful activity results pass through. Each
 * forward is skipped while mViewModel is null. A subclass should have mViewModel injected before
 * calling setBindingContentView, then may call setToolbar, setTitle and setTitleIcon. The
 * event-bus helpers all work on the default EventBus instance.
 */
package com.quanorel.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanorel.viewmodel.ViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class MVVMActivity<B extends ViewDataBinding, V extends ViewModel> extends AppCompatActivity {

	static {
		// Runs once when the class loads, before any subclass inflates a layout, so AppCompat can
		// load vector drawables referenced from resources.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	/**
	 * Null until setBindingContentView runs.
	 */
	private B mBinding;

	/**
	 * Null until setToolbar runs, and stays null if that id is not found.
	 */
	private Toolbar mToolbar;

	/**
	 * View model
	 */
	@Inject
	protected V mViewModel;

	/**
	 * @return the toolbar
	 */
	public Toolbar getToolbar() {
		return mToolbar;
	}

	/**
	 * @return the binding
	 */
	public B getBinding() {
		return mBinding;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The view model receives onCreate only if it was injected before this point; a subclass
		// that injects after calling super.onCreate skips this event.
		super.onCreate(savedInstanceState);
		// trigger on create event
		if (mViewModel != null) {
			mViewModel.onCreate();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// trigger on start event
		if (mViewModel != null) {
			// Tied to onResume rather than onStart, so it fires each time the activity returns to
			// the foreground.
			mViewModel.onStart();
		}
	}

	@Override
	protected void onPause() {
		// trigger on stop event
		if (mViewModel != null) {
			// The view model is notified before super.onPause, the reverse of the order used in
			// onResume.
			mViewModel.onStop();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Here super runs first, so the view model sees onDestroy after the activity's own
		// teardown.
		super.onDestroy();
		// trigger on destroy event
		if (mViewModel != null) {
			mViewModel.onDestroy();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results reach the view model, and the Intent data is not passed on; a
		// cancelled result is dropped.
		if(resultCode == RESULT_OK) {
			if(mViewModel != null) {
				mViewModel.onResult(requestCode, resultCode);
			}
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// trigger on low memory event
		if (mViewModel != null) {
			mViewModel.onLowMemory();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The Up button goes through the navigator's goBack; without a view model the activity
		// just finishes. Both paths return true to mark the item as handled.
		switch (item.getItemId()) {
			case android.R.id.home:
				if (mViewModel != null) {
					mViewModel.getNavigator().goBack();
				} else {
					finish();
				}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * @param layoutResID
	 *            the activity layout resource id
	 * @param viewModelId
	 *            the view model BR ID
	 */
	protected void setBindingContentView(@LayoutRes int layoutResID, int viewModelId) {
		// Inflates the layout as the content view and binds mViewModel to the given variable id,
		// e.g. BR.viewModel (6); if called before injection, the variable is set to null.
		mBinding = DataBindingUtil.setContentView(this, layoutResID);
		mBinding.setVariable(viewModelId, mViewModel);
	}

	/**
	 * @param toolbarResId
	 *            the toolbar resource id
	 * @param homeAsUp
	 *            flag to show the home as up button
	 */
	protected void setToolbar(@IdRes int toolbarResId, boolean homeAsUp) {
		// If the id is not found, any existing action bar from the theme is kept and still gets
		// the flags below.
		mToolbar = (Toolbar) findViewById(toolbarResId);
		if (mToolbar != null) {
			setSupportActionBar(mToolbar);
		}
		if (homeAsUp) {
			ActionBar bar = getSupportActionBar();
			if (bar != null) {
				bar.setHomeButtonEnabled(true);
				bar.setDisplayHomeAsUpEnabled(true);
			}
		} else {
			// This branch also hides the title, while the homeAsUp branch leaves the title setting
			// as it is.
			ActionBar bar = getSupportActionBar();
			if (bar != null) {
				bar.setHomeButtonEnabled(false);
				bar.setDisplayHomeAsUpEnabled(false);
				bar.setDisplayShowTitleEnabled(false);
			}
		}
	}

	/**
	 * @param titleId
	 *            the title id
	 * @param title
	 *            the title string resource id
	 */
	protected void setTitle(@IdRes int titleId, @StringRes int title) {
		// Resolves the string resource, then hands off to the String overload.
		setTitle(titleId, getString(title));
	}

	/**
	 * @param titleId
	 *            the title id
	 * @param title
	 *            the title
	 */
	protected void setTitle(@IdRes int titleId, String title) {
		// Clears the activity's own title so that only the custom TextView shows text.
		setTitle("");
		TextView textViewTitle = (TextView) findViewById(titleId);
		if (textViewTitle != null) {
			// A null title hides the view; any non-null title, even an empty one, shows it.
			textViewTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
			if (titleId > -1 && title != null) {
				textViewTitle.setText(title);
			}
		}
	}

	/**
	 * @param titleIconId
	 *            the title icon id
	 * @param icon
	 *            the icon
	 */
	protected void setTitleIcon(@IdRes int titleIconId, @DrawableRes int icon) {
		ImageView imageViewLogo = (ImageView) findViewById(titleIconId);
		if (imageViewLogo != null) {
			// An icon of -1 or below hides the image and leaves its old drawable in place; any
			// other value shows it and sets the resource.
			imageViewLogo.setVisibility(icon > -1 ? View.VISIBLE : View.GONE);
			if (icon > -1) {
				imageViewLogo.setImageResource(icon);
			}
		}
	}

	protected final void register() {
		EventBus bus = EventBus.getDefault();
		// The isRegistered check lets register be called repeatedly, since EventBus throws when
		// the same subscriber registers twice.
		if (!bus.isRegistered(this)) {
			bus.register(this);
		}
	}

	protected final void unregister() {
		EventBus bus = EventBus.getDefault();
		// Likewise, unregistering when not registered does nothing.
		if (bus.isRegistered(this)) {
			bus.unregister(this);
		}
	}

	protected final void post(@NonNull Object event) {
		EventBus.getDefault().post(event);
	}

	protected final void postSticky(@NonNull Object event) {
		// Sticky events stay on the bus and are also delivered to subscribers that register later,
		// until removed.
		EventBus.getDefault().postSticky(event);
	}

	protected final void removeSticky(@NonNull Object event) {
		// Drops the stored sticky event of this type only if it equals the given object.
		EventBus.getDefault().removeStickyEvent(event);
	}
}
