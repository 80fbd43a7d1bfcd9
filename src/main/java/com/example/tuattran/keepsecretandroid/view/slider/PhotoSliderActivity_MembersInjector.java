package com.example.tuattran.keepsecretandroid.view.slider;

import com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that puts a view model from its Provider into a PhotoSliderActivity. It
 * delegates to the base activity's injector for the mViewModel field, and it rejects a null
 * activity with a NullPointerException before anything is injected.
 */
public final class PhotoSliderActivity_MembersInjector
    implements MembersInjector<PhotoSliderActivity> {
  private final Provider<PhotoSliderViewModel> mViewModelProvider;

  public PhotoSliderActivity_MembersInjector(Provider<PhotoSliderViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<PhotoSliderActivity> create(
      Provider<PhotoSliderViewModel> mViewModelProvider) {
    return new PhotoSliderActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(PhotoSliderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
