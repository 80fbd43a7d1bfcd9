/*
 * Binds the private album settings layout to a PrivateAlbumSettingViewModel. The constructor finds
 * the views in the inflated tree. executeBindings then applies the view model's theme to colours
 * and backgrounds, and its album to the name, the status and the delete row's visibility. Changes
 * arrive through setViewModel or through the observables registered in slots 0 to 3 (theme,
 * toolbar, album, view model); each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings reads and clears those bits under the object lock and reruns only the groups of
 * view updates whose bits are set. The included toolbar binding is invalidated, checked, given the
 * lifecycle owner and executed along with this one.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumSettingViewModel;

/**
 * Holds one final field per view in the layout, each filled once in the constructor from the slot
 * array, plus the view model variable and its dirty bits; the flag mapping at the end of the class
 * names what each bit stands for.
 */
public class ActivityPrivateAlbumSettingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the included toolbar: slot 0, the root, includes R.layout.toolbar under the tag
     * "toolbar", and the binding for that include is placed in slot 27.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no binding expression to slots 28 to 33; these views are
     * found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the size of the slot array that mapBindings fills: slots 0 to 26 for tagged views,
        // 27 for the toolbar binding and 28 to 33 for the id-only views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {27},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameArrowImageView, 28);
        sViewsWithIds.put(R.id.coverImageView, 29);
        sViewsWithIds.put(R.id.coverArrowImageView, 30);
        sViewsWithIds.put(R.id.statusArrowImageView, 31);
        sViewsWithIds.put(R.id.spaceSaveTextView, 32);
        sViewsWithIds.put(R.id.storageTextView, 33);
    }
    // views
    @NonNull
    public final android.widget.ImageView coverArrowImageView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView coverImageView;
    @NonNull
    public final android.widget.TextView coverTitleTextView;
    @NonNull
    public final android.widget.Button deleteButton;
    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout freeUpLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout includeLayout;
    @NonNull
    public final android.widget.Switch includeSwitch;
    @NonNull
    public final android.widget.TextView includeTitleTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemCoverLayout;
    @NonNull
    public final android.widget.LinearLayout itemDeleteLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemNameLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemStatusLayout;
    @NonNull
    public final android.view.View line1View;
    @NonNull
    public final android.view.View line2View;
    @NonNull
    public final android.view.View line3View;
    @NonNull
    public final android.view.View line4View;
    @NonNull
    public final android.view.View line5View;
    @NonNull
    public final android.view.View line6View;
    @NonNull
    public final android.view.View line7View;
    @NonNull
    public final android.view.View line8View;
    @NonNull
    public final android.support.constraint.ConstraintLayout localStorageLayout;
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding settingToolbar;
    @NonNull
    public final android.widget.TextView spaceSaveTextView;
    @NonNull
    public final android.widget.ImageView statusArrowImageView;
    @NonNull
    public final android.widget.TextView statusTextView;
    @NonNull
    public final android.widget.TextView statusTitleTextView;
    @NonNull
    public final android.widget.TextView storageTextView;
    @NonNull
    public final android.widget.TextView storageTitleTextView;
    // variables
    @Nullable
    private PrivateAlbumSettingViewModel mViewModel;

    /**
     * Bit set of the parts needing a rebind. The starting value -1 is replaced with 0x10 by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1;
    /**
     * Root LinearLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView nameArrowImageView;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final android.widget.TextView nameTitleTextView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;

    /**
     * Passes 4 as the number of observable slots, matching ids 0 to 3 in onFieldChange.
     * mapBindings fills the 34-slot array from the tags and ids, and each slot is cast to its
     * field. Tags on the tagged views are cleared once the views are found. setContainedBinding
     * makes the toolbar binding a child of this one, setRootTag ties this binding to the root, and
     * invalidateAll schedules the first full bind.
     */
    public ActivityPrivateAlbumSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.coverArrowImageView = (android.widget.ImageView) bindings[30];
        this.coverImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[29];
        this.coverTitleTextView = (android.widget.TextView) bindings[7];
        this.coverTitleTextView.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[25];
        this.deleteButton.setTag(null);
        this.descriptionTextView = (android.widget.TextView) bindings[21];
        this.descriptionTextView.setTag(null);
        this.freeUpLayout = (android.support.constraint.ConstraintLayout) bindings[20];
        this.freeUpLayout.setTag(null);
        this.includeLayout = (android.support.constraint.ConstraintLayout) bindings[13];
        this.includeLayout.setTag(null);
        this.includeSwitch = (android.widget.Switch) bindings[15];
        this.includeSwitch.setTag(null);
        this.includeTitleTextView = (android.widget.TextView) bindings[14];
        this.includeTitleTextView.setTag(null);
        this.itemCoverLayout = (android.support.constraint.ConstraintLayout) bindings[6];
        this.itemCoverLayout.setTag(null);
        this.itemDeleteLayout = (android.widget.LinearLayout) bindings[23];
        this.itemDeleteLayout.setTag(null);
        this.itemNameLayout = (android.support.constraint.ConstraintLayout) bindings[2];
        this.itemNameLayout.setTag(null);
        this.itemStatusLayout = (android.support.constraint.ConstraintLayout) bindings[9];
        this.itemStatusLayout.setTag(null);
        this.line1View = (android.view.View) bindings[5];
        this.line1View.setTag(null);
        this.line2View = (android.view.View) bindings[8];
        this.line2View.setTag(null);
        this.line3View = (android.view.View) bindings[12];
        this.line3View.setTag(null);
        this.line4View = (android.view.View) bindings[16];
        this.line4View.setTag(null);
        this.line5View = (android.view.View) bindings[19];
        this.line5View.setTag(null);
        this.line6View = (android.view.View) bindings[22];
        this.line6View.setTag(null);
        this.line7View = (android.view.View) bindings[24];
        this.line7View.setTag(null);
        this.line8View = (android.view.View) bindings[26];
        this.line8View.setTag(null);
        this.localStorageLayout = (android.support.constraint.ConstraintLayout) bindings[17];
        this.localStorageLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views listed in sViewsWithIds keep their tags; only the views found by tag have theirs
        // cleared.
        this.nameArrowImageView = (android.widget.ImageView) bindings[28];
        this.nameTextView = (android.widget.TextView) bindings[4];
        this.nameTextView.setTag(null);
        this.nameTitleTextView = (android.widget.TextView) bindings[3];
        this.nameTitleTextView.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        // Slot 27 holds the toolbar's binding object, not a view.
        this.settingToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[27];
        setContainedBinding(this.settingToolbar);
        this.spaceSaveTextView = (android.widget.TextView) bindings[32];
        this.statusArrowImageView = (android.widget.ImageView) bindings[31];
        this.statusTextView = (android.widget.TextView) bindings[11];
        this.statusTextView.setTag(null);
        this.statusTitleTextView = (android.widget.TextView) bindings[10];
        this.statusTitleTextView.setTag(null);
        this.storageTextView = (android.widget.TextView) bindings[33];
        this.storageTitleTextView = (android.widget.TextView) bindings[18];
        this.storageTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than adding to them. 0x10 is the bit that appears in both the 0x19
     * and 0x1c masks, so the next executeBindings reruns every view update. The toolbar is
     * invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        settingToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the toolbar has pending bindings; the lock
     * guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 6, the viewModel; any other id returns false and leaves the binding
     * unchanged. A value of another type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((PrivateAlbumSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model in observable slot 3 so that its own change events reach
     * onChangeViewModel. It then stores the model and sets bit 0x8, which both masks in
     * executeBindings include, notifies property 6 and requests a rebind. Null is accepted: the
     * next pass then hands null themes, null texts and false visibility to the views.
     */
    public void setViewModel(@Nullable PrivateAlbumSettingViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public PrivateAlbumSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards the owner to the included toolbar as well, so both bindings use the same one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.settingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change event by the slot it was registered in (0 theme field, 1 toolbar, 2 album
     * field, 3 view model). True means a bit was set and a rebind is wanted; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeSettingToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAlbum((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.model.entity.Album>) object, fieldId);
            case 3 :
                return onChangeViewModel((PrivateAlbumSettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler counts only field id 0 as a change and ignores other property ids. Example: a
     * theme change sets 0x1, which matches 0x19 but not 0x1c, so only the colour updates rerun.
     */
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 is in neither mask of executeBindings, so a toolbar change reruns none of this
     * class's view updates; the toolbar's own bindings run through executeBindingsOn at the end of
     * each pass.
     */
    private boolean onChangeSettingToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding SettingToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Sets 0x4, which matches 0x1c but not 0x19: an album change reruns only the name, status and
     * delete-row updates.
     */
    private boolean onChangeViewModelAlbum(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.model.entity.Album> ViewModelAlbum, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Sets 0x8, the same bit setViewModel sets, so both masks match and every view update reruns.
     */
    private boolean onChangeViewModel(PrivateAlbumSettingViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Every value starts as null or false, and a group's values are applied only when the same
     * mask that computed them matches, so a skipped group touches no views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock. A change that arrives while views are being
        // updated therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlbumName = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        com.example.tuattran.keepsecretandroid.model.entity.Album viewModelAlbumGet = null;
        boolean viewModelAlbumDeletable = false;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.model.entity.Album> viewModelAlbum = null;
        java.lang.String viewModelAlbumStatusTitle = null;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumSettingViewModel viewModel = mViewModel;

        // 0x19 combines 0x1 (theme field), 0x8 (view model) and 0x10 (full invalidate).
        if ((dirtyFlags & 0x19L) != 0) {



                    // read viewModel != null ? viewModel.appTheme : null
                    viewModelAppTheme = viewModel != null ? viewModel.getAppTheme() : null;
                    // Registering slot 0 on every pass keeps the listener on whichever theme field
                    // the current view model returns.
                    updateRegistration(0, viewModelAppTheme);
                    // read ViewModel.appTheme.get()
                    viewModelAppThemeGet = viewModelAppTheme != null ? viewModelAppTheme.get() : null;
        }
        // 0x1c combines 0x4 (album field), 0x8 and 0x10. Example: flags 0x4 give 0x4 & 0x19 = 0
        // and 0x4 & 0x1c = 0x4, so only this branch and its view updates run.
        if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel != null ? viewModel.album : null
                    viewModelAlbum = viewModel != null ? viewModel.getAlbum() : null;
                    // Slot 2 follows the current album field in the same way slot 0 follows the
                    // theme.
                    updateRegistration(2, viewModelAlbum);
                    // read ViewModel.album.get()
                    viewModelAlbumGet = viewModelAlbum != null ? viewModelAlbum.get() : null;


                if((dirtyFlags & 0x1cL) != 0) {
                    // Without an album, deletable stays false and name and status stay null, so
                    // setVisible gets false and both text views get null.
                    if(viewModelAlbumGet != null) {
                        // read ViewModel.album.get().deletable
                        viewModelAlbumDeletable = viewModelAlbumGet.isDeletable();
                        // read ViewModel.album.get().name
                        viewModelAlbumName = viewModelAlbumGet.getName();
                        // read ViewModel.album.get().statusTitle()
                        viewModelAlbumStatusTitle = viewModelAlbumGet.statusTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Every theme adapter gets the same AppTheme, which is null when the view model or its
            // theme field is missing or empty.
            ViewBindingAdapter.titleColor(this.coverTitleTextView, viewModelAppThemeGet);
            ViewBindingAdapter.rippleBackgroundColor(this.deleteButton, viewModelAppThemeGet);
            ViewBindingAdapter.detailColor(this.descriptionTextView, viewModelAppThemeGet);
            ViewBindingAdapter.secondaryBackgroundColor(this.freeUpLayout, viewModelAppThemeGet);
            ViewBindingAdapter.rippleBackgroundColor(this.includeLayout, viewModelAppThemeGet);
            ViewBindingAdapter.switchTintColor(this.includeSwitch, viewModelAppThemeGet);
            ViewBindingAdapter.titleColor(this.includeTitleTextView, viewModelAppThemeGet);
            ViewBindingAdapter.rippleBackgroundColor(this.itemCoverLayout, viewModelAppThemeGet);
            ViewBindingAdapter.rippleBackgroundColor(this.itemNameLayout, viewModelAppThemeGet);
            ViewBindingAdapter.rippleBackgroundColor(this.itemStatusLayout, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line1View, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line2View, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line3View, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line4View, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line5View, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line6View, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line7View, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line8View, viewModelAppThemeGet);
            ViewBindingAdapter.rippleBackgroundColor(this.localStorageLayout, viewModelAppThemeGet);
            ViewBindingAdapter.titleColor(this.nameTitleTextView, viewModelAppThemeGet);
            ViewBindingAdapter.tableBackgroundColor(this.scrollView, viewModelAppThemeGet);
            ViewBindingAdapter.titleColor(this.statusTitleTextView, viewModelAppThemeGet);
            ViewBindingAdapter.titleColor(this.storageTitleTextView, viewModelAppThemeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Delete row visibility follows the album's deletable flag; name and status texts come
            // from the same album read above.
            ViewBindingAdapter.setVisible(this.itemDeleteLayout, viewModelAlbumDeletable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelAlbumName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, viewModelAlbumStatusTitle);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the flags hold.
        executeBindingsOn(settingToolbar);
    }

    /**
     * Inflates with the default binding component.
     */
    @NonNull
    public static ActivityPrivateAlbumSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil with the given parent and attach flag, which also creates
     * the binding for this layout.
     */
    @NonNull
    public static ActivityPrivateAlbumSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPrivateAlbumSettingBinding>inflate(inflater, R.layout.activity_private_album_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with the default binding component and no parent.
     */
    @NonNull
    public static ActivityPrivateAlbumSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateAlbumSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the root to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.activity_private_album_setting, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    @NonNull
    public static ActivityPrivateAlbumSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateAlbumSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's name; any other tag, including null,
        // throws RuntimeException before any view is cast.
        if (!"layout/activity_private_album_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrivateAlbumSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): settingToolbar
        flag 2 (0x4L): viewModel.album
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
