/*
 * Wraps one item_add_new_album row and colours its title text from the AppTheme it is given. A
 * theme arrives through setTheme or through setVariable with id 5, raising dirty bit 0x1. The
 * constructor's invalidateAll raises the full-rebind bit 0x2. When the scheduled pass runs,
 * executeBindings hands the text view and the current theme to ViewBindingAdapter.titleColor if
 * either bit is set. Both views are located by tags, since no id map is given.
 */
package com.example.tuattran.keepsecretandroid.databinding;

/**
 * Binds item_add_new_album, the "new album" row on top of the album chooser. Its title takes the
 * theme's title colour.
 */
public class ItemAddNewAlbumBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, so both array slots are filled from tagged views rather than from an id map.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout itemLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.view.theme.AppTheme mTheme;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAddNewAlbumBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the row layout at 0 and the title text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Both mapped views have their tags cleared after mapping. For the root, this removes the
        // marker that bind() tests, so binding it again throws.
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with the full-rebind bit 0x2, so the first pass applies the title colour
                // even if no theme was set; titleColor then receives null.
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
        // Id 5 matches the id setTheme passes to notifyPropertyChanged. Other ids return false and
        // change nothing, and a non-null object of another type with id 5 fails the cast.
        if (5 == variableId) {
            setTheme((com.example.tuattran.keepsecretandroid.view.theme.AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheme(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.view.theme.AppTheme Theme) {
        // Stored before the flag is raised, so the pass triggered below reads this theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.view.theme.AppTheme getTheme() {
        return mTheme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The theme is read after the flags are cleared. If setTheme runs in between, it raises
        // its bit again and a further pass repeats the colouring with the newer theme.
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme theme = mTheme;

        // 0x3 covers the theme bit and the full-rebind bit. After setTheme the flags are 0x1, and
        // 0x1 & 0x3 is 1, so the colour is applied; with no bit raised, the call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.mboundView1, theme);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ItemAddNewAlbumBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAddNewAlbumBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_add_new_album into root and returns it as this binding
        // type.
        return android.databinding.DataBindingUtil.<ItemAddNewAlbumBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_add_new_album, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAddNewAlbumBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAddNewAlbumBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, unattached, then runs the same tag check as bind.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_add_new_album, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAddNewAlbumBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAddNewAlbumBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a row root tagged with the item_add_new_album marker is accepted; the message
        // reports the tag that was found.
        if (!"layout/item_add_new_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddNewAlbumBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
