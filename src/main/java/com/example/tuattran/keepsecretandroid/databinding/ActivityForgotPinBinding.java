/*
 * Binds the forgot-PIN layout to a ForgotPinViewModel. The constructor maps the inflated views by
 * index. setViewModel and the observable callbacks set bits in mDirtyFlags, and executeBindings
 * later reads and clears those bits to push the code text and two progress-wheel visibilities into
 * the views. The code EditText is two-way: an InverseBindingListener writes typed text back into
 * the view model's code field. The included transparent toolbar binding receives this binding's
 * invalidation, lifecycle owner and execution. Instances come from the static inflate and bind
 * methods, which require the root view to carry this layout's tag.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.ForgotPinViewModel;
import com.quanorel.view.ProgressWheel;

public class ActivityForgotPinBinding extends ViewDataBinding {
    /**
     * The root (index 0) includes toolbar_transparent, whose binding is placed in slot 4 of the
     * mapped view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: submitButton lands in slot 5 and
     * resendCodeButton in slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText codeEditText;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressWheel mboundView2;
    @NonNull
    private final ProgressWheel mboundView3;
    @NonNull
    public final Button resendCodeButton;
    @NonNull
    public final Button submitButton;
    @Nullable
    public final ToolbarTransparentBinding toolbarTransparent;
    /**
     * Installed as the EditText's text watcher only on a full refresh. On each text change it
     * copies the EditText's string into the view model's code field, and does nothing when the
     * view model or its code field is null.
     */
    private InverseBindingListener codeEditTextandroidTextAttrChanged;
    /**
     * Bits for what must be rebound: 1 code, 2 isResending, 4 included toolbar, 8 isSubmitting, 16
     * view model, 32 full refresh. Every read and write holds the lock on this, so a change
     * arriving during executeBindings is kept for the next pass.
     */
    private long mDirtyFlags;
    @Nullable
    private ForgotPinViewModel mViewModel;

    static {
        // Seven slots in all: 0 is the root, 1 to 3 are the bound views, 4 is the include, and 5
        // and 6 are the id-only buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{4}, new int[]{R.layout.toolbar_transparent});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 5);
        sViewsWithIds.put(R.id.resendCodeButton, 6);

    }

    public ActivityForgotPinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots used with updateRegistration, ids 0 to 4 as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5);
        codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String codeEditTextValue = TextViewBindingAdapter.getTextString(codeEditText);
                ForgotPinViewModel viewModelCode = mViewModel;
                if ((viewModelCode != null ? 1 : 0) != 0) {
                    ObservableField<String> code = viewModelCode.getCode();
                    if ((code != null ? 1 : 0) != 0) {
                        code.set(codeEditTextValue);
                    }
                }
            }
        };
        // -1 marks every bit dirty during construction, and invalidateAll at the end narrows this
        // to the full-refresh bit 32.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.codeEditText = (EditText) bindings[1];
        // The tag the layout uses to locate this view is cleared once the view is mapped.
        this.codeEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressWheel) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressWheel) bindings[3];
        this.mboundView3.setTag(null);
        // The buttons are found by id and only exposed to callers; no binding expression targets
        // them, so no tag is cleared.
        this.resendCodeButton = (Button) bindings[6];
        this.submitButton = (Button) bindings[5];
        this.toolbarTransparent = (ToolbarTransparentBinding) bindings[4];
        setContainedBinding(this.toolbarTransparent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone forces every branch of executeBindings, because each mask tested there
            // contains 32. The toolbar is invalidated as well, so both refresh on the next pass.
            this.mDirtyFlags = 32L;
        }
        this.toolbarTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarTransparent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 6 is the viewModel variable id. Any other id returns false, so a caller can tell that
        // the variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((ForgotPinViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ForgotPinViewModel viewModel) {
        // Slot 4 observes the view model object itself, so its change notifications set bit 16
        // through onChangeViewModel.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Bit 16 makes executeBindings re-read code, isResending and isSubmitting from the new
        // model, since masks 49, 50 and 56 all contain 16.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ForgotPinViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarTransparent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts the object to
        // the type registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsResending((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeToolbarTransparent((ToolbarTransparentBinding) object, fieldId);
            case 3:
                return onChangeViewModelIsSubmitting((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModel((ForgotPinViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCode(ObservableField<String> observableField, int localFieldId) {
        // Only field id 0 marks the slot dirty; any other id returns false and causes no rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsResending(ObservableBoolean observableBoolean, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 lies outside mask 59, so a toolbar change updates none of this layout's views and only
     * reaches executeBindingsOn.
     */
    private boolean onChangeToolbarTransparent(ToolbarTransparentBinding toolbarTransparentBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitting(ObservableBoolean observableBoolean, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ForgotPinViewModel viewModel, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes posted while the views
            // update set fresh bits instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String viewModelCodeGet = null;
        boolean viewModelIsSubmittingGet = false;
        boolean viewModelIsResendingGet = false;
        ForgotPinViewModel viewModel = this.mViewModel;
        // Mask 59 is every bit except the toolbar's 4. Example: a code change gives dirtyFlags 1.
        // Both 1 & 59 and 1 & 49 are nonzero, so the code is re-read and set; 1 & 50 and 1 & 56
        // are zero, so neither progress wheel is touched.
        if ((dirtyFlags & 59) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> code = viewModel != null ? viewModel.getCode() : null;
                // Re-registering slot 0 moves observation to the current model's code field, or
                // drops it when the model is null, in which case the text is set to null.
                updateRegistration(0, code);
                if (code != null) {
                    viewModelCodeGet = code.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableBoolean isResending = viewModel != null ? viewModel.isResending() : null;
                updateRegistration(1, isResending);
                if (isResending != null) {
                    viewModelIsResendingGet = isResending.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableBoolean isSubmitting = viewModel != null ? viewModel.isSubmitting() : null;
                updateRegistration(3, isSubmitting);
                if (isSubmitting != null) {
                    viewModelIsSubmittingGet = isSubmitting.get();
                }
            }
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.codeEditText, viewModelCodeGet);
        }
        // The watcher is attached only on a full refresh, not on every code update.
        if ((dirtyFlags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, this.codeEditTextandroidTextAttrChanged);
        }
        // mboundView2 follows isSubmitting and mboundView3 follows isResending; with no model,
        // both values stay false.
        if ((dirtyFlags & 56) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView2, viewModelIsSubmittingGet);
        }
        if ((dirtyFlags & 50) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView3, viewModelIsResendingGet);
        }
        // The included toolbar is executed on every pass, whatever bits were set.
        executeBindingsOn(this.toolbarTransparent);
    }

    @NonNull
    public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgotPinBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forgot_pin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(R.layout.activity_forgot_pin, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgotPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException instead of being bound to the
        // wrong views.
        if ("layout/activity_forgot_pin_0".equals(view.getTag())) {
            return new ActivityForgotPinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
