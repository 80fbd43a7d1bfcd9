/*
 * Gives a DialogPlanDetailFragment its KeepSecretViewModel through Dagger's MembersInjector
 * contract. The Provider passed to the constructor, or to create, is stored in a final field.
 * injectMembers passes the instance and that provider to
 * MVVMDialogFragment_MembersInjector.injectMViewModel, which the fragment's onCreate reaches
 * through its inject call.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogPlanDetailFragment_MembersInjector
    implements MembersInjector<DialogPlanDetailFragment> {
  private final Provider<KeepSecretViewModel> mViewModelProvider;

  public DialogPlanDetailFragment_MembersInjector(
      Provider<KeepSecretViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DialogPlanDetailFragment> create(
      Provider<KeepSecretViewModel> mViewModelProvider) {
    return new DialogPlanDetailFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DialogPlanDetailFragment instance) {
    // A null instance throws NullPointerException at once, so the base injector is not called with
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Nothing on the fragment other than the base view model member is set here.
    MVVMDialogFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
