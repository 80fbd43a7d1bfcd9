/*
 * Supplies an InviteViewModel's dependencies from two Providers. The navigator is set through
 * ViewModel_MembersInjector, and the KeepSecretService is written straight into the model's
 * package-private field.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.shared;

import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteViewModel_MembersInjector
    implements MembersInjector<InviteViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<KeepSecretService> mKeepSecretServiceProvider;

  public InviteViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mKeepSecretServiceProvider = mKeepSecretServiceProvider;
  }

  public static MembersInjector<InviteViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider) {
      return new InviteViewModel_MembersInjector(mNavigatorProvider, mKeepSecretServiceProvider);
  }

  @Override
  public void injectMembers(InviteViewModel instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // get() is called on each injection, so whether instances are shared depends on the provider.
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
  }

  /**
   * Sets only the service field and leaves the navigator untouched.
   */
  public static void injectMKeepSecretService(
      InviteViewModel instance, Provider<KeepSecretService> mKeepSecretServiceProvider) {
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
  }
}
