/*
 * Binds the activity_trash layout to a TrashViewModel, using the model's AppTheme as the
 * background colour of the root layout and the upgrade view. It also hosts two included layouts,
 * the photo-picker toolbar and the trash option bar. The constructor takes the views and both
 * child bindings from the six-slot array filled by mapBindings. Setters and change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * object lock, re-reads the theme when a relevant bit is set, then runs the toolbar's and the
 * option bar's bindings in that order.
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

public class ActivityTrashBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 to 2 for tagged views, 3 for the toolbar include, 4 for the option include,
        // and 5 for the recycler view found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar is included directly under the root at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_photo_picker"},
            new int[] {3},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar_photo_picker});
        // The option bar is included under slot 1, the inner LinearLayout, not under the root.
        sIncludes.setIncludes(1, 
            new String[] {"item_trash_option"},
            new int[] {4},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.item_trash_option});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no bound expressions, so it is found by id and its tag
        // is never cleared.
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemTrashOptionBinding trashOptionLayout;
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarPhotoPickerBinding trashToolbar;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.TrashUpgradeView trashUpgradeView;
    // variables
    @Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel mViewModel;

    public ActivityTrashBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observed local fields: 0 for appTheme, 1 for the option bar binding, 2 for the
        // toolbar binding and 3 for the view model, matching onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.trashOptionLayout = (com.example.tuattran.keepsecretandroid.databinding.ItemTrashOptionBinding) bindings[4];
        // Both includes become children of this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings forward to each of them.
        setContainedBinding(this.trashOptionLayout);
        this.trashToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarPhotoPickerBinding) bindings[3];
        setContainedBinding(this.trashToolbar);
        this.trashUpgradeView = (com.example.tuattran.keepsecretandroid.view.widget.TrashUpgradeView) bindings[2];
        this.trashUpgradeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) replaces all pending bits and lies inside the 0x19 mask, so the
                // next pass re-reads the theme with no variable change.
                mDirtyFlags = 0x10L;
        }
        trashToolbar.invalidateAll();
        trashOptionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if either child still has work, since executeBindings
        // runs both children on every pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trashToolbar.hasPendingBindings()) {
            return true;
        }
        if (trashOptionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled here. Other ids change nothing and return false.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel ViewModel) {
        // Watches the new model as local field 3, in place of any earlier one.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside the 0x19 mask, so the next pass reads appTheme from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trashToolbar.setLifecycleOwner(lifecycleOwner);
        trashOptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from updateRegistration: 0 in executeBindings, 3 in setViewModel,
        // and 1 and 2 for the children. True asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeTrashOptionLayout((com.example.tuattran.keepsecretandroid.databinding.ItemTrashOptionBinding) object, fieldId);
            case 2 :
                return onChangeTrashToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarPhotoPickerBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets a bit. Other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrashOptionLayout(com.example.tuattran.keepsecretandroid.databinding.ItemTrashOptionBinding TrashOptionLayout, int fieldId) {
        // The option bar bit 0x2 and the toolbar bit 0x4 both fall outside 0x19. A child change
        // alone therefore skips the recolouring and only reaches the executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrashToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarPhotoPickerBinding TrashToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel ViewModel, int fieldId) {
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
        // Taking and clearing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel viewModel = mViewModel;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppTheme = null;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme1 = null;

        // 0x19 joins appTheme (0x1), viewModel (0x8) and full invalidation (0x10). After
        // setViewModel, 0x8 & 0x19 = 0x8, so the theme is read. After only a toolbar change, 0x4 &
        // 0x19 = 0, so the block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme1 = viewModel.getAppTheme();
                    }
                    // Moves the local field 0 subscription to the model's current ObservableField,
                    // or to null when there is no model.
                    updateRegistration(0, viewModelAppTheme1);


                    if (viewModelAppTheme1 != null) {
                        // read viewModel.appTheme.get()
                        viewModelAppTheme = viewModelAppTheme1.get();
                    }
        }
        // Repaints exactly when the theme was re-read; a missing model or an empty field passes
        // null to both adapters.
        if ((dirtyFlags & 0x19L) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.mboundView0, viewModelAppTheme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.trashUpgradeView, viewModelAppTheme);
        }
        // The toolbar runs first and the option bar second, on every pass, so each applies its own
        // pending changes.
        executeBindingsOn(trashToolbar);
        executeBindingsOn(trashOptionLayout);
    }

    @NonNull
    public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent and attach choice.
        return (ActivityTrashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_trash, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTrashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_trash_0. Otherwise a RuntimeException is
        // thrown before any slot is cast.
        if (!"layout/activity_trash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrashBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): trashOptionLayout
        flag 2 (0x4L): trashToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
