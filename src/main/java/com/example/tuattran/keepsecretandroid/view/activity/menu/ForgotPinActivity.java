/*
 * Forgot-PIN screen with a transparent toolbar coloured from the theme. The submit button asks the
 * view model to send the forgot-password request and ignores the result. The resend button asks it
 * to validate the email.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityForgotPinBinding;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.ForgotPinViewModel;

public class ForgotPinActivity extends BaseMenuActivity<ActivityForgotPinBinding, ForgotPinViewModel> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_forgot_pin, BR.viewModel);
        // The toolbar is styled here directly, with a white back icon and the theme colour as its
        // background. setUpToolbar and onThemeDidChanged are not called.
        getBinding().toolbarTransparent.leftImageView.setColorFilter(Color.WHITE);
        getBinding().toolbarTransparent.getRoot().setBackgroundResource(theme.getThemeColor());
        setUpListener();
    }

    private void setUpListener(){
        // The activity itself is the click listener for the back icon, so the tap is handled by an
        // onClick inherited from a base class.
        getBinding().toolbarTransparent.leftImageView.setOnClickListener(this);
        // The success flag passed to the callback is ignored.
        getBinding().submitButton.setOnClickListener(view -> {mViewModel.forgotPassword(success -> {});});
        getBinding().resendCodeButton.setOnClickListener(v -> {mViewModel.validateEmail();});
    }
}
