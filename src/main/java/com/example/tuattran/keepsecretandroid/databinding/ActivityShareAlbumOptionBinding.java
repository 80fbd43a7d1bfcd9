/*
 * Binds the share-album-option screen layout to a ShareAlbumOptionViewModel so that the theme it
 * exposes colours the scroll view, the separator lines, the section layouts and both setting rows.
 * Changes come in through setViewModel or through observer callbacks that onFieldChange routes,
 * and each one sets a bit in mDirtyFlags. executeBindings later takes and clears those bits under
 * the object lock, and re-reads the theme only when a relevant bit is set. The included toolbar
 * binding is carried along by invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings. The static inflate and bind methods build an instance from the layout.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityShareAlbumOptionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout tree is flattened into 13 slots; slot 0, the root, includes the toolbar
        // layout, whose binding lands in slot 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        // Views that have an id but no binding expression are located by id and placed in slots 11
        // and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.shareMessageTextView, 11);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.privateMessageTextView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.SettingArrowView privateAlbumView;
    @NonNull
    public final android.widget.TextView privateMessageTextView;
    @NonNull
    public final android.widget.TextView shareMessageTextView;
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding shareOptionToolbar;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.SettingArrowView shareSettingView;
    // variables
    @Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel mViewModel;

    /**
     * Starts with every bit set, so the binding reports pending work from creation; the
     * constructor's invalidateAll then replaces it with 0x8. Bits: 0x1 theme field changed, 0x2
     * toolbar changed, 0x4 view model replaced or changed, 0x8 full refresh.
     */
    private long mDirtyFlags = -1;

    public ActivityShareAlbumOptionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observer slots 0 to 2, which onFieldChange routes to the theme field, the
        // toolbar and the view model.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Only views found through their layout tags have the tag cleared; the two id-located text
        // views in slots 11 and 12 are assigned without that step.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.constraint.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.constraint.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.privateAlbumView = (com.example.tuattran.keepsecretandroid.view.widget.SettingArrowView) bindings[8];
        this.privateAlbumView.setTag(null);
        this.privateMessageTextView = (android.widget.TextView) bindings[12];
        this.shareMessageTextView = (android.widget.TextView) bindings[11];
        this.shareOptionToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[10];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.shareOptionToolbar);
        this.shareSettingView = (com.example.tuattran.keepsecretandroid.view.widget.SettingArrowView) bindings[4];
        this.shareSettingView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so the views receive colours, with a
        // null theme, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which loses no work because 0x8 lies inside the
                // 0xd mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout.
        shareOptionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding holds dirty bits or the included toolbar still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareOptionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was applied, and a non-view-model object under id 6 fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel viewModel) {
        // Moves observer slot 2 from the previous view model to the new one, so callbacks from the
        // old object no longer mark this binding dirty; a null argument only drops the old
        // registration.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next executeBindings re-reads appTheme from
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes under the same lifecycle.
        shareOptionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the caller
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeShareOptionToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Field id 0 signals that the whole observed object changed; any other property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareOptionToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding ShareOptionToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;

        // 0xd = 0x1 | 0x4 | 0x8: a theme change, a new view model or a full refresh. Example:
        // setViewModel leaves 0x4, and 0x4 & 0xd = 0x4, so the theme is read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Re-points observer slot 0 at the current theme field on each pass and drops the
                // listener on any earlier field; with no view model it receives null and observes
                // nothing.
                updateRegistration(0, viewModelAppTheme);


                // With no view model or no theme field, viewModelAppThemeGet stays null and every
                // adapter call below receives null.
                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.tableBackgroundColor(this.mboundView1, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.mboundView2, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.mboundView3, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.mboundView5, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.mboundView6, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.mboundView7, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.mboundView9, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.settingBackgroundColor(this.privateAlbumView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.settingBackgroundColor(this.shareSettingView, viewModelAppThemeGet);
        }
        // This sits outside the flag checks, so the toolbar flushes its own pending bindings on
        // every pass of this layout.
        executeBindingsOn(shareOptionToolbar);
    }

    @NonNull
    public static ActivityShareAlbumOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareAlbumOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShareAlbumOptionBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_share_album_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareAlbumOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareAlbumOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and binds the resulting
        // root view.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_share_album_option, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShareAlbumOptionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareAlbumOptionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries this tag; a view from any other layout fails here with a
        // RuntimeException rather than with a bad cast later.
        if (!"layout/activity_share_album_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareAlbumOptionBinding(bindingComponent, view);
    }
}
