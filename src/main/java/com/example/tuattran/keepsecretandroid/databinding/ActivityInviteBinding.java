/*
 * Shows the share code held by an InviteViewModel and refreshes it whenever the view model fills
 * or changes its code field. Setting the view model, or a code change, marks a bit in mDirtyFlags
 * and schedules a rebind. executeBindings clears the bits, re-reads code.get(), writes it into
 * codeTextView and then runs the included toolbar binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the toolbar. The static inflate and bind methods create instances,
 * and bind insists on this layout's tag.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

/**
 * Binds activity_invite to an InviteViewModel: the share code the view model fetches is shown as
 * soon as it arrives. A toolbar is included.
 */
public class ActivityInviteBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots; the included toolbar layout sits under the root (slot 0) and is placed in
        // slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        sViewsWithIds = null;
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView codeTextView;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding inviteToolbar;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel mViewModel;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * super is told of 3 observed sources (local ids 0 to 2); the slots come back as root 0, code
     * text 1, toolbar 2.
     */
    public ActivityInviteBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.codeTextView = (android.widget.TextView) bindings[1];
        this.codeTextView.setTag(null);
        this.inviteToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[2];
        // This binding becomes the toolbar binding's container, so the toolbar's rebind requests
        // go through it.
        setContainedBinding(this.inviteToolbar);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit present in every mask of executeBindings; the toolbar is
     * invalidated alongside.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        inviteToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Also true while the toolbar has unexecuted bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inviteToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 6 is known. Any other id returns false, and an object that is not an InviteViewModel
     * under id 6 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is BR.viewModel.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 2 is pointed at the new view model before it is stored. Then bit 0x4 is set, variable 6
     * is announced as changed, and a rebind is requested. A null view model leaves the next pass
     * writing null into codeTextView.
     */
    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The toolbar shares this lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inviteToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slot comes from updateRegistration: 0 is the code field, 1 the toolbar, 2 the view
     * model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInviteToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: the view model calls code.set with a fetched value, and the field notifies with id
     * 0. Bit 0x1 is set, and since 0x1 & 0xd is non-zero, the next pass writes the new code into
     * the text view.
     */
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is left out of the 0xd mask, so a toolbar change only makes the toolbar binding run
     * again.
     */
    private boolean onChangeInviteToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding InviteToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Single-property notifications (non-zero ids) are ignored; only id 0 sets bit 0x4.
     */
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reading and zeroing the flags inside the lock means a code that arrives mid-pass sets its
     * bit again and is shown by the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.code
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel viewModel = mViewModel;

        // 0xd covers the code field, the view model and full refresh (0x1, 0x4, 0x8).
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Slot 0 follows the code field of the view model now held, or is cleared when
                    // there is none, so a replaced view model's field no longer triggers updates.
                    updateRegistration(0, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeTextView, viewModelCodeGet);
        }
        // The toolbar's bindings run on every pass.
        executeBindingsOn(inviteToolbar);
    }

    @android.support.annotation.NonNull
    public static ActivityInviteBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityInviteBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInviteBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityInviteBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then binds through the tag-checked bind.
     */
    @android.support.annotation.NonNull
    public static ActivityInviteBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_invite, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityInviteBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException, quoting the tag seen, for any root not tagged as this layout.
     */
    @android.support.annotation.NonNull
    public static ActivityInviteBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): inviteToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
