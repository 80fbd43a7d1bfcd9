/*
 * Fills PhotoPickerActivity's members for dagger. A Provider of PhotoPickerViewModel is kept, and
 * injectMembers passes the activity with that provider to
 * MVVMActivity_MembersInjector.injectMViewModel. create is a static factory equivalent to the
 * constructor. A null activity causes a NullPointerException instead of injection.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoPickerActivity_MembersInjector
    implements MembersInjector<PhotoPickerActivity> {
  private final Provider<PhotoPickerViewModel> mViewModelProvider;

  public PhotoPickerActivity_MembersInjector(Provider<PhotoPickerViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<PhotoPickerActivity> create(
      Provider<PhotoPickerViewModel> mViewModelProvider) {
    return new PhotoPickerActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(PhotoPickerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
