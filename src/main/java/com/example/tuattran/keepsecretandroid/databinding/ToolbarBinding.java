/*
 * Exposes the views of the toolbar layout and owns the binding for the item_trash_layout included
 * inside it. The included binding is built during the tree walk, registered with
 * setContainedBinding, and forwarded invalidateAll, pending checks and the lifecycle owner. When
 * the included binding reports a change for all of its properties, onChangeItemTrashLayout raises
 * bit 0x1. This layout binds no expressions, so executeBindings only clears its flags and runs any
 * pending bindings of the included layout.
 */
package com.example.tuattran.keepsecretandroid.databinding;

/**
 * Binds the toolbar layout, the app bar most screens include. It has no variables. The toolbar carries
 * the left and right icons, the title and the included trash counter.
 */
public class ToolbarBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 is the slot count of the layout. The entry says that the view in slot 1, the
        // toolbar, contains an include tagged item_trash_layout whose binding goes to slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_trash_layout"},
            new int[] {5},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.item_trash_layout});
        // The left icon, title and right icon are located by id into slots 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.leftImageView, 2);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.titleTextView, 3);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.rightImageView, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemTrashLayoutBinding itemTrashLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView leftImageView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView rightImageView;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleTextView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ToolbarBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The 1 reserves one observed local field; index 0 is used for the included binding, as
        // the switch in onFieldChange shows.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.itemTrashLayout = (com.example.tuattran.keepsecretandroid.databinding.ItemTrashLayoutBinding) bindings[5];
        // Registering the included binding sends its change notifications to onFieldChange with
        // local field id 0.
        setContainedBinding(this.itemTrashLayout);
        this.leftImageView = (android.widget.ImageView) bindings[2];
        this.rightImageView = (android.widget.ImageView) bindings[4];
        this.titleTextView = (android.widget.TextView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Invalidating the included binding next makes it redo
                // its own expressions too, not just the outer layout.
                mDirtyFlags = 0x2L;
        }
        itemTrashLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending only inside the included layout still counts as pending here.
        if (itemTrashLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is reported as accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included binding follows the same owner as this
        // one.
        itemTrashLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTrashLayout((com.example.tuattran.keepsecretandroid.databinding.ItemTrashLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTrashLayout(com.example.tuattran.keepsecretandroid.databinding.ItemTrashLayoutBinding ItemTrashLayout, int fieldId) {
        // Only a change to all properties raises bit 0x1 and returns true, which asks for a
        // rebind. A change to any single field returns false, and this binding ignores it.
        if (fieldId == com.example.tuattran.keepsecretandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock even though nothing here reads them; the work
            // left is the included layout.
            mDirtyFlags = 0;
        }
        // This runs the included binding's pending work as part of this pass, so both layouts
        // update in the same frame.
        executeBindingsOn(itemTrashLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ToolbarBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.toolbar, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.toolbar, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ToolbarBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ToolbarBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's root tag must name the toolbar layout; otherwise construction is refused with
        // the tag that was found.
        if (!"layout/toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemTrashLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
