/*
 * Gives a DialogLockFragment its LockViewModel through Dagger's MembersInjector contract. The
 * Provider passed to the constructor, or to the static create method, is kept in a final field.
 * injectMembers passes the instance and that provider to
 * MVVMDialogFragment_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel;
import com.quanorel.view.MVVMDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogLockFragment_MembersInjector
    implements MembersInjector<DialogLockFragment> {
  private final Provider<LockViewModel> mViewModelProvider;

  public DialogLockFragment_MembersInjector(Provider<LockViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DialogLockFragment> create(
      Provider<LockViewModel> mViewModelProvider) {
    return new DialogLockFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DialogLockFragment instance) {
    // A null instance is rejected with a NullPointerException before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the view model member of the base dialog fragment is set by this call.
    MVVMDialogFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
