/*
 * Binds the collapsing toolbar layout used for shared albums. The root bar, the collapsing toolbar
 * and two containers come from one mapBindings pass, and five included layouts become child
 * bindings. Since no variables exist, the binding tracks only a dirty word: bits 0x1 to 0x10 mark
 * a changed child and 0x20 marks a full invalidation. Children report changes through
 * onFieldChange, which sets a bit; executeBindings then clears the word and runs each child's own
 * pass. The static inflate and bind methods are the entry points, and bind rejects any view
 * lacking this layout's root tag.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemCollapseShareAlbumToolbarBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root bar, 1 and 2 are containers, 3 to 7 are the included layouts
        // and 8 is the collapsing toolbar. The container in slot 1 holds three includes: option in
        // slot 3, share edit in slot 4 and not-owner edit in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_option_layout", "item_edit_share_layout", "item_edit_not_owner_layout"},
            new int[] {3, 4, 5},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.item_option_layout,
                com.example.tuattran.keepsecretandroid.R.layout.item_edit_share_layout,
                com.example.tuattran.keepsecretandroid.R.layout.item_edit_not_owner_layout});
        // The container in slot 2 holds the detail toolbar in slot 6 and the album toolbar in slot
        // 7.
        sIncludes.setIncludes(2, 
            new String[] {"item_toolbar", "item_option_toolbar"},
            new int[] {6, 7},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.item_toolbar,
                com.example.tuattran.keepsecretandroid.R.layout.item_option_toolbar});
        // The collapsing toolbar has an id but no binding tag, so it is located by id and stored
        // in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.collapsing_toolbar, 8);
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
    public final com.example.tuattran.keepsecretandroid.databinding.ItemEditNotOwnerLayoutBinding editNotOwnerLayout;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemEditShareLayoutBinding editShareLayout;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout menuLayout;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemOptionLayoutBinding optionLayout;
    /**
     * Container in slot 2; held so that its binding tag can be cleared.
     */
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout boundView2;

    public ItemCollapseShareAlbumToolbarBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Five observable local field ids, one for each included child; onFieldChange switches
        // over ids 0 to 4.
        super(bindingComponent, root, 5);
        // Fills the nine slots described by the two static tables. Each index cast below must
        // match those tables, so adding or moving an include means updating both places.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.albumToolbar = (com.example.tuattran.keepsecretandroid.databinding.ItemOptionToolbarBinding) bindings[7];
        // Makes the child a contained binding so that its change notifications arrive at
        // onFieldChange and its pass runs inside this one.
        setContainedBinding(this.albumToolbar);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[0];
        // Removes the binding tag left on the root by the layout.
        this.appBarLayout.setTag(null);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[8];
        this.detailToolbar = (com.example.tuattran.keepsecretandroid.databinding.ItemToolbarBinding) bindings[6];
        setContainedBinding(this.detailToolbar);
        this.editNotOwnerLayout = (com.example.tuattran.keepsecretandroid.databinding.ItemEditNotOwnerLayoutBinding) bindings[5];
        setContainedBinding(this.editNotOwnerLayout);
        this.editShareLayout = (com.example.tuattran.keepsecretandroid.databinding.ItemEditShareLayoutBinding) bindings[4];
        setContainedBinding(this.editShareLayout);
        this.boundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.boundView2.setTag(null);
        this.menuLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.menuLayout.setTag(null);
        this.optionLayout = (com.example.tuattran.keepsecretandroid.databinding.ItemOptionLayoutBinding) bindings[3];
        setContainedBinding(this.optionLayout);
        // Stores this binding on the root view so that it can be retrieved from that view.
        setRootTag(root);
        // Triggers the initial pass for this binding and every child.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x20, the bit just above the five child bits 0x1 to 0x10, dropping
     * any older bits including the all-ones start value. It then invalidates all five children
     * before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        optionLayout.invalidateAll();
        editShareLayout.invalidateAll();
        editNotOwnerLayout.invalidateAll();
        detailToolbar.invalidateAll();
        albumToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or any of the five children has pending bindings,
     * checked in invalidateAll order and stopping at the first true.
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
        if (editShareLayout.hasPendingBindings()) {
            return true;
        }
        if (editNotOwnerLayout.hasPendingBindings()) {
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
     * With no variables in the layout, every id is accepted and ignored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same lifecycle owner to the base class and then to each of the five children.
     */
    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        optionLayout.setLifecycleOwner(lifecycleOwner);
        editShareLayout.setLifecycleOwner(lifecycleOwner);
        editNotOwnerLayout.setLifecycleOwner(lifecycleOwner);
        detailToolbar.setLifecycleOwner(lifecycleOwner);
        albumToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids reflect the order in which children were registered: 0 option layout, 1 detail toolbar,
     * 2 not-owner edit, 3 share edit, 4 album toolbar. Ids outside 0 to 4 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionLayout((com.example.tuattran.keepsecretandroid.databinding.ItemOptionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDetailToolbar((com.example.tuattran.keepsecretandroid.databinding.ItemToolbarBinding) object, fieldId);
            case 2 :
                return onChangeEditNotOwnerLayout((com.example.tuattran.keepsecretandroid.databinding.ItemEditNotOwnerLayoutBinding) object, fieldId);
            case 3 :
                return onChangeEditShareLayout((com.example.tuattran.keepsecretandroid.databinding.ItemEditShareLayoutBinding) object, fieldId);
            case 4 :
                return onChangeAlbumToolbar((com.example.tuattran.keepsecretandroid.databinding.ItemOptionToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when field id 0 changed; other field ids return false and request
     * nothing. The remaining four handlers work the same way with 0x2, 0x4, 0x8 and 0x10.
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
    private boolean onChangeEditNotOwnerLayout(com.example.tuattran.keepsecretandroid.databinding.ItemEditNotOwnerLayoutBinding EditNotOwnerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditShareLayout(com.example.tuattran.keepsecretandroid.databinding.ItemEditShareLayoutBinding EditShareLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumToolbar(com.example.tuattran.keepsecretandroid.databinding.ItemOptionToolbarBinding AlbumToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock, so updates that arrive while the children run are
     * kept for the following pass.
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
        // This layout has no bound expressions of its own; the pass consists only of running the
        // five children in turn.
        executeBindingsOn(editShareLayout);
        executeBindingsOn(editNotOwnerLayout);
        executeBindingsOn(detailToolbar);
        executeBindingsOn(albumToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates through DataBindingUtil using the default component; the view is attached to root
     * only if attachToRoot is true.
     */
    @android.support.annotation.NonNull
    public static ItemCollapseShareAlbumToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCollapseShareAlbumToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCollapseShareAlbumToolbarBinding)android.databinding.DataBindingUtil.inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_collapse_share_album_toolbar, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, then goes through bind with the default component.
     */
    @android.support.annotation.NonNull
    public static ItemCollapseShareAlbumToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCollapseShareAlbumToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_collapse_share_album_toolbar, null, false), bindingComponent);
    }
    /**
     * Wraps an existing view with the default component, subject to the tag check below.
     */
    @android.support.annotation.NonNull
    public static ItemCollapseShareAlbumToolbarBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCollapseShareAlbumToolbarBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout has this tag. A view with a different tag or no tag throws
        // a RuntimeException, so no slot is ever cast from the wrong tree.
        if (!"layout/item_collapse_share_album_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollapseShareAlbumToolbarBinding(bindingComponent, view);
    }
}
