/*
 * Keeps the help list screen's background in step with a HelpInfoViewModel. The view model and its
 * appTheme field are observed; a change in either, or a full invalidation, sets bits in
 * mDirtyFlags. executeBindings clears those bits and passes the current theme to the
 * RecyclerView's background adapter. The included toolbar binding follows this one through
 * invalidation, pending checks, lifecycle owner and execution. Instances come from the static
 * inflate and bind methods, and bind checks the layout tag before constructing.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

/**
 * Binds activity_help_info to a HelpInfoViewModel: the help list background follows appTheme. A
 * toolbar is included.
 */
public class ActivityHelpInfoBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots; the toolbar layout included under the root (slot 0) becomes slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        sViewsWithIds = null;
    }

    // views
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding helpToolbar;
    /**
     * Root LinearLayout; nothing on it is bound, because the theme colours only the RecyclerView.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel mViewModel;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Three observed sources (local ids 0 to 2) go to super, and mapBindings yields the root, the
     * RecyclerView and the toolbar in slots 0, 1 and 2.
     */
    public ActivityHelpInfoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.helpToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[2];
        setContainedBinding(this.helpToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only the 0x8 bit, which every executeBindings mask contains, and invalidates the
     * toolbar too, so both redo all their bindings on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        helpToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included toolbar counts as pending work here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (helpToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 6; other ids return false and leave the binding untouched, while an object
     * that is not a HelpInfoViewModel under id 6 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is BR.viewModel.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Listens to the view model under slot 2, stores it, sets bit 0x4, reports variable 6 as
     * changed to this binding's observers and requests a rebind. With null, the next pass gives
     * the background adapter a null theme.
     */
    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        helpToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by slot (0 the appTheme field, 1 the toolbar, 2 the view model); returning
     * true lets a rebind follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeHelpToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports field id 0, so each theme change sets bit 0x1.
     */
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not part of 0xd, so this only leads to a pass where the toolbar binding runs.
     */
    private boolean onChangeHelpToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding HelpToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification for a single view-model property (non-zero id) is ignored; only id 0 marks
     * bit 0x4.
     */
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are swapped for zero under the lock, so bits set during the view updates survive
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.appTheme
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel viewModel = mViewModel;

        // 0xd selects bits 0x1, 0x4 and 0x8. Example: a new theme value gives flags 0x1, and 0x1 &
        // 0xd = 0x1, so the theme is re-read and the background redrawn; flags of 0x2 alone skip
        // both.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    // Slot 0 now follows the appTheme field of the current view model, or nothing
                    // when the view model is null.
                    updateRegistration(0, viewModelAppTheme);

                    if (viewModelAppTheme != null) {
                        // read viewModel.appTheme.get()
                        viewModelAppThemeGet = viewModelAppTheme.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.recyclerView, viewModelAppThemeGet);
        }
        // Toolbar bindings are executed on each pass, regardless of this binding's flags.
        executeBindingsOn(helpToolbar);
    }

    @android.support.annotation.NonNull
    public static ActivityHelpInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityHelpInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHelpInfoBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_help_info, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityHelpInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then goes through bind and its tag check.
     */
    @android.support.annotation.NonNull
    public static ActivityHelpInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_help_info, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityHelpInfoBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses any root whose tag is not this layout's, throwing a RuntimeException with the tag
     * that was found.
     */
    @android.support.annotation.NonNull
    public static ActivityHelpInfoBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_help_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): helpToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
