/*
 * Supplies each screen's view model to the dependency graph by building it with its no-argument
 * constructor. None of these providers carries a scope, so every injection request runs the method
 * again and receives a new object rather than a shared one. Including CloudModule makes the job
 * manager and service bindings, and through CloudModule also AppModule's bindings, part of any
 * component that installs this module. None of the methods takes parameters, so none of those
 * included bindings is passed into these constructors here.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SplashViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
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

import dagger.Provides;

/**
 * Includes are followed transitively. Any other module installed next to this one must therefore
 * not also provide JobManager, OAuthService, KeepSecretService or UploadService, because two
 * bindings for one type make the graph fail to compile.
 */
@dagger.Module(includes = CloudModule.class)
public class ViewModelModule {
    /**
     * Unscoped, so two classes that both inject KeepSecretViewModel get two separate objects, and
     * state set on one is not seen through the other.
     */
    @Provides
    KeepSecretViewModel provideKeepSecretViewModel() {
        return new KeepSecretViewModel();
    }

    @Provides
    MainViewModel provideMainViewModel() {
        return new MainViewModel();
    }

    /**
     * Dagger matches on return type, so this method supplies AlbumDetailViewModel wherever that
     * type is requested. The method name plays no part in the lookup.
     */
    @Provides
    AlbumDetailViewModel provideAlbumViewModel() {
        return new AlbumDetailViewModel();
    }

    /**
     * The private-album and shared-album view models requested from here on follow the same rule:
     * one new instance for each injection point.
     */
    @Provides
    PrivateAlbumViewModel providePrivateAlbumViewModel() {
        return new PrivateAlbumViewModel();
    }

    @Provides
    SharedAlbumViewModel provideSharedAlbumViewModel() {
        return new SharedAlbumViewModel();
    }

    @Provides
    PhotoSliderViewModel providePhotoSliderViewModel() {
        return new PhotoSliderViewModel();
    }

    @Provides
    MenuViewModel provideMenuViewModel() {
        return new MenuViewModel();
    }

    @Provides
    PrivateAlbumSettingViewModel providePrivateAlbumSettingViewModel() {
        return new PrivateAlbumSettingViewModel();
    }

    @Provides
    SharedAlbumSettingViewModel provideSharedAlbumSettingViewModel() {
        return new SharedAlbumSettingViewModel();
    }

    @Provides
    AlbumLockViewModel provideAlbumLockViewModel() {
        return new AlbumLockViewModel();
    }

    @Provides
    AlbumCoverViewModel provideAlbumCoverViewModel() {
        return new AlbumCoverViewModel();
    }

    @Provides
    InviteViewModel provideInviteViewModel() {
        return new InviteViewModel();
    }

    /**
     * From here through provideCompletionLoginViewModel the types come from the authentication
     * package. Each is built with no arguments, so any data a screen needs must reach the view
     * model after injection, not through its constructor.
     */
    @Provides
    LoginViewModel provideLoginViewModel() {
        return new LoginViewModel();
    }

    @Provides
    SplashViewModel provideSplashViewModel() {
        return new SplashViewModel();
    }

    @Provides
    RegisterViewModel provideRegisterViewModel(){
        return new RegisterViewModel();
    }

    @Provides
    LockViewModel provideLockViewModel(){
        return new LockViewModel();
    }

    @Provides
    CompletionLoginViewModel provideCompletionLoginViewModel(){
        return new CompletionLoginViewModel();
    }

    /**
     * This provider and the one after it supply shared-package view models. Like InviteViewModel
     * above, each one is new for every request.
     */
    @Provides
    NewShareAlbumViewModel provideNewShareAlbumViewModel(){
        return new NewShareAlbumViewModel();
    }

    @Provides
    JoinShareAlbumViewModel provideJoinShareAlbumViewModel(){
        return new JoinShareAlbumViewModel();
    }

    @Provides
    PrivateCloudViewModel providePrivateCloudViewModel(){
        return new PrivateCloudViewModel();
    }

    @Provides
    FakePinViewModel provideFakePinViewModel(){
        return new FakePinViewModel();
    }

    @Provides
    ThemeViewModel provideThemeViewModel() {
        return new ThemeViewModel();
    }

    /**
     * Reached through ViewModelModule_ProvideAccountViewModelFactory, whose get() calls this
     * method on every request and throws if it returns null.
     */
    @Provides
    AccountViewModel provideAccountViewModel() {
        return new AccountViewModel();
    }

    @Provides
    EmailViewModel provideEmailViewModel(){
        return new EmailViewModel();
    }

    @Provides
    GeneralViewModel provideGeneralViewModel(){
        return new GeneralViewModel();
    }

    @Provides
    UnlockAllAlbumViewModel provideUnlockAllAlbumViewModel(){
        return new UnlockAllAlbumViewModel();
    }

    /**
     * The option view models, for albums, shared albums and the more-options menu, also have no
     * scope. Opening the same screen twice therefore yields two instances.
     */
    @Provides
    AlbumOptionViewModel provideAlbumOptionViewModel(){
        return new AlbumOptionViewModel();
    }

    @Provides
    ShareAlbumOptionViewModel provideShareAlbumOptionViewModel(){
        return new ShareAlbumOptionViewModel();
    }

    @Provides
    MoreOptionViewModel provideMoreOptionViewModel(){
        return new MoreOptionViewModel();
    }

    /**
     * AlbumItemViewModel is unscoped too, so every injection point that asks for it gets its own
     * object.
     */
    @Provides
    AlbumItemViewModel provideAlbumItemViewModel(){
        return new AlbumItemViewModel();
    }

    /**
     * The video player and file-fetch view models are likewise created new for every request, with
     * no arguments.
     */
    @Provides
    VideoPlayerViewModel provideVideoPlayerViewModel(){
        return new VideoPlayerViewModel();
    }

    @Provides
    FetchFileViewModel provideFetchFileViewModel(){
        return new FetchFileViewModel();
    }

    /**
     * The help and support view models below follow the same pattern, with no scope and no
     * constructor arguments.
     */
    @Provides
    ForgotPinViewModel provideForgotPinViewModel(){
        return new ForgotPinViewModel();
    }

    @Provides
    HelpDetailViewModel provideHelpDetailViewModel(){
        return new HelpDetailViewModel();
    }

    @Provides
    SupportViewModel provideSupportViewModel(){
        return new SupportViewModel();
    }

    @Provides
    HelpInfoViewModel provideHelpInfoViewModel() {
        return new HelpInfoViewModel();
    }

    /**
     * Each request for the photo picker gets a new instance, so a selection held in one object is
     * not visible to another injected one.
     */
    @Provides
    PhotoPickerViewModel providePhotoPickerViewModel(){
        return new PhotoPickerViewModel();
    }

    @Provides
    TrashViewModel provideTrashViewModel(){
        return new TrashViewModel();
    }

    @Provides
    AlbumFakeViewModel provideAlbumFakeViewModel(){
        return new AlbumFakeViewModel();
    }

    /**
     * This is the last provider. A new view model needs its own method here, and its type must not
     * also be provided by another module installed in the same component.
     */
    @Provides
    SynchronizationViewModel provideSynchronizationViewModel(){
        return new SynchronizationViewModel();
    }
}
