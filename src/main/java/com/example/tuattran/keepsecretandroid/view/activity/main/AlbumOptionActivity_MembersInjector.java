/*
 * Supplies AlbumOptionActivity's members for dagger. It stores a Provider of AlbumOptionViewModel,
 * and injectMembers hands the activity together with that provider to
 * MVVMActivity_MembersInjector.injectMViewModel. create is a static shortcut for the constructor.
 * Passing null throws NullPointerException before anything is injected.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumOptionActivity_MembersInjector
    implements MembersInjector<AlbumOptionActivity> {
  private final Provider<AlbumOptionViewModel> mViewModelProvider;

  public AlbumOptionActivity_MembersInjector(Provider<AlbumOptionViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<AlbumOptionActivity> create(
      Provider<AlbumOptionViewModel> mViewModelProvider) {
    return new AlbumOptionActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(AlbumOptionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
