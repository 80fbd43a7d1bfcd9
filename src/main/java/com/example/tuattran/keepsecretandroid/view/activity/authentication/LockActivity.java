/*
 * Lock screen that hides the toolbar and links a custom KeyboardView to the password field. The
 * activity registers itself as the keyboard's listener. Each password the keyboard reports is
 * copied into passwordEditText.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import android.os.Bundle;
import android.view.View;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityLockBinding;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.view.widget.keyboardView.KeyboardView;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel;

public class LockActivity extends KeepSecretActivity<ActivityLockBinding, LockViewModel> implements KeyboardView.Listener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_lock, BR.viewModel);
        getBinding().toolbarTransparent.getRoot().setVisibility(View.GONE);
        // The listener can only be set after setBindingContentView, because the keyboard view
        // comes from that binding.
        getBinding().keyboardView.setKeyboardListener(this);
    }

    @Override
    public void onDidEnter(String password, boolean autoBack) {
        // The autoBack flag is not used here. The field simply shows whatever string the keyboard
        // reports.
        getBinding().passwordEditText.setText(password);
    }

    @Override
    public void onDidSelectCamera() {

    }
}
