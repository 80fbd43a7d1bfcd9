/*
 * Routes taps in the main menu to pages by number through the navigator.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.event.LoggedInRequiredEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class MenuViewModel extends KeepSecretViewModel {
    public MenuViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    /**
     * Logged-in users get page 9; otherwise no page opens and a LoggedInRequiredEvent is posted
     * instead.
     */
    public void showGeneral() {
        if (DataManager.shared().isUserLoggedIn())
            getNavigator().showPage(9);
        else post(new LoggedInRequiredEvent());
    }

    public void showPinScreen() {
        getNavigator().showPage(5);
    }

    public void showFakePin() {
        getNavigator().showPage(7);
    }

    public void showTheme() {
        getNavigator().showPage(6);
    }

    public void showHelpInfo() {
        getNavigator().showPage(8);
    }

    public void showPrivateCloud() {
        getNavigator().showPage(4);
    }

    /**
     * Unlike showGeneral, this never posts an event: logged-out users are sent to page 18 and
     * logged-in users to page 10.
     */
    public void showAccount() {
        if (!DataManager.shared().isUserLoggedIn()) {
            getNavigator().showPage(18);
        }
        else {
            getNavigator().showPage(10);
        }
    }
}
