/*
 * Dagger members injector for the fake PIN activity. It keeps the given view model provider.
 * injectMembers passes it and the activity to MVVMActivity_MembersInjector.injectMViewModel, which
 * sets the activity's view model.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.FakePinViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FakePinActivity_MembersInjector implements MembersInjector<FakePinActivity> {
	private final Provider<FakePinViewModel> mViewModelProvider;

	public FakePinActivity_MembersInjector(Provider<FakePinViewModel> mViewModelProvider) {
		this.mViewModelProvider = mViewModelProvider;
	}

	/**
	 * Static factory; the same as the constructor.
	 */
	public static MembersInjector<FakePinActivity> create(Provider<FakePinViewModel> mViewModelProvider) {
		return new FakePinActivity_MembersInjector(mViewModelProvider);
	}

	@Override
	public void injectMembers(FakePinActivity instance) {
		// A null activity throws a NullPointerException before any injection.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
	}
}
