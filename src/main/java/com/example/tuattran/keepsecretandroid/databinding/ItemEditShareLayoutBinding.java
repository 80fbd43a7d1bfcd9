/*
 * Binds the item_edit_share_layout view tree to typed fields: the root LinearLayout plus the copy,
 * send and delete rows, each with an icon and a label. Both the static inflate methods and bind
 * reach the public constructor. It uses mapBindings and the id table in sViewsWithIds to collect
 * the views into an array, then assigns each field from its slot. The layout binds no variables,
 * so its dirty flags use only the invalidate bit: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;

public class ItemEditShareLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, so
     * these nine ids fill slots 1 to 9, and the constructor passes an array size of 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copyLayout, 1);
        sViewsWithIds.put(R.id.copyImageView, 2);
        sViewsWithIds.put(R.id.copyTextView, 3);
        sViewsWithIds.put(R.id.sendLayout, 4);
        sViewsWithIds.put(R.id.sendImageView, 5);
        sViewsWithIds.put(R.id.sendTextView, 6);
        sViewsWithIds.put(R.id.deleteLayout, 7);
        sViewsWithIds.put(R.id.deleteImageView, 8);
        sViewsWithIds.put(R.id.deleteTextView, 9);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView copyImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout copyLayout;
    @NonNull
    public final android.widget.TextView copyTextView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView deleteImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout deleteLayout;
    @NonNull
    public final android.widget.TextView deleteTextView;
    @NonNull
    public final android.widget.LinearLayout editLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView sendImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout sendLayout;
    @NonNull
    public final android.widget.TextView sendTextView;

    public ItemEditShareLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be one more than the highest slot the private constructor reads, which
        // is bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemEditShareLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observed local fields. It is zero because nothing in
        // this layout is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.copyImageView = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.copyLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.copyTextView = (android.widget.TextView) bindings[3];
        this.deleteImageView = (android.support.v7.widget.AppCompatImageView) bindings[8];
        this.deleteLayout = (android.support.constraint.ConstraintLayout) bindings[7];
        this.deleteTextView = (android.widget.TextView) bindings[9];
        this.editLayout = (android.widget.LinearLayout) bindings[0];
        // The root is the only view whose tag is cleared once it is mapped. setRootTag then links
        // this binding to the root view.
        this.editLayout.setTag(null);
        this.sendImageView = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.sendLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        this.sendTextView = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, since the layout has no variables to store.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps a bit set during this pass for the
        // next pass instead of losing it. This layout has no expressions, so no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemEditShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEditShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEditShareLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_edit_share_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEditShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEditShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check also applies
        // on this path.
        return bind(inflater.inflate(R.layout.item_edit_share_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEditShareLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEditShareLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the expected layout tag fails here before any field is cast. That
        // includes a view whose tag is null, since equals(null) is false.
        if (!"layout/item_edit_share_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEditShareLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
