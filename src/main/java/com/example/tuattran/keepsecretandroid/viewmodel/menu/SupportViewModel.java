/*
 * Exposes a single loading flag, initially false, that a support screen can bind to and toggle
 * through setLoading.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import android.databinding.ObservableBoolean;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class SupportViewModel extends KeepSecretViewModel {
    private ObservableBoolean mIsLoading;

    public SupportViewModel() {
        App.shared().getViewModelComponent().inject(this);
        mIsLoading = new ObservableBoolean(false);
    }

    /**
     * Returns the same observable each time, so bindings see changes made through setLoading.
     */
    public ObservableBoolean isLoading() {
        return mIsLoading;
    }

    public void setLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }
}
