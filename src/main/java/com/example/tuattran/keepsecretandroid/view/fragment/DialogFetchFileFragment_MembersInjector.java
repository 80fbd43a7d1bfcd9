/*
 * Gives a DialogFetchFileFragment its FetchFileViewModel through Dagger's MembersInjector
 * contract. The Provider passed to the constructor, or to create, stays in a final field.
 * injectMembers passes the instance and that provider to
 * MVVMDialogFragment_MembersInjector.injectMViewModel. The fragment's onCreate uses mViewModel
 * right after its inject call.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import com.example.tuattran.keepsecretandroid.viewmodel.main.FetchFileViewModel;
import com.quanorel.view.MVVMDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFetchFileFragment_MembersInjector
    implements MembersInjector<DialogFetchFileFragment> {
  private final Provider<FetchFileViewModel> mViewModelProvider;

  public DialogFetchFileFragment_MembersInjector(
      Provider<FetchFileViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DialogFetchFileFragment> create(
      Provider<FetchFileViewModel> mViewModelProvider) {
    return new DialogFetchFileFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DialogFetchFileFragment instance) {
    // A null instance is refused with a NullPointerException, so no injection is tried on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view model member of the base dialog fragment is the only member set here.
    MVVMDialogFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
