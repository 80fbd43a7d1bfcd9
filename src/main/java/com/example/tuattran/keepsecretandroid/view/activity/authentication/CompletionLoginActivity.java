/*
 * Final login step screen. It injects its view model, binds the layout, tints the transparent
 * toolbar with the theme colour and sends button clicks to the view model. Resend asks the view
 * model to validate the email again. Login passes a callback that opens another page through the
 * navigator when the login completes.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityCompletionLoginBinding;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel;

public class CompletionLoginActivity extends KeepSecretActivity<ActivityCompletionLoginBinding, CompletionLoginViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view model is injected before super.onCreate and before the layout is bound to the
        // BR.viewModel variable.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_completion_login, BR.viewModel);
        getBinding().toolbarTransparent.leftImageView.setColorFilter(Color.WHITE);
        // theme is inherited from the base activity, and its colour resource becomes the toolbar
        // background.
        getBinding().toolbarTransparent.getRoot().setBackgroundResource(theme.getThemeColor());
        setUpListener();
    }

    private void setUpListener() {
        // The activity itself is the click listener for all three views, and onClick tells them
        // apart by view id.
        getBinding().toolbarTransparent.leftImageView.setOnClickListener(this);
        getBinding().loginButton.setOnClickListener(this);
        getBinding().resendCodeButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // The base onClick runs first for every click. That includes the toolbar's left icon,
        // which has no case of its own here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.resendCodeButton:
                mViewModel.validateEmail();
                break;
            case R.id.loginButton:
                // The callback navigates whatever it receives.
                mViewModel.login(new Callback<Void>() {
                    @Override
                    public void onCompleted(Void response) {
                        mViewModel.getNavigator().showPage(35);
                    }
                });
                break;
            default:
                break;
        }
    }


}
