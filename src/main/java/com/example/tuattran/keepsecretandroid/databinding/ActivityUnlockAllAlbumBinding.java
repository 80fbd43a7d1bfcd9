/*
 * Keeps the unlock-all-album screen in step with an UnlockAllAlbumViewModel. The model's code
 * field is bound both ways to the email EditText, the app theme colours four views, and two
 * ProgressWheels show while the model is submitting or resending. Each observable change reaches
 * onFieldChange, which sets one bit in mDirtyFlags. A later executeBindings takes and clears those
 * bits under the lock and re-reads only the values whose masks match. The included
 * toolbar_transparent binding is invalidated, checked for pending work and executed along with
 * this one. Until setViewModel supplies a model, every read falls back to null or false.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.UnlockAllAlbumViewModel;
import com.quanorel.view.ProgressWheel;

public class ActivityUnlockAllAlbumBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: toolbar_transparent, placed inside the root in slot 0 and
     * stored in bindings slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding tag, with their bindings slot; here only
     * resendCodeButton, in slot 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText emailEditText;
    @Nullable
    public final ToolbarTransparentBinding toolbarTransparent;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final Button unlockAllButton;
    @NonNull
    public final Button resendCodeButton;
    /**
     * Bound views with no id of their own, reachable only through these private fields: the root,
     * the title text and the two progress wheels.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ProgressWheel mboundView5;
    @NonNull
    private final ProgressWheel mboundView6;
    /**
     * The current model; while it is null, executeBindings passes null text, a null theme and
     * false visibility.
     */
    @Nullable
    private UnlockAllAlbumViewModel mViewModel;
    /**
     * Runs when the EditText text changes and copies the new text into viewModel.code; if the
     * model or its code field is null, the edit is dropped.
     */
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            UnlockAllAlbumViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per source, as listed in the flag mapping at the end; starting at -1 sets every bit,
     * so the first executeBindings binds everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0, new String[]{"toolbar_transparent"}, new int[]{7}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resendCodeButton, 8);
    }

    public ActivityUnlockAllAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six local observable ids, 0 to 5, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6);
        // Nine slots: root 0, title 1, message 2, EditText 3, unlock button 4, the two wheels 5
        // and 6, the toolbar include 7 and the resend button 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.emailEditText = (android.widget.EditText) bindings[3];
        // Clearing the tag removes the binding marker that mapBindings used to find the view;
        // resendCodeButton was found by id instead, so its tag is left as is.
        this.emailEditText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.quanorel.view.ProgressWheel) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quanorel.view.ProgressWheel) bindings[6];
        this.mboundView6.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[2];
        this.messageTextView.setTag(null);
        this.resendCodeButton = (android.widget.Button) bindings[8];
        this.toolbarTransparent = (ToolbarTransparentBinding) bindings[7];
        // Links the included toolbar binding to this one as its parent.
        setContainedBinding(this.toolbarTransparent);
        this.unlockAllButton = (android.widget.Button) bindings[4];
        this.unlockAllButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x40 is set, but every mask in executeBindings includes 0x40, so all views
            // are rebound and the text watcher is attached again.
            mDirtyFlags = 0x40L;
        }
        toolbarTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarTransparent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((UnlockAllAlbumViewModel) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UnlockAllAlbumViewModel ViewModel) {
        // Listens on the model itself under local id 5, so a whole-model change notification sets
        // bit 0x20 just as a new model does.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in all four read masks, so every value is re-read from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public UnlockAllAlbumViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so both bindings observe under one lifecycle.
        this.toolbarTransparent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local ids given to updateRegistration back to their dirty bits; a true return
        // asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsResending((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 3:
                return onChangeToolbarTransparent((ToolbarTransparentBinding) object, fieldId);
            case 4:
                return onChangeViewModelIsSubmitting((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModel((UnlockAllAlbumViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Field id 0 signals that the whole observable changed; any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsResending(android.databinding.ObservableBoolean ViewModelIsResending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarTransparent(ToolbarTransparentBinding ToolbarTransparent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitting(android.databinding.ObservableBoolean ViewModelIsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(UnlockAllAlbumViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        boolean viewModelIsResendingGet = false;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        android.databinding.ObservableBoolean viewModelIsResending = null;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        boolean viewModelIsSubmittingGet = false;
        android.databinding.ObservableBoolean viewModelIsSubmitting = null;
        com.example.tuattran.keepsecretandroid.viewmodel.menu.UnlockAllAlbumViewModel viewModel = mViewModel;

        // 0x77 is the union of the four read masks below; the toolbar bit 0x8 is left out because
        // the toolbar's own changes are bound by executeBindingsOn.
        if ((dirtyFlags & 0x77L) != 0) {
            // 0x61 is code 0x1 plus model 0x20 plus all 0x40. For example, a change to the code
            // field sets only 0x1, so 0x1 & 0x61 is nonzero and the text is re-read, while 0x1 &
            // 0x62, 0x64 and 0x70 are all zero and the other values are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Registers the listener on the code field the model holds now, so after a model
                // swap changes are followed on the new field.
                updateRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isResending
                    viewModelIsResending = viewModel.isResending();
                }
                updateRegistration(1, viewModelIsResending);


                if (viewModelIsResending != null) {
                    // read viewModel.isResending.get()
                    viewModelIsResendingGet = viewModelIsResending.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                updateRegistration(2, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
            }
            // 0x70 combines isSubmitting 0x10 with the model and full-invalidation bits.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSubmitting
                    viewModelIsSubmitting = viewModel.isSubmitting();
                }
                updateRegistration(4, viewModelIsSubmitting);


                if (viewModelIsSubmitting != null) {
                    // read viewModel.isSubmitting.get()
                    viewModelIsSubmittingGet = viewModelIsSubmitting.get();
                }
            }
        }
        // The text is pushed only when the code or the model changed, using the value read above.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.emailEditText, viewModelCodeGet);
        }
        // The watcher that feeds emailEditTextandroidTextAttrChanged is attached only on full
        // invalidation, not on every rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {


            // The same theme value, possibly null, sets the root background, the title and message
            // colours and the unlock button background.
            ViewBindingAdapter.backgroundColor(this.mboundView0, viewModelAppThemeGet);
            ViewBindingAdapter.titleColor(this.mboundView1, viewModelAppThemeGet);
            ViewBindingAdapter.detailColor(this.messageTextView, viewModelAppThemeGet);
            ViewBindingAdapter.buttonBackgroundDrawable(this.unlockAllButton, viewModelAppThemeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The first wheel follows isSubmitting and the second follows isResending; with no
            // model both receive false.
            ViewBindingAdapter.setVisible(this.mboundView5, viewModelIsSubmittingGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapter.setVisible(this.mboundView6, viewModelIsResendingGet);
        }
        // The included toolbar is bound last, even when none of this binding's own bits were set.
        executeBindingsOn(toolbarTransparent);
    }
    @NonNull
    public static ActivityUnlockAllAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnlockAllAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUnlockAllAlbumBinding) DataBindingUtil.<ActivityUnlockAllAlbumBinding>inflate(inflater, R.layout.activity_unlock_all_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUnlockAllAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnlockAllAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the returned root is not attached to any view
        // group.
        return bind(inflater.inflate(R.layout.activity_unlock_all_album, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUnlockAllAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnlockAllAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view throws.
        if (!"layout/activity_unlock_all_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnlockAllAlbumBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.isResending
        flag 2 (0x4L): viewModel.appTheme
        flag 3 (0x8L): toolbarTransparent
        flag 4 (0x10L): viewModel.isSubmitting
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
