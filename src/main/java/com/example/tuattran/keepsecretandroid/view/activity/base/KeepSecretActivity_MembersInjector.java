/*
 * Implements dagger's MembersInjector for the generic KeepSecretActivity. It holds one view-model
 * Provider and, on each injectMembers call, passes the activity and that provider to
 * MVVMActivity_MembersInjector.injectMViewModel. The static create factory and the constructor
 * build the same object. A null activity is rejected with a NullPointerException before anything
 * is passed on.
 */
package com.example.tuattran.keepsecretandroid.view.activity.base;

import android.databinding.ViewDataBinding;

import com.quanorel.view.MVVMActivity_MembersInjector;
import com.quanorel.viewmodel.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeepSecretActivity_MembersInjector<B extends ViewDataBinding, V extends ViewModel>
    implements MembersInjector<KeepSecretActivity<B, V>> {
  private final Provider<V> mViewModelProvider;

  public KeepSecretActivity_MembersInjector(Provider<V> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <B extends ViewDataBinding, V extends ViewModel> MembersInjector<KeepSecretActivity<B, V>> create(
      Provider<V> mViewModelProvider) {
    return new KeepSecretActivity_MembersInjector<B, V>(mViewModelProvider);
  }

  @Override
  public void injectMembers(KeepSecretActivity<B, V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
