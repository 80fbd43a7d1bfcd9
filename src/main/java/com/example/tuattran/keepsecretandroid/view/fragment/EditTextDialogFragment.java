/*
 * Builds a one-field input dialog through chained setters called before show. onCreateView
 * inflates the bound layout and applies whichever texts and password mode were set. It also wires
 * the two buttons to dismiss the dialog and then call the Listener. onCreateDialog drops the
 * window title and asks for the soft keyboard on open. Settings live only in this instance's
 * fields and are read when the view is created, so they must be set before the dialog is shown.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemEditTextDialogBinding;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMDialogFragment;

/**
 * Prompt for one line of text (an album name, an email, a password). The save button hands the
 * text, as typed and possibly empty, to the listener; the cancel button reports a cancel. Either
 * closes the dialog. Texts left unset keep the layout's own.
 */
public class EditTextDialogFragment extends MVVMDialogFragment<ItemEditTextDialogBinding, KeepSecretViewModel> {

    public interface Listener {
        void onPositiveClick(String text);

        void onNegativeClick();
    }

    /**
     * Null keeps the layout's own text; an empty message hides the message view.
     */
    private String mTitle, mMessage, mDefaultText, mPositiveTitle, mNegativeTitle;
    private boolean mIsPassword;
    private Listener mListener;

    public static EditTextDialogFragment newInstance() {
        return new EditTextDialogFragment();
    }

    public EditTextDialogFragment setTitle(String title) {
        mTitle = title;
        return this;
    }

    public EditTextDialogFragment setMessage(String message) {
        mMessage = message;
        return this;
    }

    public EditTextDialogFragment setDefaultText(String defaultText) {
        mDefaultText = defaultText;
        return this;
    }

    public EditTextDialogFragment setIsPassword(boolean isPassword) {
        mIsPassword = isPassword;
        return this;
    }

    public EditTextDialogFragment setPositiveTitle(String positiveTitle) {
        mPositiveTitle = positiveTitle;
        return this;
    }

    public EditTextDialogFragment setNegativeTitle(String negativeTitle) {
        mNegativeTitle = negativeTitle;
        return this;
    }

    public EditTextDialogFragment setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fills injected fields from the app's activity component before the base class's onCreate
        // runs.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getBinding on the next line reads the binding that this call sets up.
        setBindingContentView(inflater, container, R.layout.item_edit_text_dialog, BR.viewModel);
        ItemEditTextDialogBinding binding = getBinding();
        if (mTitle != null) binding.titleTextView.setText(mTitle);
        if (mMessage != null) {
            binding.messageTextView.setText(mMessage);
            binding.messageTextView.setVisibility(mMessage.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (mPositiveTitle != null) binding.saveButton.setText(mPositiveTitle);
        if (mNegativeTitle != null) binding.cancelButton.setText(mNegativeTitle);
        if (mIsPassword) {
            // Replaces the layout's input type, so the characters are masked as they are typed.
            binding.nameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Only on first creation, so a restored dialog keeps what was typed.
        if (mDefaultText != null && savedInstanceState == null) {
            binding.nameEditText.setText(mDefaultText);
            // Puts the cursor after the default text, so typing adds to its end.
            binding.nameEditText.setSelection(mDefaultText.length());
        }
        binding.nameEditText.requestFocus();

        binding.saveButton.setOnClickListener(view -> {
            // The text is read before dismissing, while the view is still in place; the listener
            // gets it untrimmed, empty text included.
            String text = binding.nameEditText.getText().toString();
            dismiss();
            if (mListener != null) mListener.onPositiveClick(text);
        });
        binding.cancelButton.setOnClickListener(view -> {
            // Both buttons dismiss first, so the listener runs after the dismiss request.
            dismiss();
            if (mListener != null) mListener.onNegativeClick();
        });
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the window title so only the inflated layout shows; it runs before the
        // fragment's view becomes the dialog's content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // The keyboard comes up with the dialog, ready for typing.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }

    public void show(FragmentManager manager) {
        // Uses the class's simple name as the fragment tag, so findFragmentByTag with that name
        // finds a shown instance.
        show(manager, EditTextDialogFragment.class.getSimpleName());
    }
}
