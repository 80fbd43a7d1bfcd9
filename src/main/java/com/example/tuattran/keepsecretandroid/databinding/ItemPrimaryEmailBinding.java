/*
 * Binds the item_primary_email layout. A root LinearLayout holds two includes of
 * item_expand_header_view, exposed as primaryLayout and otherLayout, plus two TextViews found by
 * id. No variables are declared. Instead, this binding passes invalidation, pending checks, the
 * lifecycle owner and execution on to the two child bindings. It also observes those children in
 * slots 0 and 1, so a change in either one marks this binding dirty. executeBindings runs the
 * children in a fixed order: primary first, then other.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;

public class ItemPrimaryEmailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 binding slots. setIncludes on slot 0 states that the root holds two
        // item_expand_header_view includes whose bindings go into slots 1 and 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_expand_header_view", "item_expand_header_view"},
            new int[] {1, 2},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.item_expand_header_view,
                com.example.tuattran.keepsecretandroid.R.layout.item_expand_header_view});
        // Places the id-only TextViews after the includes, in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emailTextView, 3);
        sViewsWithIds.put(R.id.addOtherTextView, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView addOtherTextView;
    @NonNull
    public final android.widget.TextView emailTextView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding taken from slot 2 and observed through registration slot 0.
     */
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemExpandHeaderViewBinding otherLayout;
    /**
     * Child binding taken from slot 1 and observed through registration slot 1.
     */
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemExpandHeaderViewBinding primaryLayout;

    /**
     * The 2 passed to super reserves one observation slot for each child binding.
     * setContainedBinding links each child to this binding as its container. Observation slot
     * numbers are separate from bindings array indices: otherLayout sits in array index 2 but uses
     * observation slot 0.
     */
    public ItemPrimaryEmailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addOtherTextView = (android.widget.TextView) bindings[4];
        this.emailTextView = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherLayout = (com.example.tuattran.keepsecretandroid.databinding.ItemExpandHeaderViewBinding) bindings[2];
        setContainedBinding(this.otherLayout);
        this.primaryLayout = (com.example.tuattran.keepsecretandroid.databinding.ItemExpandHeaderViewBinding) bindings[1];
        setContainedBinding(this.primaryLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets this binding's own bit 0x4 and invalidates both children before requesting a rebind, so
     * the next pass refreshes their views too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        primaryLayout.invalidateAll();
        otherLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are set or when either child still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (primaryLayout.hasPendingBindings()) {
            return true;
        }
        if (otherLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to both children, so anything they observe through a lifecycle follows
     * this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        primaryLayout.setLifecycleOwner(lifecycleOwner);
        otherLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }


    /**
     * Slot 0 is otherLayout and slot 1 is primaryLayout, matching the bits 0x1 and 0x2 they set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtherLayout((com.example.tuattran.keepsecretandroid.databinding.ItemExpandHeaderViewBinding) object, fieldId);
            case 1 :
                return onChangePrimaryLayout((com.example.tuattran.keepsecretandroid.databinding.ItemExpandHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, marks bit 0x1; any other id returns false.
     */
    private boolean onChangeOtherLayout(com.example.tuattran.keepsecretandroid.databinding.ItemExpandHeaderViewBinding OtherLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x2; any other id returns false.
     */
    private boolean onChangePrimaryLayout(com.example.tuattran.keepsecretandroid.databinding.ItemExpandHeaderViewBinding PrimaryLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are read and cleared, but this binding has no expressions of its own. Its work is
     * running each child's pending bindings, primary before other.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(primaryLayout);
        executeBindingsOn(otherLayout);
    }

    @NonNull
    public static ItemPrimaryEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout, optionally attaches it to root, and
     * returns this binding type.
     */
    @NonNull
    public static ItemPrimaryEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPrimaryEmailBinding) DataBindingUtil.inflate(inflater, R.layout.item_primary_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPrimaryEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then passes through bind's tag check.
     */
    @NonNull
    public static ItemPrimaryEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_primary_email, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPrimaryEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/item_primary_email_0; any other tag throws a
     * RuntimeException before the constructor runs.
     */
    @NonNull
    public static ItemPrimaryEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_primary_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPrimaryEmailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherLayout
        flag 1 (0x2L): primaryLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
