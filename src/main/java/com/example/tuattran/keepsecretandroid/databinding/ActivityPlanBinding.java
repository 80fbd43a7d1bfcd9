/*
 * Binds the plan screen's layout to a MenuViewModel, holding typed references to its views and to
 * the included transparent toolbar binding. The constructor locates every view once through
 * mapBindings, then invalidateAll marks everything dirty and asks for a rebind. Setting the view
 * model, or a change reported by the view model, its appTheme field or the toolbar, sets bits in
 * mDirtyFlags under the object's lock. executeBindings takes and clears those bits and, when a
 * theme-related bit is set, reads viewModel.appTheme and pushes it through ViewBindingAdapter to
 * nine views: text colours, the scroll view's background colour and the restore button's
 * background drawable. The toolbar's own pending work is run at the end of every pass.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel;

public class ActivityPlanBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the included toolbar_transparent layout: it sits inside the view at binding
        // index 0, and its binding object lands in slot 15 of the 22-slot array built by
        // mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {15},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar_transparent});
        // Views located by resource id rather than by tag; each entry maps an id to its slot in
        // the bindings array, e.g. R.id.recyclerView to slot 19, which the constructor then casts
        // to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.monthlyLayout, 12);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.yearlyLayout, 13);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.lifeTimeLayout, 14);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.backgrounView, 16);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.premiumTextView, 17);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.planView, 18);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.recyclerView, 19);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.switchBasicLayout, 20);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.arrowImageView, 21);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout backgrounView;
    @Nullable
    public final android.view.View lifeTimeLayout;
    /**
     * Private views reached only by position: 8 to 11 receive theme colours in executeBindings,
     * while 0, 3 and 4 are only untagged in the constructor.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    public final android.view.View monthlyLayout;
    /**
     * Binding of the included toolbar; the overrides below forward invalidation, lifecycle owner
     * and pending-binding checks to it, so it must not be null once constructed.
     */
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding planToolbar;
    @NonNull
    public final android.widget.LinearLayout planView;
    @NonNull
    public final android.widget.TextView premiumMessage;
    @NonNull
    public final android.widget.TextView premiumTextView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button restoreButton;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.support.constraint.ConstraintLayout switchBasicLayout;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @Nullable
    public final android.view.View yearlyLayout;
    // variables
    @Nullable
    private MenuViewModel mViewModel;

    public ActivityPlanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observation slots used by updateRegistration and onFieldChange: 0
        // for appTheme, 1 for the toolbar, 2 for the view model.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns 22 entries indexed by sIncludes, sViewsWithIds and
        // the views' tags; every field below is a cast of one entry, so moving a view to another
        // index makes these casts pick the wrong object.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.arrowImageView = (android.widget.ImageView) bindings[21];
        this.backgrounView = (android.support.constraint.ConstraintLayout) bindings[16];
        this.lifeTimeLayout = (android.view.View) bindings[14];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Views found by tag have that tag cleared once mapped; views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.monthlyLayout = (android.view.View) bindings[12];
        this.planToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding) bindings[15];
        // Ties the toolbar binding to this one; its pending work is then run from executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.planToolbar);
        this.planView = (android.widget.LinearLayout) bindings[18];
        this.premiumMessage = (android.widget.TextView) bindings[2];
        this.premiumMessage.setTag(null);
        this.premiumTextView = (android.widget.TextView) bindings[17];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[19];
        this.restoreButton = (android.widget.Button) bindings[5];
        this.restoreButton.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.switchBasicLayout = (android.support.constraint.ConstraintLayout) bindings[20];
        this.textView2 = (android.widget.TextView) bindings[6];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[7];
        this.textView3.setTag(null);
        this.yearlyLayout = (android.view.View) bindings[13];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with every binding marked dirty, so the first executeBindings pass applies the
        // theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the all-bits flag and falls inside the 0xd mask,
                // so the next pass reads and applies the theme whatever was pending before.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so a full refresh covers its views as well.
        planToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which no binding step reads; with no
            // bits set the answer comes from the toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (planToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel id; any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            setViewModel((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MenuViewModel viewModel) {
        // Moves the listener in slot 2 to the new view model, so changes it reports come back
        // through onChangeViewModel; with null the slot watches nothing.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 & 0xd is non-zero, so the next pass rereads viewModel.appTheme from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }
    @Nullable
    public MenuViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observation follows the same lifecycle.
        planToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; an unknown slot returns
        // false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangePlanToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Only field id 0, a change of the whole object, sets a bit; other property ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding PlanToolbar, int fieldId) {
        // Sets 0x2, which lies outside the 0xd mask, so a toolbar change alone leaves the theme
        // block of executeBindings idle; the toolbar's own work still runs through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel ViewModel, int fieldId) {
        // A whole-object change from the view model sets 0x4, which, like setViewModel, triggers a
        // fresh read of appTheme.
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
        // Takes and clears the flags in one locked step; changes arriving while the pass runs set
        // new bits and are applied by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a changed theme value, a new or changed view model, or a full
        // invalidation. Example: after setViewModel only, dirtyFlags is 0x4, and 0x4 & 0xd = 0x4,
        // so the theme is reread.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Re-points slot 0 at the field the view model holds now, so later set() calls on
                // that field reach onChangeViewModelAppTheme; with a null view model nothing stays
                // watched.
                updateRegistration(0, viewModelAppTheme);


                // With no view model or no theme field, viewModelAppThemeGet stays null, and that
                // null is what the adapters below receive.
                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
        }
        // Same mask as above, so the views are touched only in a pass that has just read the
        // theme.
        if ((dirtyFlags & 0xdL) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.mboundView10, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.mboundView11, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.mboundView8, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.mboundView9, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.premiumMessage, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.buttonBackgroundDrawable(this.restoreButton, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.scrollView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.textView2, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.textView3, viewModelAppThemeGet);
        }
        // Runs the toolbar's pending bindings on every pass, whether or not any bit above was set.
        executeBindingsOn(planToolbar);
    }

    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true and returns the binding for this layout, cast here.
        return (ActivityPlanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_plan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the resulting view is not attached to any
        // view group.
        return bind(inflater.inflate(R.layout.activity_plan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected before the constructor
        // tries to cast its children.
        if (!"layout/activity_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlanBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): planToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
