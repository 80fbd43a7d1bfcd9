/*
 * Declares a second Dagger component that supplies the data manager and view models with
 * dependencies drawn from CloudModule and RepositoryModule. The component does not construct these
 * targets: they exist first and are then passed to the matching inject overload, which sets their
 * @Inject fields and methods. Being @Singleton, it hands the same scoped cloud or repository
 * object to every target injected through one component instance, so those targets share whatever
 * state that object holds. Dagger does not link it to ActivityComponent, since neither lists the
 * other as a dependency.
 */
package com.example.tuattran.keepsecretandroid.di.component;

import com.example.tuattran.keepsecretandroid.di.module.CloudModule;
import com.example.tuattran.keepsecretandroid.di.module.RepositoryModule;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SplashViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumFakeViewModel;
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

import dagger.Component;

import javax.inject.Singleton;

/**
 * Injects cloud and repository dependencies into the data manager and view models
 */
@Singleton
@Component(modules = {CloudModule.class, RepositoryModule.class})
public interface ViewModelComponent {
    //Model
    void inject(DataManager dataManager);

    //----------------------------------------------------------------------------------------------
    //Authentication ViewModel variable
    void inject(SplashViewModel splashViewModel);
    // One call sets the members of LoginViewModel and those it inherits. Under JSR-330, supertype
    // members are injected before subtype members, so an @Inject method in a subclass can rely on
    // inherited fields already being set.
    void inject(LoginViewModel loginViewModel);
    void inject(RegisterViewModel registerViewModel);
    void inject(CompletionLoginViewModel completionLoginViewModel);
    void inject(SynchronizationViewModel synchronizationViewModel);
    // Within one type, JSR-330 sets @Inject fields before it calls @Inject methods, so an injected
    // method on LockViewModel can already read its injected fields.
    void inject(LockViewModel lockViewModel);

    //Base ViewModel variable
    void inject(MainViewModel mainViewModel);

    //----------------------------------------------------------------------------------------------
    //Main ViewModel variable
    void inject(FetchFileViewModel fetchFileViewModel);
    // Every dependency requested by PhotoPickerViewModel's members must come from CloudModule,
    // from RepositoryModule, or from a constructor-injectable class. Otherwise code generation
    // fails at build time.
    void inject(PhotoPickerViewModel photoPickerViewModel);
    void inject(AlbumOptionViewModel albumOptionViewModel);
    void inject(VideoPlayerViewModel videoPlayerViewModel);
    void inject(AlbumFakeViewModel albumFakeViewModel);
    void inject(ShareAlbumOptionViewModel shareAlbumOptionViewModel);

    //----------------------------------------------------------------------------------------------
    //Menu ViewModel variable
    void inject(MenuViewModel menuViewModel);
    // The overload is fixed at compile time from the argument's static type. A view model held in
    // a variable typed as MainViewModel would reach that overload and leave any @Inject members
    // declared below MainViewModel unset.
    void inject(ThemeViewModel themeViewModel);
    void inject(ForgotPinViewModel forgotPinViewModel);
    void inject(FakePinViewModel fakePinViewModel);
    void inject(GeneralViewModel generalViewModel);
    void inject(AccountViewModel accountViewModel);
    void inject(EmailViewModel emailViewModel);
    void inject(PrivateCloudViewModel privateCloudViewModel);
    void inject(HelpInfoViewModel helpInfoViewModel);
    void inject(HelpDetailViewModel helpDetailViewModel);
    void inject(UnlockAllAlbumViewModel unlockAllAlbumViewModel);
    // Passing the same SupportViewModel again re-sets its members. Unscoped bindings then yield
    // new objects, while @Singleton-scoped ones return the instance already cached in this
    // component.
    void inject(SupportViewModel supportViewModel);

    //----------------------------------------------------------------------------------------------
    //Private ViewModel variable
    void inject(AlbumItemViewModel albumItemViewModel);
    void inject(AlbumDetailViewModel albumDetailViewModel);
    void inject(PrivateAlbumViewModel privateAlbumViewModel);
    void inject(AlbumCoverViewModel albumCoverViewModel);
    void inject(MoreOptionViewModel moreOptionViewModel);
    void inject(PrivateAlbumSettingViewModel privateAlbumSettingViewModel);
    void inject(AlbumLockViewModel albumLockViewModel);
    void inject(TrashViewModel trashViewModel);

    //----------------------------------------------------------------------------------------------
    //Shared ViewModel variable
    void inject(NewShareAlbumViewModel newShareAlbumViewModel);
    // A new shared-album view model needs its own overload here before it can be injected, because
    // the generated component implements only the overloads this interface declares.
    void inject(JoinShareAlbumViewModel joinShareAlbumViewModel);
    void inject(InviteViewModel inviteViewModel);
    void inject(SharedAlbumViewModel sharedAlbumViewModel);
    void inject(SharedAlbumSettingViewModel sharedAlbumSettingViewModel);

    //----------------------------------------------------------------------------------------------
    // Slider ViewModel variable
    void inject(PhotoSliderViewModel photoSliderViewModel);
}
