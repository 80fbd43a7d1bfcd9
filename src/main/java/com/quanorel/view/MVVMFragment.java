package com.quanorel.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanorel.viewmodel.ViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment twin of MVVMActivity: binds a layout to the injected view model and forwards lifecycle events
 * to it. The view model may be null, so every forward is guarded.
 */
public abstract class MVVMFragment<B extends ViewDataBinding, V extends ViewModel> extends Fragment {

	private B mBinding;

	/**
	 * View model
	 */
	@Inject
	protected V mViewModel;

	/**
	 * @return the binding, null until setBindingContentView is called
	 */
	public B getBinding() {
		return mBinding;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (mViewModel != null) {
			mViewModel.onCreate();
		}
	}

	/**
	 * As in MVVMActivity, the view model's start and stop follow resume and pause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (mViewModel != null) {
			mViewModel.onStart();
		}
	}

	@Override
	public void onPause() {
		if (mViewModel != null) {
			mViewModel.onStop();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mViewModel != null) {
			mViewModel.onDestroy();
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		if (mViewModel != null) {
			mViewModel.onLowMemory();
		}
	}

	/**
	 * Inflates the layout without attaching it to the container (the fragment manager adds the
	 * returned root), and binds whatever mViewModel holds, so call this after injection.
	 *
	 * @param viewModelId
	 *            the view model BR ID
	 */
	protected void setBindingContentView(LayoutInflater inflater, @Nullable ViewGroup container,
			@LayoutRes int layoutResID, int viewModelId) {
		mBinding = DataBindingUtil.inflate(inflater, layoutResID, container, false);
		mBinding.setVariable(viewModelId, mViewModel);
	}

	/**
	 * Checked first, because EventBus throws when the same subscriber registers twice.
	 */
	protected final void register() {
		EventBus bus = EventBus.getDefault();
		if (!bus.isRegistered(this)) {
			bus.register(this);
		}
	}

	protected final void unregister() {
		EventBus bus = EventBus.getDefault();
		if (bus.isRegistered(this)) {
			bus.unregister(this);
		}
	}
}
