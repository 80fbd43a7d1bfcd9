/*
 * Wires view models into the app's activities and fragments through Dagger. A Builder collects a
 * ViewModelModule, and build() hands the Builder to the private constructor. initialize() turns
 * that one module into a Provider for each view model type and a MembersInjector for each screen
 * class, and each injector is built from one of those providers. Every inject overload passes its
 * argument to the matching injector, which fills the target's injected members from its provider.
 * Several screens share one provider, so initialize() must assign each provider before any
 * injector that reads it.
 */
package com.example.tuattran.keepsecretandroid.di.component;

import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.MainActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.di.module.CloudModule;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideAccountViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideAlbumCoverViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideAlbumItemViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideAlbumLockViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideAlbumOptionViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideAlbumViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideCompletionLoginViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideEmailViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideFakePinViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideFetchFileViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideForgotPinViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideGeneralViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideHelpDetailViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideHelpInfoViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideInviteViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideJoinShareAlbumViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideKeepSecretViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideLockViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideLoginViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideMainViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideMenuViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideMoreOptionViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideNewShareAlbumViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvidePhotoPickerViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvidePhotoSliderViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvidePrivateAlbumSettingViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvidePrivateAlbumViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvidePrivateCloudViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideRegisterViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideShareAlbumOptionViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideSharedAlbumSettingViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideSharedAlbumViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideSplashViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideSupportViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideSynchronizationViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideThemeViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideTrashViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideUnlockAllAlbumViewModelFactory;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule_ProvideVideoPlayerViewModelFactory;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.CompletionLoginActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.CompletionLoginActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.LockActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.LockActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.LoginActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.LoginActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.RegisterActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.RegisterActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.SplashActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.SplashActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.SynchronizationActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.SynchronizationActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumFakeActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumFakeActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumOptionActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumOptionActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.main.OnboardActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.OnboardActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.main.PhotoPickerActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.PhotoPickerActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.main.ShareAlbumOptionActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.ShareAlbumOptionActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.main.VideoPlayerActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.VideoPlayerActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.AccountActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.AccountActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.EmailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.EmailActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.FakePinActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.FakePinActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.ForgotPinActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.ForgotPinActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.GeneralActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.GeneralActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.HelpDetailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.HelpDetailActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.HelpInfoActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.HelpInfoActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.MenuActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.MenuActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PinScreenActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PinScreenActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PlanActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PlanActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PrivateCloudActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PrivateCloudActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.SupportViewActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.SupportViewActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.ThemeActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.ThemeActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.menu.UnlockAllAlbumActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.UnlockAllAlbumActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.AlbumCoverActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.AlbumCoverActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.AlbumLockActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.AlbumLockActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.PrivateAlbumDetailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.PrivateAlbumDetailActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.PrivateAlbumSettingActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.PrivateAlbumSettingActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.TrashActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.TrashActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.shared.InviteActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.InviteActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.shared.JoinShareAlbumActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.JoinShareAlbumActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.shared.NewShareAlbumActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.NewShareAlbumActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.shared.ShareAlbumDetailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.ShareAlbumDetailActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.activity.shared.SharedAlbumSettingActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.SharedAlbumSettingActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.filepicker.activity.FilePickerActivity;
import com.example.tuattran.keepsecretandroid.view.filepicker.activity.FilePickerActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.AlbumItemsFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.AlbumItemsFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogFeatureFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogFeatureFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogFetchFileFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogFetchFileFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogPlanDetailFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogPlanDetailFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogSwitchToBasicFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogSwitchToBasicFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.FingerprintDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.FingerprintDialogFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.LogoutDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.LogoutDialogFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.MoreOptionFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.MoreOptionFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.PrivateAlbumFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.PrivateAlbumFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.fragment.SharedAlbumFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.SharedAlbumFragment_MembersInjector;
import com.example.tuattran.keepsecretandroid.view.slider.PhotoSliderActivity;
import com.example.tuattran.keepsecretandroid.view.slider.PhotoSliderActivity_MembersInjector;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SplashViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.FetchFileViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.VideoPlayerViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.AccountViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.EmailViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.FakePinViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.ForgotPinViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.GeneralViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpDetailViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.UnlockAllAlbumViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumCoverViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumItemViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.MoreOptionViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumSettingViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel;
import com.quanorel.di.module.AppModule;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent with provider and injector fields that are set only inside
 * initialize(), which runs once from the constructor. Each component instance therefore keeps
 * fixed wiring for its whole life. Two components built separately each create their own providers
 * and injectors.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of MainViewModel for two screens: MainActivity's injector and, further down,
   * AlbumFakeActivity's injector are both built from this provider.
   */
  private Provider<MainViewModel> provideMainViewModelProvider;

  /**
   * Built from provideMainViewModelProvider; inject(MainActivity) does nothing but call this
   * injector.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Holds AlbumDetailViewModel, the type returned through
   * ViewModelModule_ProvideAlbumViewModelFactory. Both album detail screens, shared and private,
   * are wired to this single provider.
   */
  private Provider<AlbumDetailViewModel> provideAlbumViewModelProvider;

  /**
   * Shares provideAlbumViewModelProvider with privateAlbumDetailActivityMembersInjector, so both
   * detail activities draw from the same source.
   */
  private MembersInjector<ShareAlbumDetailActivity> shareAlbumDetailActivityMembersInjector;

  /**
   * Built from the same provider as shareAlbumDetailActivityMembersInjector rather than from a
   * private-album-specific one.
   */
  private MembersInjector<PrivateAlbumDetailActivity> privateAlbumDetailActivityMembersInjector;

  /**
   * Feeds only privateAlbumFragmentMembersInjector; the detail activities use
   * provideAlbumViewModelProvider instead.
   */
  private Provider<PrivateAlbumViewModel> providePrivateAlbumViewModelProvider;

  private MembersInjector<PrivateAlbumFragment> privateAlbumFragmentMembersInjector;

  /**
   * Feeds only sharedAlbumFragmentMembersInjector.
   */
  private Provider<SharedAlbumViewModel> provideSharedAlbumViewModelProvider;

  private MembersInjector<SharedAlbumFragment> sharedAlbumFragmentMembersInjector;

  private Provider<PhotoSliderViewModel> providePhotoSliderViewModelProvider;

  private MembersInjector<PhotoSliderActivity> photoSliderActivityMembersInjector;

  /**
   * Shared by three injectors, for MenuActivity, PinScreenActivity and PlanActivity. Only the
   * first of these screens has a matching factory name.
   */
  private Provider<MenuViewModel> provideMenuViewModelProvider;

  /**
   * First of the three injectors built from provideMenuViewModelProvider.
   */
  private MembersInjector<MenuActivity> menuActivityMembersInjector;

  private Provider<PrivateCloudViewModel> providePrivateCloudViewModelProvider;

  private MembersInjector<PrivateCloudActivity> privateCloudActivityMembersInjector;

  /**
   * Used only by the GeneralActivity injector.
   */
  private Provider<GeneralViewModel> provideGeneralViewModelProvider;

  private MembersInjector<GeneralActivity> generalActivityMembersInjector;

  /**
   * PinScreenActivity has no view model provider of its own; its injector is built from
   * provideMenuViewModelProvider.
   */
  private MembersInjector<PinScreenActivity> pinScreenActivityMembersInjector;

  /**
   * Used only by the FakePinActivity injector, separate from the PIN screen above, which reads the
   * menu provider.
   */
  private Provider<FakePinViewModel> provideFakePinViewModelProvider;

  private MembersInjector<FakePinActivity> fakePinActivityMembersInjector;

  private Provider<ThemeViewModel> provideThemeViewModelProvider;

  private MembersInjector<ThemeActivity> themeActivityMembersInjector;

  private Provider<HelpInfoViewModel> provideHelpInfoViewModelProvider;

  private MembersInjector<HelpInfoActivity> helpInfoActivityMembersInjector;

  /**
   * Feeds accountActivityMembersInjector only; PlanActivity, which sits next to it in the menu
   * package, reads the menu provider instead.
   */
  private Provider<AccountViewModel> provideAccountViewModelProvider;

  private MembersInjector<AccountActivity> accountActivityMembersInjector;

  /**
   * Another injector without a dedicated provider; it reads provideMenuViewModelProvider, like the
   * menu and PIN screens.
   */
  private MembersInjector<PlanActivity> planActivityMembersInjector;

  private Provider<PrivateAlbumSettingViewModel> providePrivateAlbumSettingViewModelProvider;

  private MembersInjector<PrivateAlbumSettingActivity> privateAlbumSettingActivityMembersInjector;

  /**
   * Setting screens for private and shared albums use two separate providers; this one belongs to
   * the shared variant.
   */
  private Provider<SharedAlbumSettingViewModel> provideSharedAlbumSettingViewModelProvider;

  private MembersInjector<SharedAlbumSettingActivity> sharedAlbumSettingActivityMembersInjector;

  private Provider<AlbumLockViewModel> provideAlbumLockViewModelProvider;

  private MembersInjector<AlbumLockActivity> albumLockActivityMembersInjector;

  private Provider<InviteViewModel> provideInviteViewModelProvider;

  private MembersInjector<InviteActivity> inviteActivityMembersInjector;

  /**
   * Each authentication screen, login, completion, splash, register and lock, gets its own
   * provider.
   */
  private Provider<LoginViewModel> provideLoginViewModelProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<CompletionLoginViewModel> provideCompletionLoginViewModelProvider;

  private MembersInjector<CompletionLoginActivity> completionLoginActivityMembersInjector;

  private Provider<SplashViewModel> provideSplashViewModelProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<RegisterViewModel> provideRegisterViewModelProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Shared by LockActivity and DialogLockFragment, so the lock screen and the lock dialog are
   * filled from the same provider.
   */
  private Provider<LockViewModel> provideLockViewModelProvider;

  private MembersInjector<LockActivity> lockActivityMembersInjector;

  /**
   * Built from provideLockViewModelProvider, not from a dialog-specific factory.
   */
  private MembersInjector<DialogLockFragment> dialogLockFragmentMembersInjector;

  /**
   * Most widely shared provider: EditTextDialogFragment, FilePickerActivity, LogoutDialogFragment,
   * DialogFeatureFragment, DialogPlanDetailFragment, OnboardActivity, FingerprintDialogFragment
   * and DialogSwitchToBasicFragment all have injectors built from it.
   */
  private Provider<KeepSecretViewModel> provideKeepSecretViewModelProvider;

  /**
   * First injector built from provideKeepSecretViewModelProvider.
   */
  private MembersInjector<EditTextDialogFragment> editTextDialogFragmentMembersInjector;

  private Provider<NewShareAlbumViewModel> provideNewShareAlbumViewModelProvider;

  private MembersInjector<NewShareAlbumActivity> newShareAlbumActivityMembersInjector;

  private Provider<JoinShareAlbumViewModel> provideJoinShareAlbumViewModelProvider;

  private MembersInjector<JoinShareAlbumActivity> joinShareAlbumActivityMembersInjector;

  /**
   * The file picker in the filepicker package reads provideKeepSecretViewModelProvider; it has no
   * picker-specific provider.
   */
  private MembersInjector<FilePickerActivity> filePickerActivityMembersInjector;

  /**
   * Used only by the EmailActivity injector.
   */
  private Provider<EmailViewModel> provideEmailViewModelProvider;

  private MembersInjector<EmailActivity> emailActivityMembersInjector;

  private Provider<UnlockAllAlbumViewModel> provideUnlockAllAlbumViewModelProvider;

  private MembersInjector<UnlockAllAlbumActivity> unlockAllAlbumActivityMembersInjector;

  private Provider<AlbumOptionViewModel> provideAlbumOptionViewModelProvider;

  private MembersInjector<AlbumOptionActivity> albumOptionActivityMembersInjector;

  private Provider<ShareAlbumOptionViewModel> provideShareAlbumOptionViewModelProvider;

  private MembersInjector<ShareAlbumOptionActivity> shareAlbumOptionActivityMembersInjector;

  private Provider<AlbumCoverViewModel> provideAlbumCoverViewModelProvider;

  private MembersInjector<AlbumCoverActivity> albumCoverActivityMembersInjector;

  /**
   * Typed AlbumItemViewModel; its only consumer is albumItemsFragmentMembersInjector.
   */
  private Provider<AlbumItemViewModel> provideAlbumItemViewModelProvider;

  private MembersInjector<AlbumItemsFragment> albumItemsFragmentMembersInjector;

  private Provider<MoreOptionViewModel> provideMoreOptionViewModelProvider;

  private MembersInjector<MoreOptionFragment> moreOptionFragmentMembersInjector;

  private Provider<VideoPlayerViewModel> provideVideoPlayerViewModelProvider;

  private MembersInjector<VideoPlayerActivity> videoPlayerActivityMembersInjector;

  /**
   * Typed FetchFileViewModel and consumed by DialogFetchFileFragment's injector, the only dialog
   * here with a provider of its own apart from the lock dialog.
   */
  private Provider<FetchFileViewModel> provideFetchFileViewModelProvider;

  private MembersInjector<DialogFetchFileFragment> dialogFetchFileFragmentMembersInjector;

  private Provider<ForgotPinViewModel> provideForgotPinViewModelProvider;

  private MembersInjector<ForgotPinActivity> forgotPinActivityMembersInjector;

  private Provider<SupportViewModel> provideSupportViewModelProvider;

  private MembersInjector<SupportViewActivity> supportViewActivityMembersInjector;

  private Provider<HelpDetailViewModel> provideHelpDetailViewModelProvider;

  private MembersInjector<HelpDetailActivity> helpDetailActivityMembersInjector;

  /**
   * Used only by PhotoPickerActivity's injector; the file picker above is wired differently.
   */
  private Provider<PhotoPickerViewModel> providePhotoPickerViewModelProvider;

  private MembersInjector<PhotoPickerActivity> photoPickerActivityMembersInjector;

  private Provider<TrashViewModel> provideTrashViewModelProvider;

  private MembersInjector<TrashActivity> trashActivityMembersInjector;

  /**
   * Reuses provideMainViewModelProvider, so AlbumFakeActivity receives a MainViewModel, as
   * MainActivity does.
   */
  private MembersInjector<AlbumFakeActivity> albumFakeActivityMembersInjector;

  /**
   * This injector and the five after it, except onboarding, belong to dialog fragments. All six,
   * onboarding included, are built from provideKeepSecretViewModelProvider.
   */
  private MembersInjector<LogoutDialogFragment> logoutDialogFragmentMembersInjector;

  private MembersInjector<DialogFeatureFragment> dialogFeatureFragmentMembersInjector;

  private MembersInjector<DialogPlanDetailFragment> dialogPlanDetailFragmentMembersInjector;

  private MembersInjector<OnboardActivity> onboardActivityMembersInjector;

  private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;

  private MembersInjector<DialogSwitchToBasicFragment> dialogSwitchToBasicFragmentMembersInjector;

  /**
   * Assigned last in initialize(), together with its single consumer,
   * synchronizationActivityMembersInjector.
   */
  private Provider<SynchronizationViewModel> provideSynchronizationViewModelProvider;

  private MembersInjector<SynchronizationActivity> synchronizationActivityMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), which ensures viewModelModule is
   * non-null before initialize() reads it. All wiring finishes here, so the returned component can
   * inject right away.
   */
  private DaggerActivityComponent(Builder builder) {
    // Runs once per instance; nothing else assigns the provider or injector fields.
    initialize(builder);
  }

  /**
   * Shortcut for builder().build() with nothing set. build() then supplies a new default
   * ViewModelModule, so each create() call yields a component with its own module.
   */
  public static ActivityComponent create() {
    return builder().build();
  }

  /**
   * Returns a new Builder on every call, and builders share no state. Components from different
   * builders therefore never share a module instance unless the caller passes the same one to
   * each.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers and injectors in pairs. Each Provider comes from a ViewModelModule factory
   * given builder.viewModelModule, and each MembersInjector is created from whatever a provider
   * field holds at that moment. A provider therefore has to be assigned above every injector that
   * reads it. Otherwise that injector would be created with null. The annotation silences
   * unchecked warnings for the whole method body.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first so that mainActivityMembersInjector just below and
    // albumFakeActivityMembersInjector near the end can both read it.
    this.provideMainViewModelProvider =
        ViewModelModule_ProvideMainViewModelFactory.create(builder.viewModelModule);

    // Reads the provider from the line above; swapping these two statements would pass null to
    // create.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideMainViewModelProvider);

    // Same module instance as every other factory here; the two detail-activity injectors that
    // follow both read this field.
    this.provideAlbumViewModelProvider =
        ViewModelModule_ProvideAlbumViewModelFactory.create(builder.viewModelModule);

    // Receives the AlbumDetailViewModel provider assigned just above.
    this.shareAlbumDetailActivityMembersInjector =
        ShareAlbumDetailActivity_MembersInjector.create(provideAlbumViewModelProvider);

    // Second reader of provideAlbumViewModelProvider; no new provider is created for the private
    // detail screen.
    this.privateAlbumDetailActivityMembersInjector =
        PrivateAlbumDetailActivity_MembersInjector.create(provideAlbumViewModelProvider);

    this.providePrivateAlbumViewModelProvider =
        ViewModelModule_ProvidePrivateAlbumViewModelFactory.create(builder.viewModelModule);

    this.privateAlbumFragmentMembersInjector =
        PrivateAlbumFragment_MembersInjector.create(providePrivateAlbumViewModelProvider);

    this.provideSharedAlbumViewModelProvider =
        ViewModelModule_ProvideSharedAlbumViewModelFactory.create(builder.viewModelModule);

    this.sharedAlbumFragmentMembersInjector =
        SharedAlbumFragment_MembersInjector.create(provideSharedAlbumViewModelProvider);

    this.providePhotoSliderViewModelProvider =
        ViewModelModule_ProvidePhotoSliderViewModelFactory.create(builder.viewModelModule);

    this.photoSliderActivityMembersInjector =
        PhotoSliderActivity_MembersInjector.create(providePhotoSliderViewModelProvider);

    // Assigned before its three readers, menuActivityMembersInjector here and the
    // PinScreenActivity and PlanActivity injectors further down. It must stay above all of them.
    this.provideMenuViewModelProvider =
        ViewModelModule_ProvideMenuViewModelFactory.create(builder.viewModelModule);

    this.menuActivityMembersInjector =
        MenuActivity_MembersInjector.create(provideMenuViewModelProvider);

    this.providePrivateCloudViewModelProvider =
        ViewModelModule_ProvidePrivateCloudViewModelFactory.create(builder.viewModelModule);

    this.privateCloudActivityMembersInjector =
        PrivateCloudActivity_MembersInjector.create(providePrivateCloudViewModelProvider);

    this.provideGeneralViewModelProvider =
        ViewModelModule_ProvideGeneralViewModelFactory.create(builder.viewModelModule);

    this.generalActivityMembersInjector =
        GeneralActivity_MembersInjector.create(provideGeneralViewModelProvider);

    // Reads provideMenuViewModelProvider from higher up, so PinScreenActivity gets its view model
    // from the menu provider; no PIN-specific factory is involved.
    this.pinScreenActivityMembersInjector =
        PinScreenActivity_MembersInjector.create(provideMenuViewModelProvider);

    // A separate provider from the PIN screen's, so FakePinActivity and PinScreenActivity draw
    // from different sources.
    this.provideFakePinViewModelProvider =
        ViewModelModule_ProvideFakePinViewModelFactory.create(builder.viewModelModule);

    this.fakePinActivityMembersInjector =
        FakePinActivity_MembersInjector.create(provideFakePinViewModelProvider);

    this.provideThemeViewModelProvider =
        ViewModelModule_ProvideThemeViewModelFactory.create(builder.viewModelModule);

    this.themeActivityMembersInjector =
        ThemeActivity_MembersInjector.create(provideThemeViewModelProvider);

    this.provideHelpInfoViewModelProvider =
        ViewModelModule_ProvideHelpInfoViewModelFactory.create(builder.viewModelModule);

    this.helpInfoActivityMembersInjector =
        HelpInfoActivity_MembersInjector.create(provideHelpInfoViewModelProvider);

    this.provideAccountViewModelProvider =
        ViewModelModule_ProvideAccountViewModelFactory.create(builder.viewModelModule);

    this.accountActivityMembersInjector =
        AccountActivity_MembersInjector.create(provideAccountViewModelProvider);

    // Third reader of provideMenuViewModelProvider; PlanActivity has no provider of its own.
    this.planActivityMembersInjector =
        PlanActivity_MembersInjector.create(provideMenuViewModelProvider);

    this.providePrivateAlbumSettingViewModelProvider =
        ViewModelModule_ProvidePrivateAlbumSettingViewModelFactory.create(builder.viewModelModule);

    // Private album settings get a dedicated provider, set on the previous statement.
    this.privateAlbumSettingActivityMembersInjector =
        PrivateAlbumSettingActivity_MembersInjector.create(
            providePrivateAlbumSettingViewModelProvider);

    this.provideSharedAlbumSettingViewModelProvider =
        ViewModelModule_ProvideSharedAlbumSettingViewModelFactory.create(builder.viewModelModule);

    // Shared album settings mirror the private pair above with their own provider.
    this.sharedAlbumSettingActivityMembersInjector =
        SharedAlbumSettingActivity_MembersInjector.create(
            provideSharedAlbumSettingViewModelProvider);

    this.provideAlbumLockViewModelProvider =
        ViewModelModule_ProvideAlbumLockViewModelFactory.create(builder.viewModelModule);

    this.albumLockActivityMembersInjector =
        AlbumLockActivity_MembersInjector.create(provideAlbumLockViewModelProvider);

    this.provideInviteViewModelProvider =
        ViewModelModule_ProvideInviteViewModelFactory.create(builder.viewModelModule);

    this.inviteActivityMembersInjector =
        InviteActivity_MembersInjector.create(provideInviteViewModelProvider);

    this.provideLoginViewModelProvider =
        ViewModelModule_ProvideLoginViewModelFactory.create(builder.viewModelModule);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginViewModelProvider);

    this.provideCompletionLoginViewModelProvider =
        ViewModelModule_ProvideCompletionLoginViewModelFactory.create(builder.viewModelModule);

    this.completionLoginActivityMembersInjector =
        CompletionLoginActivity_MembersInjector.create(
            provideCompletionLoginViewModelProvider);

    this.provideSplashViewModelProvider =
        ViewModelModule_ProvideSplashViewModelFactory.create(builder.viewModelModule);

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(provideSplashViewModelProvider);

    this.provideRegisterViewModelProvider =
        ViewModelModule_ProvideRegisterViewModelFactory.create(builder.viewModelModule);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(provideRegisterViewModelProvider);

    // Assigned before both LockActivity's injector and DialogLockFragment's injector, which are
    // created next and both read it.
    this.provideLockViewModelProvider =
        ViewModelModule_ProvideLockViewModelFactory.create(builder.viewModelModule);

    this.lockActivityMembersInjector =
        LockActivity_MembersInjector.create(provideLockViewModelProvider);

    // Second reader of provideLockViewModelProvider; the lock dialog and the lock activity share
    // one provider.
    this.dialogLockFragmentMembersInjector =
        DialogLockFragment_MembersInjector.create(provideLockViewModelProvider);

    // Must stay above all eight injectors that read it, from editTextDialogFragmentMembersInjector
    // here to dialogSwitchToBasicFragmentMembersInjector near the end. Moving it below any of them
    // would hand that injector null.
    this.provideKeepSecretViewModelProvider =
        ViewModelModule_ProvideKeepSecretViewModelFactory.create(builder.viewModelModule);

    // First of the eight consumers of provideKeepSecretViewModelProvider.
    this.editTextDialogFragmentMembersInjector =
        EditTextDialogFragment_MembersInjector.create(provideKeepSecretViewModelProvider);

    this.provideNewShareAlbumViewModelProvider =
        ViewModelModule_ProvideNewShareAlbumViewModelFactory.create(builder.viewModelModule);

    this.newShareAlbumActivityMembersInjector =
        NewShareAlbumActivity_MembersInjector.create(provideNewShareAlbumViewModelProvider);

    this.provideJoinShareAlbumViewModelProvider =
        ViewModelModule_ProvideJoinShareAlbumViewModelFactory.create(builder.viewModelModule);

    this.joinShareAlbumActivityMembersInjector =
        JoinShareAlbumActivity_MembersInjector.create(provideJoinShareAlbumViewModelProvider);

    // Reads provideKeepSecretViewModelProvider, assigned earlier, rather than a picker-specific
    // provider.
    this.filePickerActivityMembersInjector =
        FilePickerActivity_MembersInjector.create(provideKeepSecretViewModelProvider);

    // The email, unlock-all, album option and share album option screens that follow each get
    // their own provider, paired one to one with an injector.
    this.provideEmailViewModelProvider =
        ViewModelModule_ProvideEmailViewModelFactory.create(builder.viewModelModule);

    this.emailActivityMembersInjector =
        EmailActivity_MembersInjector.create(provideEmailViewModelProvider);

    this.provideUnlockAllAlbumViewModelProvider =
        ViewModelModule_ProvideUnlockAllAlbumViewModelFactory.create(builder.viewModelModule);

    this.unlockAllAlbumActivityMembersInjector =
        UnlockAllAlbumActivity_MembersInjector.create(provideUnlockAllAlbumViewModelProvider);

    this.provideAlbumOptionViewModelProvider =
        ViewModelModule_ProvideAlbumOptionViewModelFactory.create(builder.viewModelModule);

    this.albumOptionActivityMembersInjector =
        AlbumOptionActivity_MembersInjector.create(provideAlbumOptionViewModelProvider);

    this.provideShareAlbumOptionViewModelProvider =
        ViewModelModule_ProvideShareAlbumOptionViewModelFactory.create(builder.viewModelModule);

    this.shareAlbumOptionActivityMembersInjector =
        ShareAlbumOptionActivity_MembersInjector.create(
            provideShareAlbumOptionViewModelProvider);

    this.provideAlbumCoverViewModelProvider =
        ViewModelModule_ProvideAlbumCoverViewModelFactory.create(builder.viewModelModule);

    this.albumCoverActivityMembersInjector =
        AlbumCoverActivity_MembersInjector.create(provideAlbumCoverViewModelProvider);

    // Provider and injector differ in naming, AlbumItem versus AlbumItems, but this pair is one to
    // one.
    this.provideAlbumItemViewModelProvider =
        ViewModelModule_ProvideAlbumItemViewModelFactory.create(builder.viewModelModule);

    this.albumItemsFragmentMembersInjector =
        AlbumItemsFragment_MembersInjector.create(provideAlbumItemViewModelProvider);

    this.provideMoreOptionViewModelProvider =
        ViewModelModule_ProvideMoreOptionViewModelFactory.create(builder.viewModelModule);

    this.moreOptionFragmentMembersInjector =
        MoreOptionFragment_MembersInjector.create(provideMoreOptionViewModelProvider);

    this.provideVideoPlayerViewModelProvider =
        ViewModelModule_ProvideVideoPlayerViewModelFactory.create(builder.viewModelModule);

    this.videoPlayerActivityMembersInjector =
        VideoPlayerActivity_MembersInjector.create(provideVideoPlayerViewModelProvider);

    // Pairs FetchFileViewModel with the fetch-file dialog; this dialog does not use the KeepSecret
    // provider.
    this.provideFetchFileViewModelProvider =
        ViewModelModule_ProvideFetchFileViewModelFactory.create(builder.viewModelModule);

    this.dialogFetchFileFragmentMembersInjector =
        DialogFetchFileFragment_MembersInjector.create(provideFetchFileViewModelProvider);

    this.provideForgotPinViewModelProvider =
        ViewModelModule_ProvideForgotPinViewModelFactory.create(builder.viewModelModule);

    this.forgotPinActivityMembersInjector =
        ForgotPinActivity_MembersInjector.create(provideForgotPinViewModelProvider);

    this.provideSupportViewModelProvider =
        ViewModelModule_ProvideSupportViewModelFactory.create(builder.viewModelModule);

    this.supportViewActivityMembersInjector =
        SupportViewActivity_MembersInjector.create(provideSupportViewModelProvider);

    this.provideHelpDetailViewModelProvider =
        ViewModelModule_ProvideHelpDetailViewModelFactory.create(builder.viewModelModule);

    this.helpDetailActivityMembersInjector =
        HelpDetailActivity_MembersInjector.create(provideHelpDetailViewModelProvider);

    // The photo picker gets its own provider, unlike FilePickerActivity above, which shares the
    // KeepSecret one.
    this.providePhotoPickerViewModelProvider =
        ViewModelModule_ProvidePhotoPickerViewModelFactory.create(builder.viewModelModule);

    this.photoPickerActivityMembersInjector =
        PhotoPickerActivity_MembersInjector.create(
            providePhotoPickerViewModelProvider);

    this.provideTrashViewModelProvider =
        ViewModelModule_ProvideTrashViewModelFactory.create(builder.viewModelModule);

    this.trashActivityMembersInjector =
        TrashActivity_MembersInjector.create(provideTrashViewModelProvider);

    // Reads provideMainViewModelProvider, assigned at the very start, so AlbumFakeActivity and
    // MainActivity share a provider.
    this.albumFakeActivityMembersInjector =
        AlbumFakeActivity_MembersInjector.create(provideMainViewModelProvider);

    // Starts a run of six injectors that all read provideKeepSecretViewModelProvider, none of
    // which has a dedicated factory.
    this.logoutDialogFragmentMembersInjector =
        LogoutDialogFragment_MembersInjector.create(provideKeepSecretViewModelProvider);

    this.dialogFeatureFragmentMembersInjector =
        DialogFeatureFragment_MembersInjector.create(provideKeepSecretViewModelProvider);

    this.dialogPlanDetailFragmentMembersInjector =
        DialogPlanDetailFragment_MembersInjector.create(provideKeepSecretViewModelProvider);

    // OnboardActivity is the only activity in this run; the other five are dialog fragments.
    this.onboardActivityMembersInjector =
        OnboardActivity_MembersInjector.create(provideKeepSecretViewModelProvider);

    this.fingerprintDialogFragmentMembersInjector =
        FingerprintDialogFragment_MembersInjector.create(provideKeepSecretViewModelProvider);

    this.dialogSwitchToBasicFragmentMembersInjector =
        DialogSwitchToBasicFragment_MembersInjector.create(provideKeepSecretViewModelProvider);

    // Last pair. A new screen added to this method needs its provider assigned before its injector
    // in the same way.
    this.provideSynchronizationViewModelProvider =
        ViewModelModule_ProvideSynchronizationViewModelFactory.create(builder.viewModelModule);

    this.synchronizationActivityMembersInjector =
        SynchronizationActivity_MembersInjector.create(
            provideSynchronizationViewModelProvider);
  }

  /**
   * Fills MainActivity's injected members through mainActivityMembersInjector, whose values come
   * from provideMainViewModelProvider.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates to the injector built from provideAlbumViewModelProvider, so the shared detail
   * screen receives AlbumDetailViewModel.
   */
  @Override
  public void inject(ShareAlbumDetailActivity activity) {
    shareAlbumDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same provider as the shared detail overload above; only the injector class differs.
   */
  @Override
  public void inject(PrivateAlbumDetailActivity activity) {
    privateAlbumDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates to the injector built from providePrivateAlbumViewModelProvider.
   */
  @Override
  public void inject(PrivateAlbumFragment fragment) {
    privateAlbumFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SharedAlbumFragment fragment) {
    sharedAlbumFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PhotoSliderActivity activity) {
    photoSliderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MenuActivity, PinScreenActivity and PlanActivity all end up with values from the same menu
   * provider through their separate injectors.
   */
  @Override
  public void inject(MenuActivity activity) {
    menuActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PrivateCloudActivity activity) {
    privateCloudActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GeneralActivity activity) {
    generalActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Goes through pinScreenActivityMembersInjector, which was built from
   * provideMenuViewModelProvider.
   */
  @Override
  public void inject(PinScreenActivity activity) {
    pinScreenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FakePinActivity activity) {
    fakePinActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ThemeActivity activity) {
    themeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HelpInfoActivity activity) {
    helpInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountActivity activity) {
    accountActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Goes through planActivityMembersInjector, which also reads provideMenuViewModelProvider.
   */
  @Override
  public void inject(PlanActivity activity) {
    planActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PrivateAlbumSettingActivity activity) {
    privateAlbumSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SharedAlbumSettingActivity activity) {
    sharedAlbumSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AlbumLockActivity activity) {
    albumLockActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InviteActivity activity) {
    inviteActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompletionLoginActivity activity) {
    completionLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates to the lock injector; DialogLockFragment's overload further down uses the same
   * provider.
   */
  @Override
  public void inject(LockActivity activity) {
    lockActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the lock dialog from provideLockViewModelProvider, the same source as LockActivity.
   */
  @Override
  public void inject(DialogLockFragment fragment) {
    dialogLockFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * First overload backed by provideKeepSecretViewModelProvider; seven more overloads below use it
   * too.
   */
  @Override
  public void inject(EditTextDialogFragment fragment) {
    editTextDialogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewShareAlbumActivity activity) {
    newShareAlbumActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(JoinShareAlbumActivity activity) {
    joinShareAlbumActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects through filePickerActivityMembersInjector, built from
   * provideKeepSecretViewModelProvider.
   */
  @Override
  public void inject(FilePickerActivity activity) {
    filePickerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EmailActivity activity) {
    emailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UnlockAllAlbumActivity activity) {
    unlockAllAlbumActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AlbumOptionActivity activity) {
    albumOptionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareAlbumOptionActivity activity) {
    shareAlbumOptionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AlbumCoverActivity activity) {
    albumCoverActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AlbumItemsFragment fragment) {
    albumItemsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MoreOptionFragment fragment) {
    moreOptionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VideoPlayerActivity activity) {
    videoPlayerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the fetch-file dialog from provideFetchFileViewModelProvider.
   */
  @Override
  public void inject(DialogFetchFileFragment fragment) {
    dialogFetchFileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgotPinActivity activity) {
    forgotPinActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SupportViewActivity activity) {
    supportViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HelpDetailActivity activity) {
    helpDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PhotoPickerActivity activity) {
    photoPickerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TrashActivity activity) {
    trashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills AlbumFakeActivity from provideMainViewModelProvider, as inject(MainActivity) does.
   */
  @Override
  public void inject(AlbumFakeActivity activity) {
    albumFakeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * This overload and the next five all draw from provideKeepSecretViewModelProvider through
   * separate injectors.
   */
  @Override
  public void inject(LogoutDialogFragment fragment) {
    logoutDialogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DialogFeatureFragment fragment) {
    dialogFeatureFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DialogPlanDetailFragment fragment) {
    dialogPlanDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OnboardActivity activity) {
    onboardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FingerprintDialogFragment fragment) {
    fingerprintDialogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DialogSwitchToBasicFragment fragment) {
    dialogSwitchToBasicFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Last overload, backed by provideSynchronizationViewModelProvider.
   */
  @Override
  public void inject(SynchronizationActivity activity) {
    synchronizationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects modules before construction, but only viewModelModule is kept. build() can be called
   * more than once: each call makes a new component, and every component from this Builder shares
   * the module instance stored here.
   */
  public static final class Builder {
    /**
     * Null until the setter or build() fills it; every view model factory in initialize() receives
     * this one instance.
     */
    private ViewModelModule viewModelModule;

    /**
     * Private, so Builder instances are obtained only through DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * checkNotNull throws NullPointerException on null, so a null module fails here instead of
     * being replaced by a default in build(). A second call replaces the module stored by the
     * first.
     */
    public Builder viewModelModule(ViewModelModule viewModelModule) {
      // Stores the value that checkNotNull returns, the argument itself, so the non-null check and
      // the assignment happen in one step.
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * Checks the argument for null and then discards it. No field holds an AppModule and
     * initialize() reads none, so calling this has no effect on the wiring beyond the null check.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same behavior as appModule: a null argument throws, and a non-null CloudModule is not stored
     * or used anywhere in this class.
     */
    @Deprecated
    public Builder cloudModule(CloudModule cloudModule) {
      Preconditions.checkNotNull(cloudModule);
      return this;
    }

    /**
     * Fills in a default ViewModelModule when none was set, then constructs the component from
     * this Builder.
     */
    public ActivityComponent build() {
      // Only a module never set, or the default from an earlier build() call, can reach this
      // check; the setter rejects null.
      if (viewModelModule == null) {
        // Stored back into the Builder, so a later build() on the same Builder reuses this default
        // instead of making another.
        this.viewModelModule = new ViewModelModule();
      }
      // Passes the Builder itself; the constructor reads only viewModelModule from it, through
      // initialize().
      return new DaggerActivityComponent(this);
    }
  }
}
