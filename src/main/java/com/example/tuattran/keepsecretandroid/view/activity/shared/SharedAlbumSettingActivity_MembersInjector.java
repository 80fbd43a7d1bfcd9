/*
 * Dagger members injector for the shared album settings activity: create wraps a view model
 * provider, and injectMembers fills the activity's view model field from it.
 */
package com.example.tuattran.keepsecretandroid.view.activity.shared;

import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedAlbumSettingActivity_MembersInjector
    implements MembersInjector<SharedAlbumSettingActivity> {
  private final Provider<SharedAlbumSettingViewModel> mViewModelProvider;

  public SharedAlbumSettingActivity_MembersInjector(
      Provider<SharedAlbumSettingViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SharedAlbumSettingActivity> create(
      Provider<SharedAlbumSettingViewModel> mViewModelProvider) {
    return new SharedAlbumSettingActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SharedAlbumSettingActivity instance) {
    // A null activity is rejected with an exception before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The view model field belongs to the MVVM base activity, so the base injector's static
      // helper sets it.
      MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
    }
  }
}
