/*
 * Dagger members injector for the video player activity. It keeps the view model provider given at
 * construction. injectMembers passes that provider and the activity to
 * MVVMActivity_MembersInjector.injectMViewModel, which sets the activity's view model.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import com.example.tuattran.keepsecretandroid.viewmodel.main.VideoPlayerViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
	private final Provider<VideoPlayerViewModel> mViewModelProvider;

	public VideoPlayerActivity_MembersInjector(Provider<VideoPlayerViewModel> mViewModelProvider) {
		this.mViewModelProvider = mViewModelProvider;
	}

	/**
	 * Static factory that does the same as calling the constructor.
	 */
	public static MembersInjector<VideoPlayerActivity> create(Provider<VideoPlayerViewModel> mViewModelProvider) {
		return new VideoPlayerActivity_MembersInjector(mViewModelProvider);
	}

	@Override
	public void injectMembers(VideoPlayerActivity instance) {
		// Rejects a null activity with a NullPointerException before touching the provider.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
	}
}
