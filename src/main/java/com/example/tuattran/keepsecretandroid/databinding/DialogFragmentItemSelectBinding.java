/*
 * Hands an observable list of picker menu items to the static RecyclerViewAdapter.setAdapter call
 * for the dialog's list. setItems stores the list and sets a dirty bit. On each pass with any bit
 * set, executeBindings passes the current list, possibly null, to setAdapter. The list itself is
 * not observed by this binding, so adding or removing items triggers no rebind here; any reaction
 * to such changes is up to setAdapter.
 */
package com.example.tuattran.keepsecretandroid.databinding;

/**
 * Binds dialog_fragment_item_select, the bottom sheet list of picker menu items. The items variable is
 * handed to the list through the "items" binding adapter, which reaches the list's adapter.
 */
public class DialogFragmentItemSelectBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: both views are found by their lookup tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout linearLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @android.support.annotation.Nullable
    private android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.object.PickerMenuItem> mItems;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogFragmentItemSelectBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Zero observable local fields, because the items list is stored without
        // updateRegistration.
        super(bindingComponent, root, 0);
        // Two slots: the root layout at 0 and the list at 1; both lookup tags are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the current items are passed to setAdapter
                // again on the next pass.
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
        // Id 3 is the items variable; a value under that id that is not an ObservableList fails
        // the cast with a ClassCastException.
        if (3 == variableId) {
            setItems((android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.object.PickerMenuItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps a reference to the list without observing it, sets 0x1 and schedules a rebind; setting
     * the same list again still re-runs setAdapter.
     */
    public void setItems(@android.support.annotation.Nullable android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.object.PickerMenuItem> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.object.PickerMenuItem> getItems() {
        return mItems;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so false is returned and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock so a setItems during the pass marks the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.object.PickerMenuItem> items = mItems;

        // 0x3 covers both bits; after setItems the flags are 0x1, and 0x1 & 0x3 = 1, so the list
        // is handed over, while flags of 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter.setAdapter(this.recyclerView, items);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static DialogFragmentItemSelectBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogFragmentItemSelectBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding and, when attachToRoot is true, adds the views to
        // root.
        return android.databinding.DataBindingUtil.<DialogFragmentItemSelectBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.dialog_fragment_item_select, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogFragmentItemSelectBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogFragmentItemSelectBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag in bind.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.dialog_fragment_item_select, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogFragmentItemSelectBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogFragmentItemSelectBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not the root tag of dialog_fragment_item_select is rejected with a
        // RuntimeException.
        if (!"layout/dialog_fragment_item_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentItemSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
