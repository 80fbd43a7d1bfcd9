/*
 * Keeps the activity_register view tree and a RegisterViewModel in step through a bitmask of dirty
 * flags. Setting the view model, or any change in its fullName, email or isSubmitting observables,
 * sets a bit. executeBindings then takes and clears the mask and rewrites only the views whose
 * bits are set. Typing into either EditText flows the other way: an inverse listener writes the
 * text into the matching ObservableField. The included toolbar binding is invalidated, queried,
 * given the lifecycle owner and executed along with this one.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

/**
 * Binds activity_register to a RegisterViewModel: the name and email fields are two-way and the
 * progress wheel follows isSubmitting. A transparent toolbar is included.
 */
public class ActivityRegisterBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the one include: the root at index 0 holds toolbar_transparent, and its binding
     * fills slot 4 of the bindings array.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots: createAccountButton to
     * 5 and loginButton to 6. Slots 0 to 4 are taken by the tagged views and the include.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 7 is the size of the bindings array, slots 0 through 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_transparent"},
            new int[] {4},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.createAccountButton, 5);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.loginButton, 6);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.Button createAccountButton;
    @android.support.annotation.NonNull
    public final android.widget.EditText emailEditText;
    @android.support.annotation.NonNull
    public final android.widget.Button loginButton;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Progress wheel in slot 3; executeBindings sets its visibility from viewModel.isSubmitting.
     */
    @android.support.annotation.NonNull
    private final com.quanorel.view.ProgressWheel mboundView3;
    @android.support.annotation.NonNull
    public final android.widget.EditText nameEditText;
    /**
     * Binding of the included toolbar; the constructor passes it to setContainedBinding so it is
     * tied to this binding's rebinds.
     */
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding toolbarTransparent;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel mViewModel;
    // values
    // listeners
    private android.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: the typed text is written back into viewModel.fullName.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // Reads mViewModel once into a local so both null checks and the write use the same
            // object. If the view model or its fullName field is null, the typed text is dropped.
            com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelFullName = null;
            if ((viewModel) != (null)) {
                viewModelFullName = viewModel.getFullName();
                if ((viewModelFullName) != (null)) {
                    // Setting the field fires the registration at slot 0, which sets flag 0x1 and
                    // schedules a pass that writes the value back into nameEditText.
                    viewModelFullName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shape as the name listener; the email write returns to the view through flag 0x2 and
     * mask 0x32.
     */
    private android.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: the typed text is written back into viewModel.email.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            if ((viewModel) != (null)) {
                viewModelEmail = viewModel.getEmail();
                if ((viewModelEmail) != (null)) {
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills the fields from the tree by slot number and clears the binding tags on the tagged
     * views in slots 0 to 3; the include is registered as a contained binding. The closing
     * invalidateAll replaces the all-ones initial mask with 0x20, so the first executeBindings
     * reads every value and installs the text watchers.
     */
    public ActivityRegisterBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 5 is the count of local observable slots, 0 to 4, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5);
        // mapBindings walks the tree under root and puts each tagged view, id-mapped view and
        // include binding into the slot that sIncludes and sViewsWithIds give it.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.createAccountButton = (android.widget.Button) bindings[5];
        this.emailEditText = (android.widget.EditText) bindings[2];
        this.emailEditText.setTag(null);
        this.loginButton = (android.widget.Button) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.quanorel.view.ProgressWheel) bindings[3];
        this.mboundView3.setTag(null);
        this.nameEditText = (android.widget.EditText) bindings[1];
        this.nameEditText.setTag(null);
        this.toolbarTransparent = (com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding) bindings[4];
        setContainedBinding(this.toolbarTransparent);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit with no observable behind it. Every write mask in
                // executeBindings includes it, so this forces a full rebind, including the
                // one-time text watcher setup.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty mask, so it has to be invalidated separately.
        toolbarTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This mask is checked first under the lock; the included toolbar can still report pending
        // work when this mask is zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTransparent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // An unknown variableId returns false so the caller can tell this binding has no such
        // variable.
        boolean variableSet = true;
        // 6 is BR.viewModel.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel ViewModel) {
        // Registers a listener on the view model at slot 4, replacing any listener on the previous
        // one; passing null only drops the old registration. A later whole-object change from the
        // view model sets 0x10 through onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32 and 0x34, so all three properties are reread from the
            // new view model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding shares the same lifecycle owner.
        toolbarTransparent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered at that slot. The slot numbers here and in executeBindings must stay in
        // agreement.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmitting((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeToolbarTransparent((com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFullName(android.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets a bit and returns true, which
        // lets the base class schedule a rebind; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitting(android.databinding.ObservableBoolean ViewModelIsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarTransparent(com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding ToolbarTransparent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x8. This bit only keeps hasPendingBindings
                    // true until the next pass, which runs executeBindingsOn for the toolbar.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.fullName
        android.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelFullNameGet = null;
        // viewModel.email
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        // viewModel.isSubmitting
        android.databinding.ObservableBoolean viewModelIsSubmitting = null;
        boolean viewModelIsSubmittingGet = false;
        // Read once so a concurrent setViewModel cannot swap the object partway through this pass.
        com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel viewModel = mViewModel;

        // 0x37 is the union of the three read masks below; a pass caused only by 0x8 skips every
        // read.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x31 means fullName, viewModel or the initial 0x20 pass. For example, typing into
            // emailEditText sets only 0x2; 0x2 & 0x31 is 0, so fullName is neither reread nor
            // pushed back.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    // Re-registers slot 0 on the current fullName field, so replacing the view
                    // model moves the listener. With a null view model this clears the slot and
                    // the text is set to null.
                    updateRegistration(0, viewModelFullName);

                    if (viewModelFullName != null) {
                        // read viewModel.fullName.get()
                        viewModelFullNameGet = viewModelFullName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(1, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitting
                        viewModelIsSubmitting = viewModel.isSubmitting();
                    }
                    // With no view model or no isSubmitting field, the value stays false and the
                    // wheel is hidden.
                    updateRegistration(2, viewModelIsSubmitting);

                    if (viewModelIsSubmitting != null) {
                        // read viewModel.isSubmitting.get()
                        viewModelIsSubmittingGet = viewModelIsSubmitting.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelFullNameGet);
        }
        // Uses the same mask 0x32 as the read above, so viewModelEmailGet was computed in this
        // pass.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setVisible(this.mboundView3, viewModelIsSubmittingGet);
        }
        // Only the 0x20 pass, set by invalidateAll, attaches the inverse listeners, so they are
        // installed once and not on every property change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(toolbarTransparent);
    }

    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_register under root and returns its binding.
        return android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_register, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of activity_register carries the tag layout/activity_register_0. Any other view
        // is refused with a RuntimeException before the constructor casts its children.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.fullName
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.isSubmitting
        flag 3 (0x8L): toolbarTransparent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
