/*
 * Injects the view model into a BasePickerActivity under Dagger's MembersInjector contract. The
 * Provider given to create or the constructor is kept. injectMembers throws NullPointerException
 * on a null activity, then calls MVVMActivity_MembersInjector.injectMViewModel with that provider.
 */
package com.example.tuattran.keepsecretandroid.view.activity.base;

import android.databinding.ViewDataBinding;

import com.quanorel.view.MVVMActivity_MembersInjector;
import com.quanorel.viewmodel.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePickerActivity_MembersInjector<B extends ViewDataBinding,
    V extends ViewModel>
    implements MembersInjector<BasePickerActivity<B, V>> {
  private final Provider<V> mViewModelProvider;

  public BasePickerActivity_MembersInjector(Provider<V> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <B extends ViewDataBinding, V extends ViewModel> MembersInjector<BasePickerActivity<B, V>> create(
      Provider<V> mViewModelProvider) {
    return new BasePickerActivity_MembersInjector<B, V>(mViewModelProvider);
  }

  @Override
  public void injectMembers(BasePickerActivity<B, V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
