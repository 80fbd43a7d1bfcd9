/*
 * Account-creation screen. It injects its view model, binds the layout, hides the transparent
 * toolbar and sends clicks to the view model. The create-account button calls registerAccount, and
 * the login button switches to the login flow through showLogin.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityRegisterBinding;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel;

public class RegisterActivity extends KeepSecretActivity<ActivityRegisterBinding, RegisterViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_register, BR.viewModel);
        getBinding().toolbarTransparent.leftImageView.setColorFilter(Color.WHITE);
        // The toolbar is hidden, yet the lines above and setUpListener still tint its left icon
        // and attach the click listener.
        getBinding().toolbarTransparent.getRoot().setVisibility(View.GONE);
        setUpListener();
    }

    private void setUpListener() {
        getBinding().toolbarTransparent.leftImageView.setOnClickListener(this);
        getBinding().createAccountButton.setOnClickListener(this);
        getBinding().loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base onClick handles every click first. Ids with no case here, such as the toolbar
        // icon, reach the empty default.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.createAccountButton:
                mViewModel.registerAccount();
                break;
            case R.id.loginButton:
                mViewModel.showLogin();
                break;
            default:
                break;
        }
    }
}
