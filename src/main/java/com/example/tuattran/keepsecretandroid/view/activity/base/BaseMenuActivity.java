/*
 * Base for menu screens: setUpToolbar shows the back icon on the left toolbar image and hides the
 * right image by passing -1.
 */
package com.example.tuattran.keepsecretandroid.view.activity.base;

import android.databinding.ViewDataBinding;

import com.example.tuattran.keepsecretandroid.R;
import com.quanorel.viewmodel.ViewModel;

public abstract class BaseMenuActivity<B extends ViewDataBinding, V extends ViewModel>
        extends KeepSecretActivity<B, V> {

    // MVVM Team: Setup UI
    protected void setUpToolbar() {
        setLeftImage(R.drawable.ic_back);
        setRightImage(-1);
    }

}
