/*
 * Login screen offering email, Facebook and Google sign-in, each ending in a LoginViewModel call.
 * On creation it signs out any existing Google or Facebook session, then wires the buttons. The
 * custom Facebook button clicks the SDK login button and registers its callback. The Google button
 * launches the sign-in intent. Both flows return through onActivityResult, which first feeds the
 * Facebook CallbackManager and then handles the Google request code. The isCanBack intent extra
 * decides whether back behaves normally or opens another page and finishes.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityLoginBinding;
import com.example.tuattran.keepsecretandroid.model.utils.KeyboardUtils;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.Collections;

public class LoginActivity extends KeepSecretActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Created on each Facebook button press and null before the first one, which is why
     * onActivityResult checks it.
     */
    private CallbackManager mCallbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that onActivityResult matches to pick out the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 1;
    /**
     * Defaults to true when the launching intent has no isCanBack extra.
     */
    private boolean mIsCanBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        mIsCanBack = getIntent().getBooleanExtra("isCanBack",true);
        setBindingContentView(R.layout.activity_login, BR.viewModel);
        // Requesting an ID token is what lets the sign-in result supply account.getIdToken() for
        // socialLogin. Email is requested as well.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Any earlier Google or Facebook session is ended here, so a previous account is not
        // carried into this screen.
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            mGoogleSignInClient.signOut();
        }
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        getBinding().toolbarTransparent.leftImageView.setColorFilter(Color.WHITE);
        getBinding().toolbarTransparent.getRoot().setVisibility(View.GONE);
        getBinding().fbButton.setOnClickListener(view -> {
            // Clicking the SDK button starts its login flow. facebookLogin then creates the
            // CallbackManager that onActivityResult forwards the result to.
            getBinding().facebookButton.performClick();
            facebookLogin();
        });
        getBinding().googleButton.setOnClickListener(view -> googleLogin());
        setUpListener();
    }

    private void setUpListener() {
        getBinding().toolbarTransparent.leftImageView.setOnClickListener(this);
        getBinding().createAccountButton.setOnClickListener(this);
        getBinding().nextButton.setOnClickListener(this);
    }


    private void facebookLogin() {
        // A new manager replaces the old one on every press, so onActivityResult always forwards
        // to the one created most recently.
        mCallbackManager = CallbackManager.Factory.create();
        getBinding().facebookButton.setReadPermissions(Collections.singletonList("email"));
        getBinding().facebookButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                // The provider name and the access token string go to the view model, which
                // handles the rest of the login.
                mViewModel.socialLogin("facebook", accessToken.getToken());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                // The error dialog is posted 200 ms later on a Handler tied to the current
                // thread's looper, not shown inside the callback.
                new Handler().postDelayed(() -> {
                    mViewModel.getNavigator().showMessage(LoginActivity.this.getResources().getString(R.string.error),
                            "No internet connection. Please checking your connection",
                            LoginActivity.this.getResources().getString(R.string.ok), null);
                }, 200);

            }
        });
    }

    private void googleLogin() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onBackPressed() {
        // When back is not allowed, the navigator opens page 21 and this screen finishes instead
        // of returning to the previous one.
        if (mIsCanBack) {
            super.onBackPressed();
        } else {
            mViewModel.getNavigator().showPage(21);
           finish();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.createAccountButton:
                mViewModel.showRegister();
                break;
            case R.id.nextButton:
                KeyboardUtils.hideKeyboard(this);
                mViewModel.validateEmail();
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the Facebook manager whatever its request code, but only
        // after the Facebook button has created the manager.
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_SIGN_IN:
                // getResult throws ApiException when Google sign-in fails or is cancelled. The
                // exception is only printed, so no login is attempted.
                Task<GoogleSignInAccount> task =
                        GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    // A null account also leads to no socialLogin call.
                    if (account != null) {
                        mViewModel.socialLogin("google", account.getIdToken());

                    }
                } catch (ApiException e) {
                   e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
