/*
 * Binds the activity_theme layout to a ThemeViewModel, painting its header views, text, divider
 * lines, cards, scroll area and premium view with the model's current AppTheme. A static table,
 * built once, gives every tracked view a slot in the array that mapBindings fills. The constructor
 * keeps those views and adopts the included toolbar binding. Setters and change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * under the object lock, re-reads the theme when a relevant bit is set, and always ends by running
 * the toolbar's own bindings.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;

public class ActivityThemeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots cover every view this binding keeps: 0 to 10 for views found by their
        // layout tags, 11 for the included toolbar, and 12 to 16 for the views listed by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        // The layout named toolbar is included under the root at slot 0, and its binding lands in
        // slot 11, which the constructor reads back as privateToolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        // These five views have ids but no bound expressions, so mapBindings finds them by id, and
        // the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.pinScreenTextView, 12);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.recyclerView, 13);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.changePinTimoutTextView, 14);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.lightImageView, 15);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.darkImageView, 16);
    }
    // views
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView backgroundHeaderView;
    @NonNull
    public final android.widget.TextView changePinTimoutTextView;
    @NonNull
    public final android.widget.ImageView darkImageView;
    @NonNull
    public final android.widget.TextView darkTextView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.support.v7.widget.CardView mboundView2;
    @NonNull
    public final android.widget.ImageView lightImageView;
    @NonNull
    public final android.widget.TextView lightTextView;
    @NonNull
    private final android.support.v7.widget.CardView mboundView5;
    @NonNull
    public final android.view.View line1View;
    @NonNull
    public final android.view.View line2View;
    @NonNull
    public final android.widget.TextView pinScreenTextView;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.PremiumView premiumView;
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding privateToolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView themeHeaderView;
    // variables
    @Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel mViewModel;

    public ActivityThemeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields: 0 for the appTheme ObservableField, 1 for
        // the toolbar binding and 2 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // The array is indexed by the slot numbers from the static tables, so each cast below must
        // match the type of the view at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.backgroundHeaderView = (com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView) bindings[6];
        // Clearing the tag frees the marker that mapBindings used to locate this view; the same is
        // done for each tagged view below.
        this.backgroundHeaderView.setTag(null);
        this.changePinTimoutTextView = (android.widget.TextView) bindings[14];
        this.darkImageView = (android.widget.ImageView) bindings[16];
        this.darkTextView = (android.widget.TextView) bindings[9];
        this.darkTextView.setTag(null);
        this.lightImageView = (android.widget.ImageView) bindings[15];
        this.lightTextView = (android.widget.TextView) bindings[8];
        this.lightTextView.setTag(null);
        this.line1View = (android.view.View) bindings[4];
        this.line1View.setTag(null);
        this.line2View = (android.view.View) bindings[7];
        this.line2View.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.support.v7.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.pinScreenTextView = (android.widget.TextView) bindings[12];
        this.premiumView = (com.example.tuattran.keepsecretandroid.view.widget.PremiumView) bindings[10];
        this.premiumView.setTag(null);
        this.privateToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[11];
        // Making the include a child of this binding is what the forwarding in invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings relies on.
        setContainedBinding(this.privateToolbar);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.themeHeaderView = (com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView) bindings[3];
        this.themeHeaderView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep the layout's own colours until
        // a variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits, including the all-ones start value,
                // with flag 3. That bit lies inside the 0xd mask in executeBindings, so the next
                // pass re-reads the theme even when no variable changed.
                mDirtyFlags = 0x8L;
        }
        privateToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here is either an own dirty bit or unfinished work in the included toolbar.
        // Both must be checked because executeBindings always runs the toolbar too.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (privateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id handled here. Any other id leaves all state untouched and
        // returns false, so the caller knows the value was not applied.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel ViewModel) {
        // Watches the new model as local field 2 in place of any earlier one, so its whole-object
        // change events reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next pass reads appTheme from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        privateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 from executeBindings, 2 from
        // setViewModel and 1 for the toolbar. A true result tells the base class to schedule a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangePrivateToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, marks the theme dirty.
        // Notifications for any other property id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding PrivateToolbar, int fieldId) {
        // The toolbar bit 0x2 lies outside the 0xd mask, so a toolbar change alone skips the
        // recolouring and only reaches the closing executeBindingsOn call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel ViewModel, int fieldId) {
        // This sets the same bit as setViewModel, so a model that reports a whole-object change
        // has its appTheme read again.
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
        // Copying and clearing the flags under the lock means a bit set during this pass is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel viewModel = mViewModel;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppTheme = null;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme1 = null;

        // 0xd joins appTheme (0x1), viewModel (0x4) and the full-invalidate bit (0x8). After
        // setViewModel only 0x4 is set, and 0x4 & 0xd = 0x4, so the theme is read. After only a
        // toolbar change, 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme1 = viewModel.getAppTheme();
                    }
                    // Re-subscribes local field 0 to whichever ObservableField the model holds
                    // now, so later changes to it reach onChangeViewModelAppTheme. With no model,
                    // null is passed and no field stays watched.
                    updateRegistration(0, viewModelAppTheme1);


                    if (viewModelAppTheme1 != null) {
                        // read viewModel.appTheme.get()
                        viewModelAppTheme = viewModelAppTheme1.get();
                    }
        }
        // Uses the same mask as the read above, so views are repainted exactly when the theme was
        // re-read. With no model, or an empty field, each adapter receives a null theme.
        if ((dirtyFlags & 0xdL) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.backgroundHeaderView, viewModelAppTheme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.darkTextView, viewModelAppTheme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.lightTextView, viewModelAppTheme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line1View, viewModelAppTheme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line2View, viewModelAppTheme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.mboundView1, viewModelAppTheme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.mboundView2, viewModelAppTheme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.mboundView5, viewModelAppTheme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.premiumBackgroundColor(this.premiumView, viewModelAppTheme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.themeHeaderView, viewModelAppTheme);
        }
        // This runs on every pass, after this binding's own work, so the included toolbar applies
        // its pending changes even when no bit of this binding was set.
        executeBindingsOn(privateToolbar);
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which creates the binding for the given parent and attach
        // choice.
        return (ActivityThemeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_theme, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_theme, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThemeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_theme_0. A view from another layout, or one
        // with no tag, fails here with a RuntimeException before any slot is cast.
        if (!"layout/activity_theme_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityThemeBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): privateToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
