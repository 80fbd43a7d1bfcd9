/*
 * Dagger members injector for EditTextDialogFragment. It keeps the KeepSecretViewModel provider it
 * is built with, and injectMembers passes the fragment and that provider to
 * MVVMDialogFragment_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTextDialogFragment_MembersInjector implements MembersInjector<EditTextDialogFragment> {
  private final Provider<KeepSecretViewModel> mViewModelProvider;

  public EditTextDialogFragment_MembersInjector(Provider<KeepSecretViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can hold it as a plain
   * MembersInjector.
   */
  public static MembersInjector<EditTextDialogFragment> create(Provider<KeepSecretViewModel> mViewModelProvider) {
    return new EditTextDialogFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(EditTextDialogFragment instance) {
    // A null fragment throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMDialogFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
