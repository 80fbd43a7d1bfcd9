/*
 * Dagger members injector that sets the protected mViewModel field of an MVVMFragment from a
 * Provider, reaching the field from the same package.
 */
package com.quanorel.view;

import android.databinding.ViewDataBinding;

import com.quanorel.viewmodel.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVVMFragment_MembersInjector<B extends ViewDataBinding, V extends ViewModel>
    implements MembersInjector<MVVMFragment<B, V>> {
  private final Provider<V> mViewModelProvider;

  public MVVMFragment_MembersInjector(Provider<V> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <B extends ViewDataBinding, V extends ViewModel> MembersInjector<MVVMFragment<B, V>> create(Provider<V> mViewModelProvider) {
    return new MVVMFragment_MembersInjector<B, V>(mViewModelProvider);
  }

  @Override
  public void injectMembers(MVVMFragment<B, V> instance) {
    // A null target fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so its scope decides whether fragments share a view
    // model.
    instance.mViewModel = mViewModelProvider.get();
  }

  /**
   * The static form takes the provider per call and has no null check, so a null instance throws
   * at the assignment.
   */
  public static <B extends ViewDataBinding, V extends ViewModel> void injectMViewModel(MVVMFragment<B, V> instance, Provider<V> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
