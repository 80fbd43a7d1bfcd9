/*
 * Binds the lock dialog layout to a LockViewModel, showing the model's observable message in
 * messageTextView and nesting a ToolbarTransparentBinding for the included toolbar. The factories
 * inflate the layout or check a tagged root, and the constructor maps the views, links the include
 * as a contained binding and schedules a first pass. Three observable slots feed onFieldChange: 0
 * the toolbar binding, 1 the message field and 2 the model; each change sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings re-reads the message when bit 0x2, 0x4 or 0x8
 * is set, and always lets the included toolbar run its own pending work. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the toolbar binding.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.widget.keyboardView.KeyboardView;
import com.example.tuattran.keepsecretandroid.view.widget.patternLock.PatternLockView;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel;

public class FragmentDialogLockBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all eleven binding entries; the one include places toolbar_transparent inside
        // the root (entry 0) and stores its binding at entry 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {2},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id only and receive no values from the model; the numbers are
        // their entries in the mapBindings array.
        sViewsWithIds.put(R.id.forgotPinButton, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.passwordEditText, 6);
        sViewsWithIds.put(R.id.wrongPinTextView, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.keyboardView, 9);
        sViewsWithIds.put(R.id.patternLockView, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Button forgotPinButton;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final KeyboardView keyboardView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final PatternLockView patternLockView;
    @Nullable
    public final ToolbarTransparentBinding toolbarTransparent;
    @NonNull
    public final TextView wrongPinTextView;
    // variables
    @Nullable
    private LockViewModel mViewModel;

    /**
     * Every bit is set until invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogLockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three slots, matching the local ids handled in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.constraintLayout = (ConstraintLayout) bindings[5];
        this.forgotPinButton = (Button) bindings[3];
        this.guideline = (Guideline) bindings[8];
        this.imageView3 = (ImageView) bindings[4];
        this.keyboardView = (KeyboardView) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView = (TextView) bindings[1];
        // Only the root and the message view lose their lookup tag, because they are the views
        // this class binds; the rest keep theirs.
        this.messageTextView.setTag(null);
        this.passwordEditText = (EditText) bindings[6];
        this.patternLockView = (PatternLockView) bindings[10];
        this.toolbarTransparent = (ToolbarTransparentBinding) bindings[2];
        // Registers the toolbar binding as a child so that its changes reach this binding through
        // slot 0 and its passes run under this one.
        setContainedBinding(this.toolbarTransparent);
        this.wrongPinTextView = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh; the toolbar binding is invalidated as well so both
                // layouts are rebound together.
                mDirtyFlags = 0x8L;
        }
        toolbarTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, even when this
        // binding's own flags are zero.
        if (toolbarTransparent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 6, forwarding it to setViewModel; other ids return false.
        if (6 == variableId) {
            setViewModel((LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockViewModel ViewModel) {
        // Observes the new model in slot 2; bit 0x4 then forces the message field to be fetched
        // again from it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public LockViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTransparent((ToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((LockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTransparent(ToolbarTransparentBinding ToolbarTransparent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 lies outside the 0xe mask, so a toolbar change alone leaves the
                    // message text untouched; executeBindingsOn still passes the work down.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Set when the current message field reports a new value; 0x2 is inside the
                    // 0xe mask, so the text is read again.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(LockViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps a change that lands during this pass from
            // being dropped; such a change sets new bits and queues another pass.
            mDirtyFlags = 0;
        }
        String viewModelMessageGet = null;
        ObservableField<String> viewModelMessage = null;
        LockViewModel viewModel = mViewModel;

        // For example, a new message value gives flags 0x2, and 0x2 & 0xe is 2, so the field is
        // re-fetched and its text applied; flags of 0x1 alone give 0 and skip both steps.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Re-registering on every pass, null included, keeps slot 1 on whichever field the
                // current model returns.
                updateRegistration(1, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing model or an empty field passes null to the text adapter.
            TextViewBindingAdapter.setText(this.messageTextView, viewModelMessageGet);
        }
        // Runs last and regardless of the flags, so the toolbar's own pending bindings are applied
        // in the same pass as this layout's.
        executeBindingsOn(toolbarTransparent);
    }

    @NonNull
    public static FragmentDialogLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDialogLockBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_lock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_dialog_lock, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDialogLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies this layout; any other view fails with a RuntimeException naming
        // the tag it found.
        if (!"layout/fragment_dialog_lock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogLockBinding(bindingComponent, view);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so any lifecycle-aware values it binds follow
        // the same lifecycle as this binding.
        this.toolbarTransparent.setLifecycleOwner(lifecycleOwner);
    }
}
