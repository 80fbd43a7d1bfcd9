/*
 * Splash screen view model with two actions, one opening the register page (17) and one the login
 * page (18); its navigator is set by the inject call in the constructor.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.authentication;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class SplashViewModel extends KeepSecretViewModel {

    public SplashViewModel() {
        App.shared().getViewModelComponent().inject(SplashViewModel.this);
    }

    public void showRegister() {
        //Register page
        getNavigator().showPage(17);
    }

    public void showLogin() {
        //Login page
        getNavigator().showPage(18);
    }
}
