/*
 * Connects a fixed set of view models and the DataManager to the navigator, repositories and cloud
 * services that three modules supply, by implementing ViewModelComponent. A caller gets a Builder,
 * must give it an AppModule, may give it RepositoryModule and CloudModule instances, and calls
 * build. build runs initialize once, which creates every provider and every members-injector up
 * front. After that, each inject overload passes its target to the matching injector, which fills
 * the target's injected members from the providers. Every provider except the OAuth one is wrapped
 * so that one instance per component is made on first use and then shared by all targets injected
 * through that component.
 */
package com.example.tuattran.keepsecretandroid.di.component;

import com.example.tuattran.keepsecretandroid.di.module.CloudModule;
import com.example.tuattran.keepsecretandroid.di.module.CloudModule_ProvideMessagingServiceFactory;
import com.example.tuattran.keepsecretandroid.di.module.CloudModule_ProvideOAuthServiceFactory;
import com.example.tuattran.keepsecretandroid.di.module.CloudModule_ProvideUploadServiceFactory;
import com.example.tuattran.keepsecretandroid.di.module.RepositoryModule;
import com.example.tuattran.keepsecretandroid.di.module.RepositoryModule_ProvideAlbumRepositoryFactory;
import com.example.tuattran.keepsecretandroid.di.module.RepositoryModule_ProvideAlbumSettingRepositoryFactory;
import com.example.tuattran.keepsecretandroid.di.module.RepositoryModule_ProvideAttachmentRepositoryFactory;
import com.example.tuattran.keepsecretandroid.di.module.RepositoryModule_ProvideSharedAlbumRepositoryFactory;
import com.example.tuattran.keepsecretandroid.di.module.RepositoryModule_ProvideSubscriptionProductRepositoryFactory;
import com.example.tuattran.keepsecretandroid.di.module.RepositoryModule_ProvideSynchronizationCacheRepositoryFactory;
import com.example.tuattran.keepsecretandroid.di.module.RepositoryModule_ProvideUserRepositoryFactory;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager_MembersInjector;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumSettingRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.ShareAlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SubscriptionProductRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.UserRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.example.tuattran.keepsecretandroid.model.service.UploadService;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SplashViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SplashViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumFakeViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumFakeViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.main.FetchFileViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.FetchFileViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.main.VideoPlayerViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.VideoPlayerViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.AccountViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.AccountViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.EmailViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.EmailViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.FakePinViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.FakePinViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.ForgotPinViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.ForgotPinViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.GeneralViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.GeneralViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpDetailViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpDetailViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.UnlockAllAlbumViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.UnlockAllAlbumViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumCoverViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumCoverViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumItemViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumItemViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.MoreOptionViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.MoreOptionViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumSettingViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumSettingViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumViewModel_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel_MembersInjector;
import com.quanorel.di.module.AppModule;
import com.quanorel.di.module.AppModule_ProvideNavigatorFactory;
import com.quanorel.view.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per dependency and one members-injector per injectable type. The fields are
 * assigned only in initialize, which the private constructor calls, so a component is fully wired
 * by the time build returns it and none of its fields are reassigned afterwards.
 */
public final class DaggerViewModelComponent implements ViewModelComponent {
  /**
   * Cached Navigator passed to every injector except the DataManager one, so all view models
   * injected through one component receive the same Navigator object.
   */
  private Provider<Navigator> provideNavigatorProvider;

  private Provider<AlbumRepository> provideAlbumRepositoryProvider;

  private Provider<ShareAlbumRepository> provideSharedAlbumRepositoryProvider;

  private Provider<AttachmentRepository> provideAttachmentRepositoryProvider;

  private Provider<AlbumSettingRepository> provideAlbumSettingRepositoryProvider;

  private MembersInjector<AlbumDetailViewModel> albumDetailViewModelMembersInjector;

  private MembersInjector<PrivateAlbumViewModel> privateAlbumViewModelMembersInjector;

  /**
   * Cached KeepSecretService from CloudModule. It is shared by the shared-album, invite, login,
   * completion-login, email, general, unlock, join, synchronization and DataManager injectors.
   */
  private Provider<KeepSecretService> provideMessagingServiceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private MembersInjector<SharedAlbumViewModel> sharedAlbumViewModelMembersInjector;

  private MembersInjector<MainViewModel> mainViewModelMembersInjector;

  private MembersInjector<PhotoSliderViewModel> photoSliderViewModelMembersInjector;

  private MembersInjector<MenuViewModel> menuViewModelMembersInjector;

  private MembersInjector<PrivateAlbumSettingViewModel> privateAlbumSettingViewModelMembersInjector;

  private MembersInjector<SharedAlbumSettingViewModel> sharedAlbumSettingViewModelMembersInjector;

  private MembersInjector<AlbumLockViewModel> albumLockViewModelMembersInjector;

  private MembersInjector<AlbumCoverViewModel> albumCoverViewModelMembersInjector;

  private MembersInjector<InviteViewModel> inviteViewModelMembersInjector;

  /**
   * Unlike every other provider here, this one is not wrapped in DoubleCheck. Each injection of a
   * login, register, completion-login, email or forgot-PIN target calls the CloudModule factory
   * again instead of reusing an earlier result; whether that gives a new object depends on the
   * module method.
   */
  private Provider<OAuthService> provideOAuthServiceProvider;

  private Provider<SubscriptionProductRepository> provideSubscriptionProductRepositoryProvider;

  private MembersInjector<LoginViewModel> loginViewModelMembersInjector;

  private MembersInjector<RegisterViewModel> registerViewModelMembersInjector;

  private MembersInjector<SplashViewModel> splashViewModelMembersInjector;

  private MembersInjector<LockViewModel> lockViewModelMembersInjector;

  private MembersInjector<CompletionLoginViewModel> completionLoginViewModelMembersInjector;

  /**
   * Used by only two injectors, DataManager and FetchFileViewModel.
   */
  private Provider<UploadService> provideUploadServiceProvider;

  /**
   * Used by only two injectors, DataManager and SynchronizationViewModel.
   */
  private Provider<SynchronizationCacheRepository> provideSynchronizationCacheRepositoryProvider;

  /**
   * The only injector that does not receive the navigator. It takes eight providers, in the
   * positional order that DataManager_MembersInjector.create declares.
   */
  private MembersInjector<DataManager> dataManagerMembersInjector;

  private MembersInjector<JoinShareAlbumViewModel> joinShareAlbumViewModelMembersInjector;

  private MembersInjector<NewShareAlbumViewModel> newShareAlbumViewModelMembersInjector;

  private MembersInjector<PrivateCloudViewModel> privateCloudViewModelMembersInjector;

  private MembersInjector<FakePinViewModel> fakePinViewModelMembersInjector;

  private MembersInjector<ThemeViewModel> themeViewModelMembersInjector;

  private MembersInjector<AccountViewModel> accountViewModelMembersInjector;

  private MembersInjector<EmailViewModel> emailViewModelMembersInjector;

  private MembersInjector<GeneralViewModel> generalViewModelMembersInjector;

  private MembersInjector<UnlockAllAlbumViewModel> unlockAllAlbumViewModelMembersInjector;

  private MembersInjector<AlbumOptionViewModel> albumOptionViewModelMembersInjector;

  private MembersInjector<ShareAlbumOptionViewModel> shareAlbumOptionViewModelMembersInjector;

  private MembersInjector<MoreOptionViewModel> moreOptionViewModelMembersInjector;

  private MembersInjector<AlbumItemViewModel> albumItemViewModelMembersInjector;

  private MembersInjector<VideoPlayerViewModel> videoPlayerViewModelMembersInjector;

  private MembersInjector<FetchFileViewModel> fetchFileViewModelMembersInjector;

  private MembersInjector<ForgotPinViewModel> forgotPinViewModelMembersInjector;

  private MembersInjector<HelpDetailViewModel> helpDetailViewModelMembersInjector;

  private MembersInjector<SupportViewModel> supportViewModelMembersInjector;

  private MembersInjector<HelpInfoViewModel> helpInfoViewModelMembersInjector;

  private MembersInjector<PhotoPickerViewModel> photoPickerViewModelMembersInjector;

  private MembersInjector<TrashViewModel> trashViewModelMembersInjector;

  private MembersInjector<AlbumFakeViewModel> albumFakeViewModelMembersInjector;

  private MembersInjector<SynchronizationViewModel> synchronizationViewModelMembersInjector;

  /**
   * Private, so a component can only come from Builder.build, which makes sure the three module
   * fields are non-null before initialize reads them.
   */
  private DaggerViewModelComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder. Components built from separate builders have
   * separate caches, so they never share repository or service instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the graph in dependency order. Every provider field must be assigned before the create
   * call of any injector that takes it, because create receives the field's current value. Moving
   * an injector above one of its providers would hand it null instead of the provider.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck wraps the module factory so the module method runs only on the first get().
    // Every later get(), from any thread, returns that same Navigator for the life of this
    // component.
    this.provideNavigatorProvider =
        DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(builder.appModule));
    // Repositories come from builder.repositoryModule. build has already set it to a new
    // RepositoryModule if none was supplied, so it is never null here.
    this.provideAlbumRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAlbumRepositoryFactory.create(builder.repositoryModule));
    this.provideSharedAlbumRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSharedAlbumRepositoryFactory.create(builder.repositoryModule));
    this.provideAttachmentRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAttachmentRepositoryFactory.create(builder.repositoryModule));
    this.provideAlbumSettingRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAlbumSettingRepositoryFactory.create(builder.repositoryModule));
    // This is the first injector, and it needs the navigator plus four repositories, so it is
    // placed only after all five of those providers are assigned. The arguments follow the order
    // of AlbumDetailViewModel_MembersInjector.create; each provider has a distinct generic type,
    // so swapping two of them would not compile.
    this.albumDetailViewModelMembersInjector =
        AlbumDetailViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideAlbumRepositoryProvider,
            provideSharedAlbumRepositoryProvider,
            provideAttachmentRepositoryProvider,
            provideAlbumSettingRepositoryProvider);
    // Reuses the same cached navigator and album-repository providers as the injector above, so
    // both view model types share one AlbumRepository per component.
    this.privateAlbumViewModelMembersInjector =
        PrivateAlbumViewModel_MembersInjector.create(
            provideNavigatorProvider, provideAlbumRepositoryProvider);
    // Assigned only here because the two injectors above do not need it. It must stay above the
    // shared-album injector below, which is its first consumer.
    this.provideMessagingServiceProvider =
        DoubleCheck.provider(
            CloudModule_ProvideMessagingServiceFactory.create(builder.cloudModule));
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideUserRepositoryFactory.create(builder.repositoryModule));
    // Needs both the messaging service and the user repository, so it must come after both
    // assignments above it.
    this.sharedAlbumViewModelMembersInjector =
        SharedAlbumViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideMessagingServiceProvider,
            provideUserRepositoryProvider);
    // Needs only the navigator. Many menu, help and option injectors below follow the same
    // single-dependency pattern.
    this.mainViewModelMembersInjector =
        MainViewModel_MembersInjector.create(provideNavigatorProvider);
    // The attachment and album repositories arrive in the reverse of the order the album-detail
    // injector uses. Each list follows its own create signature, not a shared convention.
    this.photoSliderViewModelMembersInjector =
        PhotoSliderViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideAttachmentRepositoryProvider,
            provideAlbumRepositoryProvider);
    this.menuViewModelMembersInjector =
        MenuViewModel_MembersInjector.create(provideNavigatorProvider);
    this.privateAlbumSettingViewModelMembersInjector =
        PrivateAlbumSettingViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideAlbumRepositoryProvider,
            provideAlbumSettingRepositoryProvider);
    this.sharedAlbumSettingViewModelMembersInjector =
        SharedAlbumSettingViewModel_MembersInjector.create(
            provideNavigatorProvider, provideSharedAlbumRepositoryProvider);
    this.albumLockViewModelMembersInjector =
        AlbumLockViewModel_MembersInjector.create(
            provideNavigatorProvider, provideAlbumRepositoryProvider);
    this.albumCoverViewModelMembersInjector =
        AlbumCoverViewModel_MembersInjector.create(
            provideNavigatorProvider, provideAlbumRepositoryProvider);
    this.inviteViewModelMembersInjector =
        InviteViewModel_MembersInjector.create(
            provideNavigatorProvider, provideMessagingServiceProvider);
    // Assigned without DoubleCheck, as noted at the field. It must come before the login injector,
    // the first to receive it.
    this.provideOAuthServiceProvider =
        CloudModule_ProvideOAuthServiceFactory.create(builder.cloudModule);
    // Cached like the other repositories and shared by the login, completion-login and DataManager
    // injectors.
    this.provideSubscriptionProductRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSubscriptionProductRepositoryFactory.create(
                builder.repositoryModule));
    // Login and completion-login receive the same five providers in the same order. Both targets
    // therefore get the same cached navigator, messaging service, user repository and subscription
    // repository, but each injection makes a separate OAuthService factory call.
    this.loginViewModelMembersInjector =
        LoginViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideOAuthServiceProvider,
            provideMessagingServiceProvider,
            provideUserRepositoryProvider,
            provideSubscriptionProductRepositoryProvider);
    // Needs only the navigator and the uncached OAuth provider, so each registration target
    // triggers its own factory call.
    this.registerViewModelMembersInjector =
        RegisterViewModel_MembersInjector.create(
            provideNavigatorProvider, provideOAuthServiceProvider);
    this.splashViewModelMembersInjector =
        SplashViewModel_MembersInjector.create(provideNavigatorProvider);
    // Shares the cached album and attachment repositories with the album-detail and photo-slider
    // injectors.
    this.lockViewModelMembersInjector =
        LockViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideAlbumRepositoryProvider,
            provideAttachmentRepositoryProvider);
    this.completionLoginViewModelMembersInjector =
        CompletionLoginViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideOAuthServiceProvider,
            provideMessagingServiceProvider,
            provideUserRepositoryProvider,
            provideSubscriptionProductRepositoryProvider);
    // Created late because only DataManager and the fetch-file injector use it. It must stay above
    // both of their create calls.
    this.provideUploadServiceProvider =
        DoubleCheck.provider(CloudModule_ProvideUploadServiceFactory.create(builder.cloudModule));
    // Same caching as the other repositories. It must precede the DataManager and synchronization
    // injectors, its only consumers.
    this.provideSynchronizationCacheRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSynchronizationCacheRepositoryFactory.create(
                builder.repositoryModule));
    // Receives every cached repository and both cached cloud services but no navigator. The
    // DataManager injected here therefore holds the same instances as the view models injected
    // through this component.
    this.dataManagerMembersInjector =
        DataManager_MembersInjector.create(
            provideMessagingServiceProvider,
            provideUploadServiceProvider,
            provideAlbumRepositoryProvider,
            provideSharedAlbumRepositoryProvider,
            provideAttachmentRepositoryProvider,
            provideSynchronizationCacheRepositoryProvider,
            provideAlbumSettingRepositoryProvider,
            provideSubscriptionProductRepositoryProvider);
    // Combines the messaging service with the album repository, so the same AlbumRepository that
    // the private-album screens use is the one this target receives.
    this.joinShareAlbumViewModelMembersInjector =
        JoinShareAlbumViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideMessagingServiceProvider,
            provideAlbumRepositoryProvider);
    this.newShareAlbumViewModelMembersInjector =
        NewShareAlbumViewModel_MembersInjector.create(provideNavigatorProvider);
    this.privateCloudViewModelMembersInjector =
        PrivateCloudViewModel_MembersInjector.create(provideNavigatorProvider);
    // Receives the same cached album repository as the trash, photo-picker and album-fake
    // injectors below.
    this.fakePinViewModelMembersInjector =
        FakePinViewModel_MembersInjector.create(
            provideNavigatorProvider, provideAlbumRepositoryProvider);
    this.themeViewModelMembersInjector =
        ThemeViewModel_MembersInjector.create(provideNavigatorProvider);
    this.accountViewModelMembersInjector =
        AccountViewModel_MembersInjector.create(provideNavigatorProvider);
    // Takes the user repository before the messaging service, while the general injector below
    // takes them the other way round; each follows its own create signature. Its OAuth provider is
    // the uncached one.
    this.emailViewModelMembersInjector =
        EmailViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideUserRepositoryProvider,
            provideMessagingServiceProvider,
            provideOAuthServiceProvider);
    this.generalViewModelMembersInjector =
        GeneralViewModel_MembersInjector.create(
            provideNavigatorProvider, provideMessagingServiceProvider, provideUserRepositoryProvider);
    // Gets only the navigator and messaging service, with no repositories.
    this.unlockAllAlbumViewModelMembersInjector =
        UnlockAllAlbumViewModel_MembersInjector.create(
            provideNavigatorProvider, provideMessagingServiceProvider);
    // Same three providers, in the same order, as the lock injector above.
    this.albumOptionViewModelMembersInjector =
        AlbumOptionViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideAlbumRepositoryProvider,
            provideAttachmentRepositoryProvider);
    this.shareAlbumOptionViewModelMembersInjector =
        ShareAlbumOptionViewModel_MembersInjector.create(provideNavigatorProvider);
    this.moreOptionViewModelMembersInjector =
        MoreOptionViewModel_MembersInjector.create(provideNavigatorProvider);
    this.albumItemViewModelMembersInjector =
        AlbumItemViewModel_MembersInjector.create(provideNavigatorProvider);
    // Receives the cached attachment repository, so it sees the same attachment data source as the
    // album-detail and photo-slider screens.
    this.videoPlayerViewModelMembersInjector =
        VideoPlayerViewModel_MembersInjector.create(
            provideNavigatorProvider, provideAttachmentRepositoryProvider);
    // Together with DataManager, one of only two injectors that receive the upload service.
    this.fetchFileViewModelMembersInjector =
        FetchFileViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideUploadServiceProvider,
            provideAttachmentRepositoryProvider);
    // The last consumer of the uncached OAuth provider.
    this.forgotPinViewModelMembersInjector =
        ForgotPinViewModel_MembersInjector.create(
            provideNavigatorProvider, provideOAuthServiceProvider);
    this.helpDetailViewModelMembersInjector =
        HelpDetailViewModel_MembersInjector.create(provideNavigatorProvider);
    this.supportViewModelMembersInjector =
        SupportViewModel_MembersInjector.create(provideNavigatorProvider);
    this.helpInfoViewModelMembersInjector =
        HelpInfoViewModel_MembersInjector.create(provideNavigatorProvider);
    this.photoPickerViewModelMembersInjector =
        PhotoPickerViewModel_MembersInjector.create(
            provideNavigatorProvider, provideAlbumRepositoryProvider);
    // Like the other album-only injectors, it receives the shared cached AlbumRepository.
    this.trashViewModelMembersInjector =
        TrashViewModel_MembersInjector.create(provideNavigatorProvider, provideAlbumRepositoryProvider);
    this.albumFakeViewModelMembersInjector =
        AlbumFakeViewModel_MembersInjector.create(
            provideNavigatorProvider, provideAlbumRepositoryProvider);
    // The last and widest view-model injector. It receives the same cached album, album-setting,
    // attachment and synchronization-cache instances as DataManager.
    this.synchronizationViewModelMembersInjector =
        SynchronizationViewModel_MembersInjector.create(
            provideNavigatorProvider,
            provideMessagingServiceProvider,
            provideAlbumRepositoryProvider,
            provideAlbumSettingRepositoryProvider,
            provideAttachmentRepositoryProvider,
            provideSynchronizationCacheRepositoryProvider);
  }

  /**
   * Each inject overload forwards to its prebuilt injector, which assigns the target's injected
   * members from the providers. The same target can be injected again, and it then receives the
   * same cached objects for every dependency except OAuthService.
   */
  @Override
  public void inject(AlbumDetailViewModel target) {
    albumDetailViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PrivateAlbumViewModel target) {
    privateAlbumViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SharedAlbumViewModel target) {
    sharedAlbumViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MainViewModel target) {
    mainViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PhotoSliderViewModel target) {
    photoSliderViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MenuViewModel target) {
    menuViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PrivateAlbumSettingViewModel target) {
    privateAlbumSettingViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SharedAlbumSettingViewModel target) {
    sharedAlbumSettingViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AlbumLockViewModel target) {
    albumLockViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AlbumCoverViewModel target) {
    albumCoverViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(InviteViewModel target) {
    inviteViewModelMembersInjector.injectMembers(target);
  }

  /**
   * Each call makes a fresh OAuthService factory call, unlike the cached dependencies injected
   * alongside it.
   */
  @Override
  public void inject(LoginViewModel target) {
    loginViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RegisterViewModel target) {
    registerViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SplashViewModel target) {
    splashViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LockViewModel target) {
    lockViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CompletionLoginViewModel target) {
    completionLoginViewModelMembersInjector.injectMembers(target);
  }

  /**
   * DataManager goes through the same component as the view models, so it shares their cached
   * repositories and services.
   */
  @Override
  public void inject(DataManager target) {
    dataManagerMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(JoinShareAlbumViewModel target) {
    joinShareAlbumViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(NewShareAlbumViewModel target) {
    newShareAlbumViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PrivateCloudViewModel target) {
    privateCloudViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FakePinViewModel target) {
    fakePinViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ThemeViewModel target) {
    themeViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AccountViewModel target) {
    accountViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(EmailViewModel target) {
    emailViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(GeneralViewModel target) {
    generalViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UnlockAllAlbumViewModel target) {
    unlockAllAlbumViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AlbumOptionViewModel target) {
    albumOptionViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ShareAlbumOptionViewModel target) {
    shareAlbumOptionViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MoreOptionViewModel target) {
    moreOptionViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AlbumItemViewModel target) {
    albumItemViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(VideoPlayerViewModel target) {
    videoPlayerViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FetchFileViewModel target) {
    fetchFileViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ForgotPinViewModel target) {
    forgotPinViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(HelpDetailViewModel target) {
    helpDetailViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SupportViewModel target) {
    supportViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(HelpInfoViewModel target) {
    helpInfoViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PhotoPickerViewModel target) {
    photoPickerViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TrashViewModel target) {
    trashViewModelMembersInjector.injectMembers(target);
  }
  @Override
  public void inject(AlbumFakeViewModel target) {
    albumFakeViewModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SynchronizationViewModel target) {
    // The last overload. A new injectable type needs a field, a create call in initialize placed
    // after its providers, a matching ViewModelComponent method, and an overload like this one.
    synchronizationViewModelMembersInjector.injectMembers(target);
  }

  /**
   * Collects the three modules before building. Setters may be called in any order and more than
   * once; the last non-null value wins.
   */
  public static final class Builder {
    /**
     * Required: build throws if it is still null, because no default is created for it.
     */
    private AppModule appModule;

    /**
     * Optional: build creates a new RepositoryModule if it is left null.
     */
    private RepositoryModule repositoryModule;

    /**
     * Optional: build creates a new CloudModule if it is left null.
     */
    private CloudModule cloudModule;

    private Builder() {}

    /**
     * Checks and defaults the modules, then constructs the component. Defaults are written back
     * into the builder, so calling build twice reuses the same default RepositoryModule and
     * CloudModule objects while still producing two components with separate caches.
     */
    public ViewModelComponent build() {
      // Checked first, so a missing AppModule fails with IllegalStateException before any default
      // module is created.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        // This default depends on RepositoryModule having an accessible no-argument constructor;
        // the CloudModule default below depends on the same.
        this.repositoryModule = new RepositoryModule();
      }
      if (cloudModule == null) {
        this.cloudModule = new CloudModule();
      }
      // All three module fields are non-null here, which initialize relies on when it passes them
      // to the factory create methods.
      return new DaggerViewModelComponent(this);
    }

    public Builder cloudModule(CloudModule cloudModule) {
      // Preconditions.checkNotNull throws NullPointerException on null right away, so a null never
      // reaches build. To get the default module, do not call this setter.
      this.cloudModule = Preconditions.checkNotNull(cloudModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // Must be called before build. Returns this so calls chain, as in
      // builder().appModule(m).build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Supplying a module here stops build from creating the default, so every repository
      // provider reads from this instance.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
