/*
 * Dagger members injector for the email activity. It stores the view model provider passed in.
 * injectMembers gives that provider and the activity to
 * MVVMActivity_MembersInjector.injectMViewModel, which sets the activity's view model.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.EmailViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailActivity_MembersInjector implements MembersInjector<EmailActivity> {
	private final Provider<EmailViewModel> mViewModelProvider;

	public EmailActivity_MembersInjector(Provider<EmailViewModel> mViewModelProvider) {
		this.mViewModelProvider = mViewModelProvider;
	}

	/**
	 * Static factory; the same as the constructor.
	 */
	public static MembersInjector<EmailActivity> create(Provider<EmailViewModel> mViewModelProvider) {
		return new EmailActivity_MembersInjector(mViewModelProvider);
	}

	@Override
	public void injectMembers(EmailActivity instance) {
		// A null activity causes a NullPointerException before the provider is used.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
	}
}
