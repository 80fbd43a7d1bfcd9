/*
 * Keeps the activity_share_album_detail view tree and an AlbumDetailViewModel in step through a
 * bitmask of dirty flags. The attachments list is handed to the RecyclerView adapter, and appTheme
 * is applied as the root FrameLayout's background. Each is reread only when its own bit, the view
 * model bit or the initial bit is set. The collapsing toolbar and empty-album bindings are
 * invalidated, queried, given the lifecycle owner and executed along with this one. The floating
 * action menu and buttons are only looked up by id and carry no bound values.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

/**
 * Binds activity_share_album_detail to an AlbumDetailViewModel: appTheme sets the root background
 * and the attachments list feeds the RecyclerView. The collapsing toolbar and the empty-album view
 * are included.
 */
public class ActivityShareAlbumDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Two includes. item_collapse_share_album_toolbar sits inside the CoordinatorLayout at index 1
     * and fills slot 3. item_album_empty sits in the root at index 0 and fills slot 4.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The FAB menu and its four buttons have ids but no expressions; they take slots 5 to 9.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 10 is the size of the bindings array, slots 0 through 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"item_collapse_share_album_toolbar"},
            new int[] {3},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.item_collapse_share_album_toolbar});
        sIncludes.setIncludes(0,
            new String[] {"item_album_empty"},
            new int[] {4},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.item_album_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.fabMenu, 5);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.importFromPrivateFab, 6);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.cameraFab, 7);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.addFilesFab, 8);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.importPhotoFab, 9);
    }

    // views
    @android.support.annotation.NonNull
    public final com.github.clans.fab.FloatingActionButton addFilesFab;
    @android.support.annotation.NonNull
    public final com.github.clans.fab.FloatingActionButton cameraFab;
    /**
     * Included toolbar binding from slot 3.
     */
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemCollapseShareAlbumToolbarBinding collapseToolbar;
    @android.support.annotation.NonNull
    public final com.github.clans.fab.FloatingActionMenu fabMenu;
    @android.support.annotation.NonNull
    public final com.github.clans.fab.FloatingActionButton importFromPrivateFab;
    @android.support.annotation.NonNull
    public final com.github.clans.fab.FloatingActionButton importPhotoFab;
    /**
     * Included empty-album binding from slot 4.
     */
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemAlbumEmptyBinding itemEmptyLayout;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel mViewModel;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slots 0, 1 and 2 are tagged views whose binding tags are cleared; slots 3 and 4 are include
     * bindings registered with setContainedBinding. The closing invalidateAll replaces the
     * all-ones initial mask with 0x20, so the first pass reads both properties.
     */
    public ActivityShareAlbumDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Five local observable slots, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addFilesFab = (com.github.clans.fab.FloatingActionButton) bindings[8];
        this.cameraFab = (com.github.clans.fab.FloatingActionButton) bindings[7];
        this.collapseToolbar = (com.example.tuattran.keepsecretandroid.databinding.ItemCollapseShareAlbumToolbarBinding) bindings[3];
        setContainedBinding(this.collapseToolbar);
        this.fabMenu = (com.github.clans.fab.FloatingActionMenu) bindings[5];
        this.importFromPrivateFab = (com.github.clans.fab.FloatingActionButton) bindings[6];
        this.importPhotoFab = (com.github.clans.fab.FloatingActionButton) bindings[9];
        this.itemEmptyLayout = (com.example.tuattran.keepsecretandroid.databinding.ItemAlbumEmptyBinding) bindings[4];
        setContainedBinding(this.itemEmptyLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of both read masks, 0x31 and 0x32, so this forces the adapter and
                // the background to be set again.
                mDirtyFlags = 0x20L;
        }
        // Each include keeps its own dirty mask, so both are invalidated separately.
        collapseToolbar.invalidateAll();
        itemEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own mask is zero.
        if (collapseToolbar.hasPendingBindings()) {
            return true;
        }
        if (itemEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Any variableId other than viewModel leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 6 is BR.viewModel.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel ViewModel) {
        // Moves the slot 4 listener from the previous view model to this one; with null, the old
        // listener is only removed.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits in both 0x31 and 0x32, so both attachments and appTheme are reread from
            // the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        collapseToolbar.setLifecycleOwner(lifecycleOwner);
        itemEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is attachments, 1 is appTheme and 4
        // is viewModel. Slots 2 and 3 belong to the includes and are cast to their binding types.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachments((android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.Attachment>) object, fieldId);
            case 1 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 2 :
                return onChangeCollapseToolbar((com.example.tuattran.keepsecretandroid.databinding.ItemCollapseShareAlbumToolbarBinding) object, fieldId);
            case 3 :
                return onChangeItemEmptyLayout((com.example.tuattran.keepsecretandroid.databinding.ItemAlbumEmptyBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachments(android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.Attachment> ViewModelAttachments, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true lets the base class schedule a
        // rebind.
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
    private boolean onChangeCollapseToolbar(com.example.tuattran.keepsecretandroid.databinding.ItemCollapseShareAlbumToolbarBinding CollapseToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x4 or 0x8. An include change only keeps
                    // the binding pending until the next pass, which runs executeBindingsOn for
                    // both includes.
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
        // The mask is copied and zeroed in one locked step, so bits set during the pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.attachments
        android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.Attachment> viewModelAttachments = null;
        // viewModel.appTheme
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        // A local copy, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel viewModel = mViewModel;

        // 0x33 joins the two read masks; a pass caused only by an include (0x4 or 0x8) skips the
        // reads and only runs the include bindings.
        if ((dirtyFlags & 0x33L) != 0) {

            // For example, a change to appTheme sets only 0x2. 0x2 & 0x31 is 0, so the list and
            // adapter are left alone, while 0x32 matches and the background is redone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachments
                        viewModelAttachments = viewModel.getAttachments();
                    }
                    // The list itself, not a value taken from it, is registered at slot 0 and
                    // later passed to setAdapter; a null view model passes null.
                    updateRegistration(0, viewModelAttachments);

            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    updateRegistration(1, viewModelAppTheme);

                    // With no view model or no appTheme field, backgroundColor receives null.
                    if (viewModelAppTheme != null) {
                        // read viewModel.appTheme.get()
                        viewModelAppThemeGet = viewModelAppTheme.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter.setAdapter(this.recyclerView, viewModelAttachments);
        }
        // Only the root FrameLayout gets the theme colour from this binding.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.mboundView0, viewModelAppThemeGet);
        }
        // The includes are executed after this binding's own views, the toolbar first.
        executeBindingsOn(collapseToolbar);
        executeBindingsOn(itemEmptyLayout);
    }

    @android.support.annotation.NonNull
    public static ActivityShareAlbumDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityShareAlbumDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_share_album_detail under root and returns its binding.
        return android.databinding.DataBindingUtil.<ActivityShareAlbumDetailBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_share_album_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityShareAlbumDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityShareAlbumDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_share_album_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityShareAlbumDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityShareAlbumDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_share_album_detail_0. Any other view raises
        // a RuntimeException before its children are cast.
        if (!"layout/activity_share_album_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareAlbumDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.attachments
        flag 1 (0x2L): viewModel.appTheme
        flag 2 (0x4L): collapseToolbar
        flag 3 (0x8L): itemEmptyLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
