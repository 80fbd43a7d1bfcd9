/*
 * Connects the activity_onboard views to a KeepSecretViewModel so that the start button's
 * background follows the view model's appTheme value. setViewModel and the field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, reads viewModel.appTheme and re-registers a listener on it, then hands the current theme
 * to ViewBindingAdapter.buttonBackgroundDrawable. Instances come from the static inflate and bind
 * factories, and bind rejects any view whose tag does not mark it as this layout's root.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

/**
 * Binds activity_onboard to a KeepSecretViewModel: the start button takes the appTheme button
 * background. The pager and its dots are found by id.
 */
public class ActivityOnboardBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the pager and the dots are located by id, into slots 2 and 3 of the bindings array.
        // The constructor reads the root and the start button from slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.viewPager, 2);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.tabDots, 3);
    }

    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.Button startButton;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout tabDots;
    @android.support.annotation.NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.HoldViewPager viewPager;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel mViewModel;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOnboardBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 is the number of listener slots: slot 0 watches the appTheme field and slot 1
        // watches the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // The 4 is the number of views mapped: root, button, pager and dots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startButton = (android.widget.Button) bindings[1];
        this.startButton.setTag(null);
        this.tabDots = (android.support.design.widget.TabLayout) bindings[3];
        this.viewPager = (com.example.tuattran.keepsecretandroid.view.widget.HoldViewPager) bindings[2];
        // Attaches this binding to the root, so that a later binding lookup on the same view finds
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 on its own still passes the 0x7 mask in
                // executeBindings, so every value is read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not consumed yet. This layout has
            // no included binding to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is BR.viewModel.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel ViewModel) {
        // Moves the slot-1 listener to the new view model, so its changes reach onFieldChange case
        // 1. Passing null leaves the slot with nothing to watch.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits that are already pending, so an earlier appTheme change is not
            // lost.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that id 6 changed, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Only fieldId 0 marks the theme dirty. Any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel ViewModel, int fieldId) {
        // A change to the view model counts only when it reports fieldId 0. That sets the same bit
        // as setViewModel, so the theme chain is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.appTheme
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any change reads the whole chain again. For example,
        // after appTheme alone changes, the flags are 0x1, 0x1 & 0x7 is nonzero, and the read
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    // Runs even when viewModelAppTheme is null. The listener then moves off any
                    // earlier field, so an appTheme field that is no longer in use cannot trigger
                    // rebinds.
                    updateRegistration(0, viewModelAppTheme);

                    if (viewModelAppTheme != null) {
                        // read viewModel.appTheme.get()
                        viewModelAppThemeGet = viewModelAppTheme.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.buttonBackgroundDrawable(this.startButton, viewModelAppThemeGet);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityOnboardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityOnboardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOnboardBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_onboard, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityOnboardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityOnboardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the result through bind.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_onboard, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityOnboardBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityOnboardBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks the root of activity_onboard. Any other view, or an untagged one, throws
        // with the tag it actually found.
        if (!"layout/activity_onboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnboardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
