/*
 * Fills SharedAlbumViewModel's injected fields from three providers. The navigator is set through
 * the base view model's injector, and the service and user repository are assigned directly, which
 * works because those fields are package-visible in the same package. injectMembers rejects a null
 * instance before touching any field. Each call takes a new get() from every provider, so provider
 * scoping decides whether instances are shared between view models. The static helpers each set
 * one field alone.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.shared;

import com.example.tuattran.keepsecretandroid.model.repositories.UserRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedAlbumViewModel_MembersInjector implements MembersInjector<SharedAlbumViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<KeepSecretService> mKeepSecretServiceProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public SharedAlbumViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mKeepSecretServiceProvider = mKeepSecretServiceProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SharedAlbumViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new SharedAlbumViewModel_MembersInjector(
        mNavigatorProvider, mKeepSecretServiceProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(SharedAlbumViewModel instance) {
    // Fails fast with a NullPointerException, so no field is set on a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator field belongs to the base view model, so its own injector sets it.
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  instance.mKeepSecretService = mKeepSecretServiceProvider.get();
  instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * Sets only the service, taking a new get() from the given provider.
   */
  public static void injectMKeepSecretService(
      SharedAlbumViewModel instance,
      Provider<KeepSecretService> mKeepSecretServiceProvider) {
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
  }

  public static void injectMUserRepository(
      SharedAlbumViewModel instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
