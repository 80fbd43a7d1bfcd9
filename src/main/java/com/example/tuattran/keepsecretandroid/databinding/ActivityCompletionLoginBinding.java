/*
 * Binds the completion-login layout to a CompletionLoginViewModel. It keeps a code text field in
 * two-way sync and shows two progress wheels from the view model's isSubmitting and isResending
 * flags. Each watched observable has a local slot and a bit in mDirtyFlags; change callbacks and
 * setViewModel set bits, and requestRebind schedules executeBindings, which snapshots and clears
 * the bits, re-reads only the values whose masks match and pushes them to views. An included
 * transparent toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * alongside this one, and typed edits flow back through an inverse listener.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel;
import com.quanorel.view.ProgressWheel;

public class ActivityCompletionLoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven views in all; the root at index 0 includes the toolbar_transparent layout, whose
        // binding lands at index 4.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {4}, new int[] {R.layout.toolbar_transparent});
        // The two buttons are located only by id, at indices 5 and 6, take no expressions and are
        // never updated in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginButton, 5);
        sViewsWithIds.put(R.id.resendCodeButton, 6);
    }

    @NonNull
    public final AppCompatEditText codeEditText;
    @NonNull
    public final Button loginButton;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressWheel mboundView2;
    @NonNull
    private final ProgressWheel mboundView3;
    @NonNull
    public final Button resendCodeButton;
    @Nullable
    public final ToolbarTransparentBinding toolbarTransparent;
    // Writes the edited text back into the view model's code field
    private InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fired by the text watcher installed in executeBindings; if either the view model or
            // its code field is null the edit is dropped and nothing is written.
            String codeEditTextString =
                    TextViewBindingAdapter.getTextString(codeEditText);
            // viewModel
            com.example.tuattran.keepsecretandroid.viewmodel.
                    authentication.CompletionLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCode()
            ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getCode()
                viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    // Setting the field notifies the slot 0 listener, which marks bit 0x1 and
                    // schedules a rebind that pushes the text back into the view.
                    viewModelCode.set(((java.lang.String) codeEditTextString));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 code field, 0x2 isResending, 0x4 included toolbar, 0x8 isSubmitting, 0x10 view
     * model, 0x20 full refresh; starting at -1 sets every bit so nothing is missed before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CompletionLoginViewModel mViewModel;

    public ActivityCompletionLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, numbered 0 to 4 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.codeEditText = (AppCompatEditText) bindings[1];
        this.codeEditText.setTag(null);
        this.loginButton = (Button) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressWheel) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressWheel) bindings[3];
        this.mboundView3.setTag(null);
        this.resendCodeButton = (Button) bindings[6];
        this.toolbarTransparent = (ToolbarTransparentBinding) bindings[4];
        // Links the included toolbar binding to this one so it is rebound as part of this
        // binding's passes.
        setContainedBinding(this.toolbarTransparent);
        setRootTag(root);
        // Sets bit 0x20, so the first executeBindings also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings, so
            // this one bit forces every value to be re-read and the text watcher to be
            // reinstalled.
            mDirtyFlags = 0x20L;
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
        // Pending work in the included toolbar also counts, even when this binding's own bits are
        // all clear.
        if (toolbarTransparent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6, the view model variable, is accepted; any other id returns false so the
        // caller knows the variable was not set here, and a wrong type fails the cast.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CompletionLoginViewModel ViewModel) {
        // Slot 4 now watches the new view model, replacing any earlier one; passing null just
        // drops the watch.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: flags 0x10 give nonzero results against 0x31, 0x32 and 0x38, so all three
            // observables are re-fetched from the new view model, but 0x10 & 0x20 is zero, so the
            // watcher is kept.
            mDirtyFlags |= 0x10L;
        }
        // 6 is the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CompletionLoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding sees the same lifecycle owner.
        toolbarTransparent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 code, 1 isResending, 3 isSubmitting, 4
        // view model, with 2 for the toolbar; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsResending((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeToolbarTransparent((ToolbarTransparentBinding) object, fieldId);
            case 3:
                return onChangeViewModelIsSubmitting((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCode(ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Only fieldId 0, a whole-object change, dirties the bit; notifications with any other
        // field id are ignored and report false, as in the handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsResending(ObservableBoolean ViewModelIsResending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarTransparent(ToolbarTransparentBinding ToolbarTransparent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitting(ObservableBoolean ViewModelIsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CompletionLoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change reported while views are
            // being updated sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsResendingGet = false;
        boolean viewModelIsSubmittingGet = false;
        java.lang.String viewModelCodeGet = null;
        com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsResending = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        android.databinding.ObservableBoolean viewModelIsSubmitting = null;

        // 0x3b covers every bit but the toolbar's 0x4, so a toolbar-only change skips reading the
        // view model entirely.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }
                // Called even with null, so a vanished view model or code field drops the old
                // listener on slot 0 and a new field gets one.
                updateRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    // With no view model or field, the text stays null and the box is given null
                    // text; both flags likewise default to false.
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelIsResending = viewModel.isResending();
                }
                updateRegistration(1, viewModelIsResending);

                if (viewModelIsResending != null) {
                    viewModelIsResendingGet = viewModelIsResending.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelIsSubmitting = viewModel.isSubmitting();
                }
                updateRegistration(3, viewModelIsSubmitting);

                if (viewModelIsSubmitting != null) {
                    viewModelIsSubmittingGet = viewModelIsSubmitting.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: isResending flips and sets 0x2; 0x2 & 0x31 is zero so the text is left
            // alone, while 0x2 & 0x32 is nonzero so only the second wheel's visibility is
            // refreshed.
            TextViewBindingAdapter.setText(this.codeEditText, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-refresh bit 0x20 installs the watcher, so it is set up once per
            // invalidateAll rather than on every text change.
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, codeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The wheel at index 2 follows isSubmitting; the one at index 3 follows isResending.
            ViewBindingAdapter.setVisible(this.mboundView2, viewModelIsSubmittingGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView3, viewModelIsResendingGet);
        }
        // The included toolbar runs its own pending bindings after this one's.
        executeBindingsOn(toolbarTransparent);
    }

    @NonNull
    public static ActivityCompletionLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompletionLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, inflation goes through DataBindingUtil, which picks this binding
        // class for the layout.
        return DataBindingUtil.<ActivityCompletionLoginBinding>inflate(inflater, R.layout.activity_completion_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCompletionLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompletionLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result directly.
        return bind(inflater.inflate(R.layout.activity_completion_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCompletionLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompletionLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, including another layout's
        // root, makes binding fail with a RuntimeException instead of casting the wrong views.
        if (!"layout/activity_completion_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompletionLoginBinding(bindingComponent, view);
    }

}
