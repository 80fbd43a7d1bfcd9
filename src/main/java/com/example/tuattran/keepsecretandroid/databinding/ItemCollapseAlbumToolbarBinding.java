/*
 * Binds the collapsing album toolbar layout. The constructor maps the inflated view tree into a
 * slot array, keeps the root bar, the collapsing toolbar and two constraint containers, and wires
 * four included layouts as child bindings. The layout declares no variables, so the only bindable
 * state is a dirty-flag word with one bit per child plus an invalidate-all bit. Child change
 * callbacks set bits through onFieldChange, and executeBindings clears the word and forwards the
 * pass to each child. Instances come from the static inflate and bind factories, which require the
 * root view to carry this layout's tag.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemCollapseAlbumToolbarBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root bar, 1 and 2 are the two containers, 3 to 6 are the included
        // layouts and 7 is the collapsing toolbar. The container at slot 1 holds the option and
        // edit layouts, placed in slots 3 and 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_option_layout", "item_edit_layout"},
            new int[] {3, 4},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.item_option_layout,
                com.example.tuattran.keepsecretandroid.R.layout.item_edit_layout});
        // The container at slot 2 holds the detail toolbar and album toolbar layouts, placed in
        // slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"item_toolbar", "item_option_toolbar"},
            new int[] {5, 6},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.item_toolbar,
                com.example.tuattran.keepsecretandroid.R.layout.item_option_toolbar});
        // Views found only by id rather than by a binding tag; the collapsing toolbar lands in
        // slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.collapsing_toolbar, 7);
    }
    // views
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemOptionToolbarBinding albumToolbar;
    @android.support.annotation.NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @android.support.annotation.NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemToolbarBinding detailToolbar;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemEditLayoutBinding editLayout;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout menuLayout;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemOptionLayoutBinding optionLayout;
    /**
     * Container at slot 2, kept so that its binding tag can be cleared in the constructor.
     */
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout boundView2;

    public ItemCollapseAlbumToolbarBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 4 is how many local field ids this binding can observe, one per included child,
        // matching the four cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the tree once and returns the 8 slots described by sIncludes and sViewsWithIds.
        // Every cast below relies on that slot layout, so a change to the layout XML means
        // changing those tables and these indexes together.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.albumToolbar = (com.example.tuattran.keepsecretandroid.databinding.ItemOptionToolbarBinding) bindings[6];
        // Registers the child so that its changes reach onFieldChange and it is rebound together
        // with this binding.
        setContainedBinding(this.albumToolbar);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.appBarLayout.setTag(null);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[7];
        this.detailToolbar = (com.example.tuattran.keepsecretandroid.databinding.ItemToolbarBinding) bindings[5];
        setContainedBinding(this.detailToolbar);
        this.editLayout = (com.example.tuattran.keepsecretandroid.databinding.ItemEditLayoutBinding) bindings[4];
        setContainedBinding(this.editLayout);
        this.boundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.boundView2.setTag(null);
        this.menuLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.menuLayout.setTag(null);
        this.optionLayout = (com.example.tuattran.keepsecretandroid.databinding.ItemOptionLayoutBinding) bindings[3];
        setContainedBinding(this.optionLayout);
        // Tags the root with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first binding pass over all children.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the invalidate-all bit 0x10, which lies above the four child
     * bits 0x1 to 0x8, then invalidates each child and asks for a rebind. Because this is an
     * assignment, the all-ones starting value of mDirtyFlags is overwritten by the constructor's
     * call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        optionLayout.invalidateAll();
        editLayout.invalidateAll();
        detailToolbar.invalidateAll();
        albumToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any child still has pending
     * bindings. Children are checked in the same order invalidateAll uses, and the first true
     * wins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionLayout.hasPendingBindings()) {
            return true;
        }
        if (editLayout.hasPendingBindings()) {
            return true;
        }
        if (detailToolbar.hasPendingBindings()) {
            return true;
        }
        if (albumToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The layout has no variables: any id is accepted, nothing is stored and the result is true.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the base class and to every included child, so all of them observe the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        optionLayout.setLifecycleOwner(lifecycleOwner);
        editLayout.setLifecycleOwner(lifecycleOwner);
        detailToolbar.setLifecycleOwner(lifecycleOwner);
        albumToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow registration order, not field order: 0 is the option layout, 1 the
     * detail toolbar, 2 the edit layout and 3 the album toolbar. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionLayout((com.example.tuattran.keepsecretandroid.databinding.ItemOptionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDetailToolbar((com.example.tuattran.keepsecretandroid.databinding.ItemToolbarBinding) object, fieldId);
            case 2 :
                return onChangeEditLayout((com.example.tuattran.keepsecretandroid.databinding.ItemEditLayoutBinding) object, fieldId);
            case 3 :
                return onChangeAlbumToolbar((com.example.tuattran.keepsecretandroid.databinding.ItemOptionToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the child's bit (0x1 here). Other ids leave the flags alone and return
     * false, so no rebind follows. The three handlers below keep the same rule with 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeOptionLayout(com.example.tuattran.keepsecretandroid.databinding.ItemOptionLayoutBinding OptionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailToolbar(com.example.tuattran.keepsecretandroid.databinding.ItemToolbarBinding DetailToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditLayout(com.example.tuattran.keepsecretandroid.databinding.ItemEditLayoutBinding EditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumToolbar(com.example.tuattran.keepsecretandroid.databinding.ItemOptionToolbarBinding AlbumToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them inside the lock, so a change arriving during this pass
     * sets a new bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch bindable updates
        executeBindingsOn(optionLayout);
        // No view of this layout binds values itself, so the pass only forwards to the included
        // children.
        executeBindingsOn(editLayout);
        executeBindingsOn(detailToolbar);
        executeBindingsOn(albumToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates through DataBindingUtil with the default component, attaching to root only when
     * attachToRoot is true.
     */
    @android.support.annotation.NonNull
    public static ItemCollapseAlbumToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCollapseAlbumToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCollapseAlbumToolbarBinding)android.databinding.DataBindingUtil.inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_collapse_album_toolbar, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and binds the result with the default component.
     */
    @android.support.annotation.NonNull
    public static ItemCollapseAlbumToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCollapseAlbumToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_collapse_album_toolbar, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component; the tag check in the overload
     * below still applies.
     */
    @android.support.annotation.NonNull
    public static ItemCollapseAlbumToolbarBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCollapseAlbumToolbarBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag. Any other view, including one with no
        // tag, fails here with a RuntimeException before the constructor casts any slots.
        if (!"layout/item_collapse_album_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollapseAlbumToolbarBinding(bindingComponent, view);
    }
}
