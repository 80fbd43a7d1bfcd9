/*
 * Gives typed access to the views of item_trash_layout: a trash ImageView and a number TextView
 * inside a ConstraintLayout root that stays private. There are no data variables, so setVariable,
 * executeBindings and the dirty flag only carry out the base class's pending-pass bookkeeping.
 * Instances come from the static inflate methods, or from bind on a view tagged for this layout.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;

public class ItemTrashLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 1 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView trashImageView;
    @NonNull
    public final TextView trashNumberTextView;

    static {
        // Slot 1 is the image and slot 2 the text. These indices must agree with the casts in the
        // constructor.
        sViewsWithIds.put(R.id.trashImageView, 1);
        sViewsWithIds.put(R.id.trashNumberTextView, 2);
    }

    public ItemTrashLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 is the root plus two ids. The children are found by id, and the root at index 0
        // is found by its tag, which is then cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trashImageView = (ImageView) bindings[1];
        this.trashNumberTextView = (TextView) bindings[2];
        setRootTag(root);
        // Queues one pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists here, and it just marks that a pass is due.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing, since no variable is stored in this class.
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view values are computed here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTrashLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrashLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the inflated view to root only when attachToRoot is true. DataBindingUtil
        // returns the binding for it.
        return (ItemTrashLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_trash_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTrashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrashLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no parent layout params are applied, and then validates
        // the tag in bind.
        return bind(inflater.inflate(R.layout.item_trash_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemTrashLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrashLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any other tag, including null, leads to the RuntimeException below with that tag in its
        // message.
        if ("layout/item_trash_layout_0".equals(view.getTag())) {
            return new ItemTrashLayoutBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is tracked.
        return false;
    }
}
