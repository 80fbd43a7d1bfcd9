/*
 * Binds the private album detail layout to an AlbumDetailViewModel, holding the floating action
 * menu and buttons, the RecyclerView and two included bindings: a collapsing toolbar and an
 * empty-album layout. The constructor maps every view once and marks everything dirty; changes to
 * the view model, its appTheme field, its attachments list or either included binding set bits in
 * mDirtyFlags under the object's lock. executeBindings takes and clears those bits and tests two
 * separate masks, so a theme change only recolours the root background and a list change only
 * resets the RecyclerView adapter. Both included bindings then run their own pending work on every
 * pass.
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
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel;

public class ActivityPrivateAlbumDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: item_album_empty is included inside the root (index 0) with its binding in
        // slot 4, and item_collapse_album_toolbar inside the view at index 1 with its binding in
        // slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_album_empty"},
            new int[] {4},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.item_album_empty});
        sIncludes.setIncludes(1, 
            new String[] {"item_collapse_album_toolbar"},
            new int[] {3},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.item_collapse_album_toolbar});
        // Views located by resource id: the floating action menu and its three buttons take slots
        // 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.fabMenu, 5);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.cameraFab, 6);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.addFilesFab, 7);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.importPhotoFab, 8);
    }
    // views
    @NonNull
    public final com.github.clans.fab.FloatingActionButton addFilesFab;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton cameraFab;
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemCollapseAlbumToolbarBinding collapseToolbar;
    @NonNull
    public final com.github.clans.fab.FloatingActionMenu fabMenu;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton importPhotoFab;
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemAlbumEmptyBinding itemEmptyLayout;
    /**
     * Index 0 is the root FrameLayout whose background follows the theme; index 1 is the
     * CoordinatorLayout that hosts the collapsing toolbar include.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private AlbumDetailViewModel mViewModel;

    public ActivityPrivateAlbumDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observation slots: 0 attachments, 1 appTheme, 2 collapseToolbar, 3 itemEmptyLayout,
        // 4 the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addFilesFab = (com.github.clans.fab.FloatingActionButton) bindings[7];
        this.cameraFab = (com.github.clans.fab.FloatingActionButton) bindings[6];
        this.collapseToolbar = (com.example.tuattran.keepsecretandroid.databinding.ItemCollapseAlbumToolbarBinding) bindings[3];
        // Ties the included toolbar binding to this one; its pending work is run from
        // executeBindings, as is that of itemEmptyLayout below.
        setContainedBinding(this.collapseToolbar);
        this.fabMenu = (com.github.clans.fab.FloatingActionMenu) bindings[5];
        this.importPhotoFab = (com.github.clans.fab.FloatingActionButton) bindings[8];
        this.itemEmptyLayout = (com.example.tuattran.keepsecretandroid.databinding.ItemAlbumEmptyBinding) bindings[4];
        setContainedBinding(this.itemEmptyLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tagged views have the tag cleared once mapped; views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-bits flag and lies in both masks used by executeBindings (0x32
                // and 0x31), so the next pass reapplies both the background and the adapter.
                mDirtyFlags = 0x20L;
        }
        // Both included bindings are invalidated too, so a full refresh covers their views.
        collapseToolbar.invalidateAll();
        itemEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here; otherwise the toolbar binding and then the
            // empty-layout binding are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (collapseToolbar.hasPendingBindings()) {
            return true;
        }
        if (itemEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            setViewModel((AlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AlbumDetailViewModel viewModel) {
        // Slot 4 now watches the new model; with null the slot watches nothing.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 lies in both 0x32 and 0x31, so a new model causes both the theme and the
            // attachments list to be reread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public AlbumDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        collapseToolbar.setLifecycleOwner(lifecycleOwner);
        itemEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot; an unknown slot returns false, meaning nothing was
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachments((android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.Attachment>) object, fieldId);
            case 1 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 2 :
                return onChangeCollapseToolbar((com.example.tuattran.keepsecretandroid.databinding.ItemCollapseAlbumToolbarBinding) object, fieldId);
            case 3 :
                return onChangeItemEmptyLayout((com.example.tuattran.keepsecretandroid.databinding.ItemAlbumEmptyBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachments(android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.Attachment> ViewModelAttachments, int fieldId) {
        // Only field id 0 sets 0x1; any other id returns false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollapseToolbar(com.example.tuattran.keepsecretandroid.databinding.ItemCollapseAlbumToolbarBinding CollapseToolbar, int fieldId) {
        // 0x4 here, and 0x8 for the empty layout, lie outside both masks, so such changes alone
        // touch neither the background nor the adapter; the included bindings still run via
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEmptyLayout(com.example.tuattran.keepsecretandroid.databinding.ItemAlbumEmptyBinding ItemEmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; bits set while the pass runs wait for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.Attachment> viewModelAttachments = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel viewModel = mViewModel;

        // 0x32 is 0x2 | 0x10 | 0x20: theme value changed, view model changed, or full
        // invalidation. Example: dirtyFlags 0x1 (only the list changed) gives 0x1 & 0x32 = 0, so
        // the theme is neither read nor applied.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Re-points slot 1 at the theme field the model holds now, so its set() calls
                // reach onChangeViewModelAppTheme.
                updateRegistration(1, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
        }
        // 0x31 is 0x1 | 0x10 | 0x20: list changed, view model changed, or full invalidation. With
        // dirtyFlags 0x1, 0x1 & 0x31 = 0x1, so the list is fetched again.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.attachments
                    viewModelAttachments = viewModel.getAttachments();
                }
                // Re-points slot 0 at the current attachments list, so its change notifications
                // reach onChangeViewModelAttachments; a null list leaves slot 0 unwatched.
                updateRegistration(0, viewModelAttachments);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when there is no view model or no theme field.
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.mboundView0, viewModelAppThemeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The RecyclerView is handed the attachments list itself, or null without a view
            // model; this runs on every pass whose flags meet 0x31, not only when the list object
            // is replaced.
            com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter.setAdapter(this.recyclerView, viewModelAttachments);
        }
        // Included bindings run last and on every pass, whatever bits were set.
        executeBindingsOn(collapseToolbar);
        executeBindingsOn(itemEmptyLayout);
    }

    @NonNull
    public static ActivityPrivateAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true and returns the binding for this layout, cast here.
        return (ActivityPrivateAlbumDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_private_album_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrivateAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent: the view is inflated unattached, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_private_album_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrivateAlbumDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateAlbumDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag before the constructor casts its children.
        if (!"layout/activity_private_album_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrivateAlbumDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attachments
        flag 1 (0x2L): viewModel.appTheme
        flag 2 (0x4L): collapseToolbar
        flag 3 (0x8L): itemEmptyLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
