/*
 * Dagger members injector for LogoutDialogFragment. It stores a KeepSecretViewModel provider, and
 * injectMembers passes the fragment with that provider to
 * MVVMDialogFragment_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutDialogFragment_MembersInjector implements MembersInjector<LogoutDialogFragment> {
  private final Provider<KeepSecretViewModel> mViewModelProvider;

  public LogoutDialogFragment_MembersInjector(Provider<KeepSecretViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<LogoutDialogFragment> create(Provider<KeepSecretViewModel> mViewModelProvider) {
    // Static factory with the same effect as the constructor.
    return new LogoutDialogFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(LogoutDialogFragment instance) {
    // A null fragment is rejected with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMDialogFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
