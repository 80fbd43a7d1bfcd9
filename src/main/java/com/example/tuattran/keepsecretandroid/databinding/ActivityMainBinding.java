/*
 * Binds the main screen layout to a MainViewModel. It locates the ad container, pager, bottom
 * navigation and included toolbar, and paints the root LinearLayout's background from
 * viewModel.appTheme. Changes to the view model, its appTheme field or the included toolbar set
 * bits in mDirtyFlags: 0x1 appTheme, 0x2 toolbar, 0x4 view model and 0x8 full invalidation.
 * executeBindings takes and clears them and reapplies the background when any bit in 0xd is set.
 * The static inflate and bind methods create instances, and bind checks the root's tag first.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

public class ActivityMainBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Five slots; root slot 0 holds the included toolbar layout, whose binding goes in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        // Slots 2 to 4 are views located by resource ID only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.adContainer, 2);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.holdViewPager, 3);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.bottomNavigationView, 4);
    }

    @android.support.annotation.NonNull
    public final android.widget.FrameLayout adContainer;
    @android.support.annotation.NonNull
    public final android.support.design.widget.BottomNavigationView bottomNavigationView;
    @android.support.annotation.NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.HoldViewPager holdViewPager;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding mainToolbar;
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel mViewModel;

    public ActivityMainBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 3 observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // All bits are set until invalidateAll narrows them to 0x8; the field's own initializer
        // gives the same value.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adContainer = (android.widget.FrameLayout) bindings[2];
        this.bottomNavigationView = (android.support.design.widget.BottomNavigationView) bindings[4];
        this.holdViewPager = (com.example.tuattran.keepsecretandroid.view.widget.HoldViewPager) bindings[3];
        this.mainToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[1];
        // Links the included toolbar's binding to this one; onFieldChange slot 1 handles its
        // change reports.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is bound by an expression, so only its tag is cleared; the ID-located
        // views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which lies inside the 0xd mask, so the next pass
                // re-reads the theme and repaints the background.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so a full refresh covers it.
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any own bit is set, including the toolbar's 0x2, or while the toolbar
            // has its own work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted and routes to setViewModel; other ids return false.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel ViewModel) {
        // Points slot 2's listener at the new view model before it is stored.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xd mask, so replacing the view model repaints the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar shares this lifecycle owner.
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the updateRegistration calls; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeMainToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding MainToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so changes made during this pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.appTheme.get()
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel viewModel = mViewModel;
        // viewModel.appTheme
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;


        // 0xd is 0x8 | 0x4 | 0x1, so a change from the toolbar alone (0x2) skips the theme lookup.
        if ((dirtyFlags & 0xdL) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {


                        viewModelAppTheme = viewModel.getAppTheme();
                    }

                // Runs even when viewModelAppTheme is null, so slot 0 follows the current view
                // model's theme field and not a replaced one.
                updateRegistration(0, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
        }
        // Same mask as above. With no view model or theme field, viewModelAppThemeGet stays null
        // and backgroundColor receives null.
        if ((dirtyFlags & 0xdL) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.mboundView0, viewModelAppThemeGet);
        }
        // Runs the toolbar's pending bindings after the background is set.
        executeBindingsOn(mainToolbar);
    }

    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default component; delegates to the 4-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_main, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with no tag, throws and names the tag
        // found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
