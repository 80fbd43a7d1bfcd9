/*
 * Entry screen with two choices, register or log in. Each click asks the view model to open the
 * chosen screen and then finishes this activity. It sets up nothing beyond the two button
 * listeners.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import android.os.Bundle;
import android.view.View;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivitySplashBinding;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SplashViewModel;

public class SplashActivity extends KeepSecretActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_splash, BR.viewModel);
        // Only the two buttons get listeners, and this screen leaves its toolbar untouched.
        setUpListener();
    }

    private void setUpListener() {
        getBinding().createAccountButton.setOnClickListener(this);
        getBinding().loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.createAccountButton:
                mViewModel.showRegister();
                // Finishing removes the splash from the back stack, so pressing back on the next
                // screen does not return here.
                finish();
                break;
            case R.id.loginButton:
                mViewModel.showLogin();
                finish();
                break;
            default:
                break;
        }
    }
}
