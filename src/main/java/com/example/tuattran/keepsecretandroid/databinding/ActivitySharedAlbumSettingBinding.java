/*
 * Binds the shared-album-setting screen layout to a SharedAlbumSettingViewModel. The view model's
 * theme field colours the titles, the separator lines and the section backgrounds, and its album
 * field fills three text views with the owner, the users and the album's name. Four observer slots
 * feed onFieldChange, which sets one bit per source in mDirtyFlags. executeBindings takes those
 * bits under the lock and uses the masks 0x19 and 0x1a to redo only the theme work, only the album
 * work, or both. The included toolbar binding follows the parent's invalidation, pending check,
 * lifecycle and execute calls, and instances come from the static inflate and bind methods, which
 * check the root view's tag.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySharedAlbumSettingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots flatten the layout; the root in slot 0 includes the toolbar layout, whose
        // binding occupies slot 16.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {16},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        // Views that have ids but no binding expression take slots 17 to 25 and are found by id;
        // their public fields are for direct use by screen code.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.peopleTextView, 17);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.inviteDescriptionTextView, 18);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.inviteImageView, 19);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.inviteTextView, 20);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.leaveImageView, 21);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.leaveTextView, 22);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.vaultOptionTextView, 23);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.arrowImageView, 24);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.descriptionTextView, 25);
    }
    // views
    @NonNull
    public final android.widget.TextView albumNameTitleTextView;
    @NonNull
    public final android.widget.ImageView arrowImageView;
    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final android.widget.TextView inviteDescriptionTextView;
    @NonNull
    public final android.widget.ImageView inviteImageView;
    @NonNull
    public final android.widget.TextView inviteTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemInviteLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemLeaveLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemNameLayout;
    @NonNull
    public final android.widget.ImageView leaveImageView;
    @NonNull
    public final android.widget.TextView leaveTextView;
    @NonNull
    public final android.view.View line1View;
    @NonNull
    public final android.view.View line2View;
    @NonNull
    public final android.view.View line3View;
    @NonNull
    public final android.view.View line5View;
    @NonNull
    public final android.view.View line6View;
    /**
     * The private root and container views are reached only by this binding, to apply theme
     * colours.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView14;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final android.widget.TextView nameTitleTextView;
    @NonNull
    public final android.widget.TextView peopleTextView;
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding shareToolbar;
    @NonNull
    public final android.widget.TextView storageTextView;
    @NonNull
    public final android.widget.TextView vaultOptionTextView;
    // variables
    @Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel mViewModel;

    /**
     * Every bit is set at creation, so all work counts as pending; the constructor's invalidateAll
     * narrows this to 0x10. Bits: 0x1 theme field, 0x2 album field, 0x4 toolbar, 0x8 view model,
     * 0x10 full refresh.
     */
    private long mDirtyFlags = -1;

    public ActivitySharedAlbumSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 observer slots are 0 for the theme field, 1 for the album field, 2 for the toolbar
        // and 3 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Views reached through their layout tags have the tag cleared; the id-located views in
        // slots 17 to 25 are assigned without that step.
        this.albumNameTitleTextView = (android.widget.TextView) bindings[11];
        this.albumNameTitleTextView.setTag(null);
        this.arrowImageView = (android.widget.ImageView) bindings[24];
        this.descriptionTextView = (android.widget.TextView) bindings[25];
        this.inviteDescriptionTextView = (android.widget.TextView) bindings[18];
        this.inviteImageView = (android.widget.ImageView) bindings[19];
        this.inviteTextView = (android.widget.TextView) bindings[20];
        this.itemInviteLayout = (android.support.constraint.ConstraintLayout) bindings[6];
        this.itemInviteLayout.setTag(null);
        this.itemLeaveLayout = (android.support.constraint.ConstraintLayout) bindings[8];
        this.itemLeaveLayout.setTag(null);
        this.itemNameLayout = (android.support.constraint.ConstraintLayout) bindings[10];
        this.itemNameLayout.setTag(null);
        this.leaveImageView = (android.widget.ImageView) bindings[21];
        this.leaveTextView = (android.widget.TextView) bindings[22];
        this.line1View = (android.view.View) bindings[5];
        this.line1View.setTag(null);
        this.line2View = (android.view.View) bindings[7];
        this.line2View.setTag(null);
        this.line3View = (android.view.View) bindings[9];
        this.line3View.setTag(null);
        this.line5View = (android.view.View) bindings[13];
        this.line5View.setTag(null);
        this.line6View = (android.view.View) bindings[15];
        this.line6View.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.support.constraint.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[4];
        this.nameTextView.setTag(null);
        this.nameTitleTextView = (android.widget.TextView) bindings[3];
        this.nameTitleTextView.setTag(null);
        this.peopleTextView = (android.widget.TextView) bindings[17];
        this.shareToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[16];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.shareToolbar);
        this.storageTextView = (android.widget.TextView) bindings[12];
        this.storageTextView.setTag(null);
        this.vaultOptionTextView = (android.widget.TextView) bindings[23];
        setRootTag(root);
        // Schedules a first pass, so colours and texts are applied, as nulls, even before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; 0x10 lies in both 0x19 and 0x1a, so a full
                // refresh redoes the theme work and the album work alike.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches the included layout.
        shareToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while this binding holds dirty bits or the toolbar still has its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; other ids return false, and an object of another type
        // under id 6 fails the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel viewModel) {
        // Switches observer slot 3 from any previous view model to this one; passing null only
        // removes the old listener.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 lies inside both masks, so the next pass re-reads both the theme and the album
            // from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes under the same lifecycle.
        shareToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a callback by the slot it was registered under; true means the binding became
        // dirty and must rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeViewModelAlbum((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum>) object, fieldId);
            case 2 :
                return onChangeShareToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Only field id 0, a whole-object change, dirties the binding; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbum(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum> ViewModelAlbum, int fieldId) {
        // A new ShareAlbum value in the album field sets 0x2, which only the album mask 0x1a picks
        // up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding ShareToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set new
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so any missing link in the read chain leaves the dependent
        // views with null input.
        java.lang.String viewModelAlbumGetOwner = null;
        java.lang.String viewModelAlbumGetUsers = null;
        com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum> viewModelAlbum = null;
        java.lang.String viewModelAlbumGetAlbumName = null;
        com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum viewModelAlbumGet = null;
        com.example.tuattran.keepsecretandroid.model.entity.Album viewModelAlbumGetAlbum = null;

        // 0x1b is the union of the theme mask 0x19 and the album mask 0x1a; a toolbar-only change,
        // flags 0x4, gives 0x4 & 0x1b = 0 and skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 = theme field 0x1, view model 0x8 and full refresh 0x10. Example: when only the
            // album changes, flags = 0x2 and 0x2 & 0x19 = 0, so the theme is neither re-read nor
            // applied again.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Keeps slot 0 on the current theme field and drops the listener on an earlier
                // one; it is null when there is no view model.
                updateRegistration(0, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
            }
            // 0x1a = album field 0x2, view model 0x8 and full refresh 0x10; a theme-only change,
            // flags 0x1, gives 0x1 & 0x1a = 0 and leaves the texts alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.album
                    viewModelAlbum = viewModel.getAlbum();
                }
                // Slot 1 follows the current album field, so setting a new ShareAlbum on it
                // reaches onChangeViewModelAlbum.
                updateRegistration(1, viewModelAlbum);


                if (viewModelAlbum != null) {
                    // read viewModel.album.get()
                    viewModelAlbumGet = viewModelAlbum.get();
                }
                // The owner, the nested album and the users are read only when a ShareAlbum is
                // present; otherwise all three stay null.
                if (viewModelAlbumGet != null) {
                    // read viewModel.album.get().owner
                    viewModelAlbumGetOwner = viewModelAlbumGet.getOwner();
                    // read viewModel.album.get().album
                    viewModelAlbumGetAlbum = viewModelAlbumGet.getAlbum();
                    // read viewModel.album.get().users
                    viewModelAlbumGetUsers = viewModelAlbumGet.getUsers();
                }


                // The name also needs the nested Album, so a ShareAlbum without one still shows
                // the owner and the users but passes a null name.
                if (viewModelAlbumGetAlbum != null) {
                    // read viewModel.album.get().album.name
                    viewModelAlbumGetAlbumName = viewModelAlbumGetAlbum.getName();
                }
            }
        }
        // Colours are applied with whatever theme was read above, which is null when the view
        // model or its theme field is missing.
        if ((dirtyFlags & 0x19L) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.albumNameTitleTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.itemInviteLayout, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.itemLeaveLayout, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.itemNameLayout, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line1View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line2View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line3View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line5View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line6View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.tableBackgroundColor(this.mboundView1, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.mboundView14, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.mboundView2, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.nameTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.nameTitleTextView, viewModelAppThemeGet);
        }
        // nameTextView gets the owner, nameTitleTextView the users string and storageTextView the
        // nested album's name; nameTextView and nameTitleTextView also receive theme colours
        // above, so both masks touch them.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelAlbumGetOwner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTitleTextView, viewModelAlbumGetUsers);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storageTextView, viewModelAlbumGetAlbumName);
        }
        // This runs regardless of the flags, so the toolbar flushes its own pending bindings on
        // every pass of this layout.
        executeBindingsOn(shareToolbar);
    }

    @NonNull
    public static ActivitySharedAlbumSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySharedAlbumSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySharedAlbumSettingBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_shared_album_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySharedAlbumSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySharedAlbumSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and binds the resulting
        // root view.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_shared_album_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySharedAlbumSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySharedAlbumSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries this tag; a view from any other layout is rejected here with a
        // RuntimeException before any cast is made.
        if (!"layout/activity_shared_album_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySharedAlbumSettingBinding(bindingComponent, view);
    }
}
