/*
 * Shows a progress dialog while FetchFileViewModel processes a list of attachments. Callers chain
 * setAttachments, setSkipError and setListener after newInstance. onCreate injects the view model,
 * gives it the attachments and starts processing with two callbacks. The progress callback moves
 * the progress bar. The completion callback either shows an error message or dismisses the dialog
 * and notifies the listener. The Cancel button cancels the view model and closes the dialog. Back,
 * outside touches and cancellation are all disabled, so Cancel or completion are the only ways
 * out.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.FragmentDialogFetchFileBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.utils.ThrowableUtils;
import com.example.tuattran.keepsecretandroid.viewmodel.main.FetchFileViewModel;
import com.quanorel.view.MVVMDialogFragment;

import java.util.List;

public class DialogFetchFileFragment extends MVVMDialogFragment<FragmentDialogFetchFileBinding, FetchFileViewModel> {
    /**
     * Called once processing ends without a shown error and without being canceled, after the
     * dialog has been dismissed.
     */
    public interface Listener {
        void onCompleted();
    }

    private List<Attachment> mAttachments;
    private Listener mListener;
    /**
     * When true, an error left on the view model is not shown, and completion goes on to the
     * listener branch as if no error occurred.
     */
    private boolean mSkipError = false;

    public static DialogFetchFileFragment newInstance() {
        DialogFetchFileFragment fragment = new DialogFetchFileFragment();
        return fragment;
    }

    public DialogFetchFileFragment setAttachments(List<Attachment> attachments) {
        mAttachments = attachments;
        return this;
    }

    public DialogFetchFileFragment setSkipError(boolean skipError) {
        mSkipError = skipError;
        return this;
    }

    public DialogFetchFileFragment setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBindingContentView(inflater, container , R.layout.fragment_dialog_fetch_file, BR.viewModel);

        // Marks the view model canceled before dismissing, so if the completion callback runs
        // afterwards, !isCanceled() is false and mListener is not called.
        getBinding().cancelButton.setOnClickListener((view) -> {
            mViewModel.cancel();
            dismiss();
        });

        return getBinding().getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

        // Attachments reach the view model only here, so setAttachments must be called before
        // onCreate; a later call changes only the field.
        mViewModel.setAttachments(mAttachments);

        // The first callback receives an int progress value and writes it to the progress bar; the
        // second runs once processing has ended.
        mViewModel.processing((progress) -> {
            getBinding().progressBar.setProgress(progress);
        }, (nothing) -> {
            // With an error and mSkipError false, a message with the error text and an OK button
            // is shown, and the dialog stays open with the listener not called. With mSkipError
            // true, an error does not stop the else-if branch.
            if(!mSkipError && mViewModel.getError() != null) {
                mViewModel.getNavigator().showMessage(
                        getResources().getString(R.string.error),
                        ThrowableUtils.getErrorMessage(mViewModel.getError()),
                        getResources().getString(R.string.ok),
                        null
                );
            } else if(mListener != null && !mViewModel.isCanceled()) {
                // Dismisses before notifying, so the listener runs after the dialog's dismissal
                // has begun. With no listener set, the dialog stays open on success.
                dismiss();
                mListener.onCompleted();
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog whose onBackPressed does nothing, so the back key cannot close it during
        // processing.
        Dialog dialog = new Dialog(getActivity(), this.getTheme()){
            @Override
            public void onBackPressed() {
                //disable back button
                return;
            }
        };
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void show(FragmentManager manager) {
        // show can throw IllegalStateException, for example after the fragment manager's state has
        // been saved. The exception is logged and the dialog is simply not shown.
        try {
            show(manager, DialogLockFragment.class.getSimpleName());
        } catch (IllegalStateException e) {
            Log.d("TAG", e.getMessage());
        }
    }
}
