/*
 * Fills the view model of a BaseMenuActivity under Dagger's MembersInjector contract. The stored
 * Provider comes from create or the constructor. injectMembers throws NullPointerException for a
 * null activity, otherwise it delegates to MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.base;

import android.databinding.ViewDataBinding;

import com.quanorel.view.MVVMActivity_MembersInjector;
import com.quanorel.viewmodel.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMenuActivity_MembersInjector<B extends ViewDataBinding, V extends ViewModel>
    implements MembersInjector<BaseMenuActivity<B, V>> {
  private final Provider<V> mViewModelProvider;

  public BaseMenuActivity_MembersInjector(Provider<V> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <B extends ViewDataBinding, V extends ViewModel> MembersInjector<BaseMenuActivity<B, V>> create(
      Provider<V> mViewModelProvider) {
    return new BaseMenuActivity_MembersInjector<B, V>(mViewModelProvider);
  }

  @Override
  public void injectMembers(BaseMenuActivity<B, V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
