/*
 * Dagger members injector for the share album option activity. It keeps the view model provider
 * passed to create or the constructor. injectMembers hands that provider and the activity to
 * MVVMActivity_MembersInjector.injectMViewModel, which fills in the activity's view model.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareAlbumOptionActivity_MembersInjector implements MembersInjector<ShareAlbumOptionActivity> {
	private final Provider<ShareAlbumOptionViewModel> mViewModelProvider;

	public ShareAlbumOptionActivity_MembersInjector(Provider<ShareAlbumOptionViewModel> mViewModelProvider) {
		this.mViewModelProvider = mViewModelProvider;
	}

	/**
	 * Static factory that does the same as calling the constructor.
	 */
	public static MembersInjector<ShareAlbumOptionActivity> create(Provider<ShareAlbumOptionViewModel> mViewModelProvider) {
		return new ShareAlbumOptionActivity_MembersInjector(mViewModelProvider);
	}

	@Override
	public void injectMembers(ShareAlbumOptionActivity instance) {
		// A null target fails at once with a NullPointerException, before the provider is used.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
	}
}
