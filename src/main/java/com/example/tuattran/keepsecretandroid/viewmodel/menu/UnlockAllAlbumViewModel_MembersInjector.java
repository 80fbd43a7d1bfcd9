/*
 * Fills in the two injected dependencies of UnlockAllAlbumViewModel, its navigator and its
 * KeepSecretService, from providers given at construction. injectMembers sets both, and the static
 * helper sets only the service.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlockAllAlbumViewModel_MembersInjector
    implements MembersInjector<UnlockAllAlbumViewModel> {

  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<KeepSecretService> mKeepSecretServiceProvider;

  public UnlockAllAlbumViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mKeepSecretServiceProvider = mKeepSecretServiceProvider;
  }

  public static MembersInjector<UnlockAllAlbumViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider) {
    return new UnlockAllAlbumViewModel_MembersInjector(
        mNavigatorProvider, mKeepSecretServiceProvider);
  }

  @Override
  public void injectMembers(UnlockAllAlbumViewModel instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator field belongs to the base view model, so it is set through that class's
    // injector rather than assigned here.
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // The service field is package-private, so this same-package class can assign it directly;
    // get() is called once per injection.
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
  }

  public static void injectMKeepSecretService(
      UnlockAllAlbumViewModel instance,
      Provider<KeepSecretService> mKeepSecretServiceProvider) {
    // The service is set without the null check or navigator step of injectMembers.
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
  }
}
