/*
 * Dagger MembersInjector for FilePickerActivity that holds a KeepSecretViewModel provider.
 * injectMembers passes the activity and that provider to
 * MVVMActivity_MembersInjector.injectMViewModel, which performs the view model injection.
 */
package com.example.tuattran.keepsecretandroid.view.filepicker.activity;

import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilePickerActivity_MembersInjector implements MembersInjector<FilePickerActivity> {
  private final Provider<KeepSecretViewModel> mViewModelProvider;

  public FilePickerActivity_MembersInjector(Provider<KeepSecretViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<FilePickerActivity> create(
      Provider<KeepSecretViewModel> mViewModelProvider) {
    return new FilePickerActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(FilePickerActivity instance) {
    // A null instance fails at once with a NullPointerException instead of reaching the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
