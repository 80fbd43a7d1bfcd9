/*
 * Supplies the view model to a BaseAlbumDetailActivity under Dagger's MembersInjector contract.
 * create or the constructor stores a Provider of the view model. injectMembers rejects a null
 * activity with a NullPointerException. It then passes the activity and provider to
 * MVVMActivity_MembersInjector.injectMViewModel, which fills the activity's view model field.
 */
package com.example.tuattran.keepsecretandroid.view.activity.base;

import android.databinding.ViewDataBinding;

import com.quanorel.view.MVVMActivity_MembersInjector;
import com.quanorel.viewmodel.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAlbumDetailActivity_MembersInjector<B extends ViewDataBinding,
    V extends ViewModel>
    implements MembersInjector<BaseAlbumDetailActivity<B, V>> {
  /**
   * Kept for the injector's lifetime and passed on unchanged by each injectMembers call.
   */
  private final Provider<V> mViewModelProvider;

  public BaseAlbumDetailActivity_MembersInjector(Provider<V> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <B extends ViewDataBinding, V extends ViewModel> MembersInjector<BaseAlbumDetailActivity<B, V>> create(
      Provider<V> mViewModelProvider) {
    return new BaseAlbumDetailActivity_MembersInjector<B, V>(mViewModelProvider);
  }

  @Override
  public void injectMembers(BaseAlbumDetailActivity<B, V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
