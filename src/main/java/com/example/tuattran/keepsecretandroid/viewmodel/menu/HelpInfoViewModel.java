/*
 * Opens help pages for a chosen help item and hands the item to that page in a sticky event, which
 * is posted after the page is shown.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.HelpInfo;
import com.example.tuattran.keepsecretandroid.model.event.HelpInfoEvent;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class HelpInfoViewModel extends KeepSecretViewModel {
    public HelpInfoViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public void showSupport(HelpInfo helpInfo) {
        getNavigator().showPage(31);
        String webUrl;
        // This is an exact, case-sensitive match: only the title "Support" gets the support
        // address, and every other title gets the privacy policy address.
        if (helpInfo.getTitle().equals("Support"))
            webUrl = "https://app.example/support";
        else
            webUrl = "https://app.example/privacy-policy";

        postSticky(new HelpInfoEvent(helpInfo, helpInfo.getTitle(), webUrl));
    }

    public void showHelpDetail(HelpInfo helpInfo) {
        getNavigator().showPage(30);
        postSticky(new HelpInfoEvent(helpInfo));
    }
}
