/*
 * Wraps the fragment_album_items tree, exposing its recycler view and holding one view model
 * reference for whoever owns the binding. The view model arrives either through setViewModel or
 * through setVariable with id 6. Each path raises dirty bit 0x1 and schedules a rebind. Bit 0x2
 * marks a full rebind and is set by the constructor's invalidateAll. executeBindings clears both
 * bits without writing to any view, so the view model is only stored and handed back by
 * getViewModel.
 */
package com.example.tuattran.keepsecretandroid.databinding;

/**
 * Binds fragment_album_items, the grid of album covers. The view model is held for the fragment; no
 * view reads it.
 */
public class FragmentAlbumItemsBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView takes slot 1 of the mapped array; the root FrameLayout takes slot 0.
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.recyclerView, 1);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumItemViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAlbumItemsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 2 is the array length, covering the root plus recyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once mapped, the root's layout tag is cleared, so a later bind() on the same view
        // throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; bit 0x1 is kept for view model changes, as the flag
                // mapping at the end shows.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 6 is the one setViewModel announces through notifyPropertyChanged. Any other id
        // leaves the model untouched and returns false, telling the caller it was not taken. A
        // non-null object of another type passed with id 6 throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumItemViewModel ViewModel) {
        // Null is accepted and clears the held model. The reference is stored before the flag is
        // raised, so the pass the flag triggers sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property 6 changed.
        notifyPropertyChanged(6);
        // Schedules the pass that clears the flags. The bit is OR-ed in, so several sets before
        // that pass still leave just bit 0x1 raised.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both bits are read and zeroed under the lock that setViewModel and invalidateAll take,
        // so a set arriving after this leaves its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static FragmentAlbumItemsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAlbumItemsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_album_items, attaching it to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentAlbumItemsBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.fragment_album_items, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentAlbumItemsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAlbumItemsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parentless, unattached inflation followed by bind's tag check.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.fragment_album_items, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentAlbumItemsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAlbumItemsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the fragment_album_items marker, for example a root
        // already bound, whose tag was cleared to null.
        if (!"layout/fragment_album_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAlbumItemsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
