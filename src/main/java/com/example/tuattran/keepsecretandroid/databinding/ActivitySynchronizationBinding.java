/*
 * Colours the synchronisation screen from the view model's appTheme, giving the same theme value
 * to the root layout's background and to the text view's title colour. setViewModel and the two
 * observable callbacks raise bits in mDirtyFlags. executeBindings takes those bits, re-reads
 * appTheme, re-registers its observer and calls both view adapters. Every bit, including the
 * invalidate bit 0x4, lies inside the 0x7 mask, so any pending bit re-applies both colours.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

/**
 * Binds activity_synchronization to a SynchronizationViewModel: appTheme colours the page and the
 * message shown while the account is synchronised.
 */
public class ActivitySynchronizationBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views found by id: both bound views are located by their
        // lookup tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel mViewModel;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps two slots, the root layout and the text view, clears both lookup tags, and ends with a
     * full invalidation so the first pass applies the theme.
     */
    public ActivitySynchronizationBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observable local fields: 0 is viewModel.appTheme and 1 the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so the next pass reloads the theme; there is
                // no included binding to invalidate.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Only id 6 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 6 is BR.viewModel.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new view model as local field 1, dropping the listener on any previous one,
     * then sets 0x2 and schedules a rebind.
     */
    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a notification by its local field id; a true result lets the base class schedule the
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Fires when set() replaces the theme held by the field, which reports fieldId 0; any other id
     * is ignored.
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
     * Only fieldId 0 on the view model sets 0x2; a notification carrying any other id is dropped
     * here.
     */
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits inside the lock, so a change landing during the pass marks the
     * next one.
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
        com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel viewModel = mViewModel;

        // 0x7 covers all three bits; a new theme alone gives flags 0x1, and 0x1 & 0x7 = 1, so the
        // theme is read again and both colours re-applied.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    // Re-registers field 0 on each such pass, even with null, so the listener
                    // follows the field the current view model holds and is removed when there is
                    // none.
                    updateRegistration(0, viewModelAppTheme);

                    // The theme stays null when there is no view model or no field, and that null
                    // is passed on to both adapters.
                    if (viewModelAppTheme != null) {
                        // read viewModel.appTheme.get()
                        viewModelAppThemeGet = viewModelAppTheme.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.mboundView0, viewModelAppThemeGet);
            // Uses the same theme value read once for the background, so both views always get one
            // consistent theme per pass.
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.mboundView1, viewModelAppThemeGet);
        }
    }

    @android.support.annotation.NonNull
    public static ActivitySynchronizationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySynchronizationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySynchronizationBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_synchronization, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySynchronizationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySynchronizationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_synchronization, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySynchronizationBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySynchronizationBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_synchronization_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySynchronizationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
