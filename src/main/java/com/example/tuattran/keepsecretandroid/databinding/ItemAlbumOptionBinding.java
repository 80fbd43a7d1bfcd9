/*
 * Binds an Album to the item_album_option layout, putting the album's name into albumNameTextView;
 * it also holds an AppTheme that no binding reads. Each setter stores its value, sets its own
 * dirty bit under the lock and schedules a rebind. executeBindings takes and clears the bits, then
 * rewrites the text only when the item bit or the full-rebind bit is among them. Instances come
 * from inflate or bind, which reject a view whose root tag does not match this layout.
 */
package com.example.tuattran.keepsecretandroid.databinding;

/**
 * Binds item_album_option, one album in the album chooser. The row shows the album name; the adapter
 * colours the row and shows the overlay on the current album itself, so the theme is only held.
 */
public class ItemAlbumOptionBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // overlayLayout is found by its id and ends up in slot 2 of the array that mapBindings
        // fills.
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.overlayLayout, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView albumNameTextView;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout itemLayout;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout overlayLayout;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.model.entity.Album mItem;
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.view.theme.AppTheme mTheme;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAlbumOptionBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // A walk of 3 slots fills them as follows: 0 is itemLayout (the root), 1 is
        // albumNameTextView and 2 is overlayLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.albumNameTextView = (android.widget.TextView) bindings[1];
        this.albumNameTextView.setTag(null);
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        // overlayLayout was located by id rather than by a binding tag, so it has no tag to clear,
        // unlike the two views above.
        this.overlayLayout = (android.support.constraint.ConstraintLayout) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is included in the 0x5 mask in executeBindings,
                // so the text is bound on the first pass even before any item is set.
                mDirtyFlags = 0x4L;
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
        // Id 2 goes to setItem and id 5 to setTheme, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false and leaves state unchanged.
        if (2 == variableId) {
            setItem((com.example.tuattran.keepsecretandroid.model.entity.Album) variable);
        } else if (5 == variableId) {
            setTheme((com.example.tuattran.keepsecretandroid.view.theme.AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.model.entity.Album Item) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 also reads
        // the new album.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of this binding itself that property 2 changed; it is separate
        // from the rebind that follows.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.model.entity.Album getItem() {
        return mItem;
    }

    public void setTheme(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.view.theme.AppTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Only the theme bit is raised. Example: setTheme alone leaves flags at 0x2, and 0x2 &
            // 0x5 is 0, so executeBindings leaves the text untouched.
            mDirtyFlags |= 0x2L;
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
        com.example.tuattran.keepsecretandroid.model.entity.Album item = mItem;
        java.lang.String itemName = null;

        // 0x5 combines the item bit (0x1) and the full-rebind bit (0x4). A null item leaves
        // itemName null, so the text view is given null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumNameTextView, itemName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ItemAlbumOptionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAlbumOptionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAlbumOptionBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_album_option, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAlbumOptionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAlbumOptionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_album_option, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAlbumOptionBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAlbumOptionBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's root tag must name this layout; otherwise construction is refused and the
        // message shows the tag that was found.
        if (!"layout/item_album_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAlbumOptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
