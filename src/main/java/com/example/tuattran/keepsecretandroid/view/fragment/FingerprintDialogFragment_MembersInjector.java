/*
 * Dagger members injector for FingerprintDialogFragment. It holds a KeepSecretViewModel provider,
 * and injectMembers hands the fragment and that provider to
 * MVVMDialogFragment_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintDialogFragment_MembersInjector implements MembersInjector<FingerprintDialogFragment> {
  private final Provider<KeepSecretViewModel> mViewModelProvider;

  public FingerprintDialogFragment_MembersInjector(Provider<KeepSecretViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<FingerprintDialogFragment> create(Provider<KeepSecretViewModel> mViewModelProvider) {
    // Static factory with the same effect as the constructor.
    return new FingerprintDialogFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(FingerprintDialogFragment instance) {
    // Rejects a null fragment before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMDialogFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
