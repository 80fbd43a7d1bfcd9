/*
 * Supplies a MainActivity with its MainViewModel: the provider given to the constructor or to
 * create is kept, and injectMembers passes the activity together with that provider to
 * MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid;

import com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> mViewModelProvider;

  public MainActivity_MembersInjector(Provider<MainViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainViewModel> mViewModelProvider) {
    return new MainActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
