/*
 * A view model with no state or behavior of its own; it only has its dependencies injected when it
 * is constructed.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class ThemeViewModel extends KeepSecretViewModel {
    public ThemeViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }
}
