/*
 * Declares a Dagger component whose generated implementation fills the injectable members of
 * screens and dialog fragments, using only the bindings that ViewModelModule contributes. A caller
 * holds one built component and passes each screen or fragment instance to the matching inject
 * overload. That instance's @Inject fields and methods are set by the call and keep their default
 * values until it. Because the component carries @Singleton, singleton-scoped bindings are created
 * once per component instance and reused by every inject call on it, so all screens injected
 * through the same instance see the same objects.
 */
package com.example.tuattran.keepsecretandroid.di.component;

import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.CompletionLoginActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.LockActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.LoginActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.RegisterActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.SplashActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.SynchronizationActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumFakeActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumOptionActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.OnboardActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.PhotoPickerActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.ShareAlbumOptionActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.VideoPlayerActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.AccountActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.EmailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.FakePinActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.ForgotPinActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.GeneralActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.HelpDetailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.HelpInfoActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.MenuActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PinScreenActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PlanActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PrivateCloudActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.SupportViewActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.ThemeActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.UnlockAllAlbumActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.AlbumCoverActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.AlbumLockActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.PrivateAlbumDetailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.PrivateAlbumSettingActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.TrashActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.InviteActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.JoinShareAlbumActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.NewShareAlbumActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.ShareAlbumDetailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.SharedAlbumSettingActivity;
import com.example.tuattran.keepsecretandroid.view.filepicker.activity.FilePickerActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.AlbumItemsFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogFeatureFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogFetchFileFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogPlanDetailFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogSwitchToBasicFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.FingerprintDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.LogoutDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.MoreOptionFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.PrivateAlbumFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.SharedAlbumFragment;
import com.example.tuattran.keepsecretandroid.view.slider.PhotoSliderActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Injects view model dependencies into activities and fragments
 */
@Singleton
@Component(modules = {ViewModelModule.class})
public interface ActivityComponent {
    // Each overload is a members-injection method, and Java picks it at compile time from the
    // argument's static type. Dagger generates code that sets the @Inject members of that type and
    // of its supertypes. If a subclass of MainActivity were passed and had no overload of its own,
    // this method would run and any @Inject fields declared only in the subclass would stay unset.
    void inject(MainActivity mainActivity);

    //----------------------------------------------------------------------------------------------
    //Authentication Activity variable
    void inject(SplashActivity splashActivity);
    // Dagger checks at build time that every dependency the login screen's members request has a
    // binding reachable from ViewModelModule. An added @Inject field with no binding fails the
    // build instead of failing when the screen is injected.
    void inject(LoginActivity loginActivity);
    void inject(RegisterActivity registerActivity);
    void inject(CompletionLoginActivity completionLoginActivity);
    void inject(SynchronizationActivity synchronizationActivity);
    // Overloads must differ by parameter type; a second inject for the same class, even with
    // another parameter name, is a duplicate method and will not compile.
    void inject(LockActivity lockActivity);

    //----------------------------------------------------------------------------------------------
    //Main Activity variable
    void inject(OnboardActivity onboardActivity);
    // inject returns nothing, so the argument is changed in place. Passing the same instance again
    // re-sets its members: unscoped bindings yield new objects, while singleton-scoped ones return
    // the object already cached in this component.
    void inject(AlbumOptionActivity albumOptionActivity);
    void inject(ShareAlbumOptionActivity shareAlbumOptionActivity);
    void inject(PhotoPickerActivity photoPickerActivity);
    // The parameter name has no effect on the generated code; Dagger keys the method by the
    // VideoPlayerActivity type alone.
    void inject(VideoPlayerActivity videoActivity);
    void inject(AlbumFakeActivity albumFakeActivity);
    void inject(SupportViewActivity supportViewActivity);

    //----------------------------------------------------------------------------------------------
    //Menu Activity variable
    void inject(MenuActivity menuActivity);
    // The grouping comments are only for reading. The order of overloads in the interface does not
    // change which dependencies are injected or in what order.
    void inject(ThemeActivity themeActivity);
    void inject(ForgotPinActivity forgotPinActivity);
    void inject(FakePinActivity fakePinActivity);
    void inject(GeneralActivity generalActivity);
    void inject(AccountActivity accountActivity);
    void inject(EmailActivity emailActivity);
    void inject(PrivateCloudActivity privateCloudActivity);
    void inject(PinScreenActivity pinScreenActivity);
    void inject(HelpInfoActivity helpInfoActivity);
    void inject(HelpDetailActivity helpDetailActivity);
    void inject(PlanActivity planActivity);
    void inject(UnlockAllAlbumActivity unlockAllAlbumActivity);

    //----------------------------------------------------------------------------------------------
    //Private Album Activity variable
    void inject(PrivateAlbumDetailActivity privateAlbumDetailActivity);
    void inject(PrivateAlbumSettingActivity privateAlbumSettingActivity);
    void inject(AlbumCoverActivity albumCoverActivity);
    void inject(TrashActivity trashActivity);
    void inject(AlbumLockActivity albumLockActivity);

    //----------------------------------------------------------------------------------------------
    //Shared Album Activity variable
    void inject(NewShareAlbumActivity newShareAlbumActivity);
    void inject(JoinShareAlbumActivity joinShareAlbumActivity);
    void inject(InviteActivity inviteActivity);
    void inject(ShareAlbumDetailActivity shareAlbumDetailActivity);
    void inject(SharedAlbumSettingActivity sharedAlbumSettingActivity);

    // FilePickerActivity sits in its own filepicker package but is injected through the same
    // component and the same module bindings as the other screens.
    void inject(FilePickerActivity filePickerActivity);

    //----------------------------------------------------------------------------------------------
    //Fragment variable
    void inject(AlbumItemsFragment albumItemsFragment);
    // Fragments share this component with activities. A singleton-scoped object injected into a
    // dialog fragment is therefore the same object its host activity received, provided both were
    // injected through one component instance.
    void inject(DialogLockFragment dialogLockFragment);
    void inject(DialogFetchFileFragment dialogFetchFileFragment);
    void inject(PrivateAlbumFragment privateAlbumFragment);
    void inject(MoreOptionFragment moreOptionFragment);
    void inject(SharedAlbumFragment sharedAlbumFragment);
    void inject(EditTextDialogFragment editTextDialogFragment);
    void inject(DialogFeatureFragment dialogFeatureFragment);
    void inject(LogoutDialogFragment logoutDialogFragment);
    // A fragment the framework recreates, for example after a configuration change, is a new
    // object with unset members until inject is called on it again.
    void inject(FingerprintDialogFragment fingerprintDialogFragment);
    void inject(DialogPlanDetailFragment dialogPlanDetailFragment);
    void inject(DialogSwitchToBasicFragment dialogSwitchToBasicFragment);
    //----------------------------------------------------------------------------------------------
    //Slider Activity variable
    void inject(PhotoSliderActivity photoSliderActivity);
}
