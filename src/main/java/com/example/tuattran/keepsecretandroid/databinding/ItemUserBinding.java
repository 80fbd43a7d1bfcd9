/*
 * Binds a User to the item_user layout, writing an upper-cased first character of the user's email
 * into the inner TextView. The view fields are private, so callers reach the layout only through
 * setItem and the rebind that follows it. setItem stores the user, sets bit 0x1 under the lock and
 * schedules a rebind. executeBindings clears the bits and recomputes the initial whenever the item
 * bit or the full-rebind bit 0x2 is set.
 */
package com.example.tuattran.keepsecretandroid.databinding;

/**
 * Binds item_user, one member of a shared album drawn as a small round badge with the first letter
 * of the member's email.
 */
public class ItemUserBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used, so both views are located only through the binding tags they carry
        // in the layout.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.model.entity.User mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUserBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The walk fills 2 slots: 0 is the card root and 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It makes the first executeBindings write the text
                // even with no user set, which with a null user means null.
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
        // Id 2 is routed to setItem, the same id setItem notifies. Other ids return false.
        if (2 == variableId) {
            setItem((com.example.tuattran.keepsecretandroid.model.entity.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.model.entity.User Item) {
        // The user is stored before the flag is raised, so the pass triggered by bit 0x1 reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.model.entity.User getItem() {
        return mItem;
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
        com.example.tuattran.keepsecretandroid.model.entity.User item = mItem;
        java.lang.String itemEmail = null;
        java.lang.String itemEmailInitial = null;

        // 0x3 covers both flags in this class, so any pending change recomputes the text.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves itemEmail null, and the expression below then gives a null
                // initial.
                if (item != null) {
                    // read item.email
                    itemEmail = item.getEmail();
                }
                // read item.email.substring(0, 1).toUpperCase()
                itemEmailInitial = ((itemEmail == null) || (itemEmail.isEmpty())) ? (null) : (itemEmail.substring(0, 1).toUpperCase());
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemEmailInitial);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ItemUserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemUserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemUserBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_user, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemUserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemUserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent and attachToRoot false, then bound directly
        // through bind, which checks the root tag.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_user, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemUserBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemUserBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of item_user carries this tag. Any other view is refused, and the tag that was
        // found is reported.
        if (!"layout/item_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
