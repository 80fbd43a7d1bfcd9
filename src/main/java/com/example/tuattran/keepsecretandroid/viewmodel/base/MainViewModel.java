/*
 * Top-level screen model whose three actions each ask the navigator to show one page by its
 * Constants key.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.base;

import com.example.tuattran.keepsecretandroid.App;

public class MainViewModel extends KeepSecretViewModel {

    /**
     * Injects through the app's view model component as soon as the object is built.
     */
    public MainViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public void showMenu() {
        getNavigator().showPage(Constants.MENU);
    }

    public void showPrivateCloud() {
        getNavigator().showPage(Constants.PRIVATE_CLOUD);
    }

    public void showTrash() {
        getNavigator().showPage(Constants.TRASH);
    }
}
