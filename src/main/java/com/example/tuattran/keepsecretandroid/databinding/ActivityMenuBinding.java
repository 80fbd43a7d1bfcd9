/*
 * Binds the menu screen layout to a MenuViewModel. It locates the RecyclerView and the included
 * toolbar, and paints the RecyclerView's background from viewModel.appTheme. Bits in mDirtyFlags
 * record what changed: 0x1 appTheme field, 0x2 toolbar, 0x4 view model and 0x8 full invalidation.
 * requestRebind leads to executeBindings, which takes and clears those bits and reapplies the
 * background when any bit of 0xd is set. Instances come from the static inflate and bind methods,
 * and bind refuses a root whose tag doesn't belong to this layout.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

public class ActivityMenuBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Three slots: root 0, RecyclerView 1, and the included toolbar's binding 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        // No view here is looked up by ID alone, so the table is null.
        sViewsWithIds = null;
    }

    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding menuToolbar;
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel mViewModel;

    public ActivityMenuBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 3 observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Every bit is set until invalidateAll below narrows the flags to 0x8.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Root and RecyclerView are both reached through binding slots, and each has its tag
        // cleared once mapped.
        this.mboundView0.setTag(null);
        this.menuToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[2];
        // Links the included toolbar's binding; its change reports arrive as slot 1 in
        // onFieldChange.
        setContainedBinding(this.menuToolbar);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x8, which lies in the 0xd mask, so the next pass re-reads the
                // theme and repaints the list.
                mDirtyFlags = 0x8L;
        }
        // The full refresh reaches the included toolbar too.
        menuToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any own bit, 0x2 included, is set or while the toolbar has queued work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setViewModel; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel ViewModel) {
        // Slot 2's listener moves to the new view model before the field is replaced.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so a new view model repaints the list background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar shares this lifecycle owner.
        menuToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeMenuToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Only fieldId 0 sets 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding MenuToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel ViewModel, int fieldId) {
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
        // Flags are taken and reset under the lock, so changes during the pass set bits for
        // another pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.appTheme.get()
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel viewModel = mViewModel;
        // viewModel.appTheme
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;


        // For example, with only the toolbar bit 0x2 set, 0x2 & 0xd is 0 and the theme isn't read.
        if ((dirtyFlags & 0xdL) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {


                        viewModelAppTheme = viewModel.getAppTheme();
                    }

                // Registers slot 0 even for a null theme field, so it tracks the current view
                // model's field and not one from a replaced view model.
                updateRegistration(0, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
        }
        // A null view model or theme field leaves viewModelAppThemeGet null, and that null goes to
        // backgroundColor.
        if ((dirtyFlags & 0xdL) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.recyclerView, viewModelAppThemeGet);
        }
        // The toolbar's own pending bindings run last.
        executeBindingsOn(menuToolbar);
    }

    @android.support.annotation.NonNull
    public static ActivityMenuBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default component; the 4-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMenuBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMenuBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_menu, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMenuBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMenuBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation; bind then checks the tag.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_menu, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMenuBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMenuBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root with a different or missing tag throws, naming the tag it found.
        if (!"layout/activity_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMenuBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
