/*
 * Gives a DialogFeatureFragment its KeepSecretViewModel through Dagger's MembersInjector contract.
 * The Provider passed to the constructor, or to create, is held in a final field. injectMembers
 * passes the instance and that provider to MVVMDialogFragment_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFeatureFragment_MembersInjector
    implements MembersInjector<DialogFeatureFragment> {
  private final Provider<KeepSecretViewModel> mViewModelProvider;

  public DialogFeatureFragment_MembersInjector(Provider<KeepSecretViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DialogFeatureFragment> create(
      Provider<KeepSecretViewModel> mViewModelProvider) {
    return new DialogFeatureFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DialogFeatureFragment instance) {
    // A null instance fails with a NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the view model member of the base dialog fragment is set by this call.
    MVVMDialogFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
