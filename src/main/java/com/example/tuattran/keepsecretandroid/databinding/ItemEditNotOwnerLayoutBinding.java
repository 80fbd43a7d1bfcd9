/*
 * Holds typed references to the views of the item_edit_not_owner_layout layout, with no bound
 * variables. The layout offers only copy and send groups, each with a container, an icon and a
 * label, under a tagged root LinearLayout. The constructor maps seven views and requests one pass,
 * and that pass only clears the dirty flag.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;

public class ItemEditNotOwnerLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the copy container, icon and label, and slots 4 to 6 hold the same for
        // send; slot 0 is the root, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copyLayout, 1);
        sViewsWithIds.put(R.id.copyImageView, 2);
        sViewsWithIds.put(R.id.copyTextView, 3);
        sViewsWithIds.put(R.id.sendLayout, 4);
        sViewsWithIds.put(R.id.sendImageView, 5);
        sViewsWithIds.put(R.id.sendTextView, 6);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView copyImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout copyLayout;
    @NonNull
    public final android.widget.TextView copyTextView;
    @NonNull
    public final android.widget.LinearLayout editLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView sendImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout sendLayout;
    @NonNull
    public final android.widget.TextView sendTextView;

    /**
     * Every bit is set at first, and the constructor's invalidateAll lowers this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemEditNotOwnerLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are the root plus six id-mapped views, and each cast below reads a fixed
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.copyImageView = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.copyLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.copyTextView = (android.widget.TextView) bindings[3];
        this.editLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared, because it is the only view located by tag.
        this.editLayout.setTag(null);
        this.sendImageView = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.sendLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        this.sendTextView = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing is bound and the flag only records that a
            // pass is owed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is taken and cleared under the lock; there are no views to update afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemEditNotOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEditNotOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemEditNotOwnerLayoutBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_edit_not_owner_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemEditNotOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEditNotOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parentless inflate still passes through bind, so the layout tag is verified.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_edit_not_owner_layout, null, false), bindingComponent);
    }
    public static ItemEditNotOwnerLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEditNotOwnerLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not this layout's, including a null tag, by throwing a
        // RuntimeException.
        if (!"layout/item_edit_not_owner_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEditNotOwnerLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
