/*
 * Runs a fingerprint check in a dialog for as long as the fragment is resumed. onResume starts a
 * FingerprintManager authentication and stores its CancellationSignal, and onPause cancels that
 * signal, so the sensor listens only between those two calls. Success, errors and an unavailable
 * sensor each dismiss the dialog and then call the listener given to setListener. A failed or
 * partial read only updates textView6.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.FragmentFingerprintDialogBinding;
import com.example.tuattran.keepsecretandroid.model.fingerprint.FingerprintListener;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMDialogFragment;

/**
 * Fingerprint prompt shown over the PIN lock. It listens to the sensor while it is visible: a
 * recognised finger closes it and reports onCompleted; a sensor error closes it and reports
 * onError (the PIN underneath stays the way in); an unrecognised finger only says so. Cancel
 * closes it without a report.
 */
public class FingerprintDialogFragment extends MVVMDialogFragment<FragmentFingerprintDialogBinding, KeepSecretViewModel> {

    /**
     * May stay null; every call to it is guarded, so without a listener the dialog just closes.
     */
    private FingerprintListener mListener;
    /**
     * Non-null only while an authentication started in onResume is running; each resume creates a
     * new one.
     */
    private CancellationSignal mCancellationSignal;

    public static FingerprintDialogFragment newInstance() {
        return new FingerprintDialogFragment();
    }

    public FingerprintDialogFragment setListener(FingerprintListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the view model field is filled before the base
        // class's onCreate runs.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBindingContentView(inflater, container, R.layout.fragment_fingerprint_dialog, BR.viewModel);
        getBinding().cancelButton.setOnClickListener(view -> dismiss());
        return getBinding().getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A stray touch outside does not close the dialog, so the sensor keeps listening.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        // Below Android M there is no FingerprintManager, so the dialog stays open with nothing
        // reported and only cancel to close it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || getContext() == null) return;
        FingerprintManager manager = (FingerprintManager) getContext().getSystemService(android.content.Context.FINGERPRINT_SERVICE);
        // With no hardware or no enrolled finger, the dialog closes at once and onError gets this
        // message.
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            report("Fingerprint authentication is not available");
            return;
        }
        mCancellationSignal = new CancellationSignal();
        // There is no crypto object and the flags are 0. A null handler sends the callbacks to the
        // main thread.
        manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Uses dismissAllowingStateLoss because the callback can arrive after the state
                // has been saved, when a plain dismiss would throw.
                dismissAllowingStateLoss();
                if (mListener != null) mListener.onCompleted();
            }

            @Override
            public void onAuthenticationFailed() {
                // The sensor keeps listening after a failed read; only the text changes.
                getBinding().textView6.setText("Fingerprint not recognized. Try again.");
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                getBinding().textView6.setText(helpString);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Cancelled by this dialog's own onPause: nothing to report.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) return;
                // Other errors, such as a lockout, end the dialog and pass the system's message
                // on.
                report(String.valueOf(errString));
            }
        }, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The check is needed because onResume may return early without starting an
        // authentication.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    private void report(String message) {
        dismissAllowingStateLoss();
        if (mListener != null) mListener.onError(message);
    }

    public void show(FragmentManager manager) {
        show(manager, FingerprintDialogFragment.class.getSimpleName());
    }
}
