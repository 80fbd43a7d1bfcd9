/*
 * Confirms a logout in a dialog with no title bar. The view model comes from the activity
 * component in onCreate. The buttons are wired in onCreateView, and only the logout button reaches
 * the Listener given to setListener.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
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
import com.example.tuattran.keepsecretandroid.databinding.ItemLogoutDialogBinding;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMDialogFragment;

/**
 * Asks to confirm logging out. The logout button closes the dialog and runs the listener, which
 * does the logging out; cancel and the header only close it.
 */
public class LogoutDialogFragment extends MVVMDialogFragment<ItemLogoutDialogBinding, KeepSecretViewModel> {

    public interface Listener {
        void onLogout();
    }

    /**
     * Stays null unless setListener is called, in which case logout only closes the dialog.
     */
    private Listener mListener;

    public static LogoutDialogFragment newInstance() {
        return new LogoutDialogFragment();
    }

    public LogoutDialogFragment setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injects before super.onCreate so the view model is set first.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBindingContentView(inflater, container, R.layout.item_logout_dialog, BR.viewModel);
        getBinding().logoutButton.setOnClickListener(view -> {
            // The dialog is dismissed before onLogout runs.
            dismiss();
            if (mListener != null) mListener.onLogout();
        });
        getBinding().cancelButton.setOnClickListener(view -> dismiss());
        getBinding().headerLayout.setOnclickListener(view -> dismiss());
        return getBinding().getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Unlike the fingerprint dialog, touches outside keep the default cancel behaviour.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void show(FragmentManager manager) {
        // The class's simple name serves as the fragment tag.
        show(manager, LogoutDialogFragment.class.getSimpleName());
    }
}
