/*
 * Dagger members injector for the account activity. It holds the view model provider from create
 * or the constructor. injectMembers forwards that provider and the activity to
 * MVVMActivity_MembersInjector.injectMViewModel, which assigns the activity's view model.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.AccountViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
	private final Provider<AccountViewModel> mViewModelProvider;

	public AccountActivity_MembersInjector(Provider<AccountViewModel> mViewModelProvider) {
		this.mViewModelProvider = mViewModelProvider;
	}

	/**
	 * Static factory; the same as the constructor.
	 */
	public static MembersInjector<AccountActivity> create(Provider<AccountViewModel> mViewModelProvider) {
		return new AccountActivity_MembersInjector(mViewModelProvider);
	}

	@Override
	public void injectMembers(AccountActivity instance) {
		// A null activity throws a NullPointerException before injection.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
	}
}
