/*
 * Keeps the support screen's progress wheel in step with the view model's isLoading observable and
 * drives the included toolbar's binding alongside its own. The constructor maps four views, makes
 * the toolbar a contained binding and starts with a full invalidation. setViewModel and the
 * observable callbacks in onFieldChange raise bits in mDirtyFlags. executeBindings takes those
 * bits, re-reads isLoading, re-registers its observer and sets the wheel's visibility, then runs
 * the toolbar's pending bindings. The toolbar also takes part in invalidateAll, hasPendingBindings
 * and setLifecycleOwner, so its state is checked and refreshed together with this one.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

/**
 * Binds activity_support_view to a SupportViewModel: the progress wheel follows isLoading while the
 * web page loads. A toolbar is included.
 */
public class ActivitySupportViewBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for four bound views, slots 0 to 3; the count must match the one the constructor
        // passes to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root layout, includes the toolbar layout under the tag "toolbar", and that
        // include's binding is placed in slot 2, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view has no binding expression, so it is found by its id and given slot 3.
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.webView, 3);
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visibility is set from viewModel.isLoading on every pass whose bits meet the 0xd mask.
     */
    @android.support.annotation.NonNull
    private final com.quanorel.view.ProgressWheel mboundView1;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding supportToolbar;
    @android.support.annotation.NonNull
    public final android.webkit.WebView webView;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel mViewModel;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated hierarchy into four slots, clears the lookup tags of the root and the
     * wheel, and ends with invalidateAll so the first pass binds everything.
     */
    public ActivitySupportViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Three observable local fields: 0 is viewModel.isLoading, 1 the toolbar binding and 2 the
        // view model, and onFieldChange switches on these same ids.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanorel.view.ProgressWheel) bindings[1];
        this.mboundView1.setTag(null);
        this.supportToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[2];
        // Makes the toolbar's binding a child of this one so its rebind requests go through this
        // binding.
        setContainedBinding(this.supportToolbar);
        this.webView = (android.webkit.WebView) bindings[3];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which the 0xd mask in executeBindings includes, so the next pass re-reads
     * isLoading; the toolbar is invalidated separately because its own bit, 0x2, is outside that
     * mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        supportToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the included toolbar still has pending work; the
     * toolbar is asked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (supportToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Any id other than 6 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 6 is BR.viewModel.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new view model as local field 2, dropping the listener on any previous one,
     * then sets 0x4 and schedules a rebind; with null, isLoading reads as false at the next pass
     * and the wheel is hidden.
     */
    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Hands the same owner to the included toolbar so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        supportToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local field id given at registration; a true result makes the base class
     * schedule a rebind, false drops the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSupportToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, sent when the observable's value is replaced, sets bit 0x1; any other id is
     * ignored.
     */
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is outside the 0xd mask, so a toolbar change alone never re-reads isLoading; the
     * toolbar refreshes itself through executeBindingsOn.
     */
    private boolean onChangeSupportToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding SupportToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock so a change arriving during the pass raises fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.isLoading
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel viewModel = mViewModel;

        // 0xd is bits 0x1, 0x4 and 0x8; after setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4,
        // so isLoading is re-read, while flags of only 0x2 give 0 and leave the wheel alone.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Runs even when the observable is null, so the listener follows whatever
                    // isLoading the current view model holds and is removed when there is none.
                    updateRegistration(0, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setVisible(this.mboundView1, viewModelIsLoadingGet);
        }
        // Runs the toolbar's pending bindings after this layout's own, whatever bits were set
        // here.
        executeBindingsOn(supportToolbar);
    }

    @android.support.annotation.NonNull
    public static ActivitySupportViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySupportViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for the layout and, when attachToRoot is true, adds
        // the views to root.
        return android.databinding.DataBindingUtil.<ActivitySupportViewBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_support_view, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySupportViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySupportViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then checks the
        // root's tag in bind.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_support_view, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySupportViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySupportViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails here with a
        // RuntimeException.
        if (!"layout/activity_support_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupportViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): supportToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
