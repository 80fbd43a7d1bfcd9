/*
 * Exposes the views of item_trash_option: a LinearLayout root holding a restore row and a delete
 * row, each a ConstraintLayout with an image and a label. Six ids are registered in sViewsWithIds,
 * so mapBindings fills slots 1 to 6 by id and the root slot by its tag. There are no bound
 * variables, and the dirty flag only tracks the pending pass that executeBindings clears.
 * Construct an instance through inflate or bind, which checks the root's layout tag.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;

public class ItemTrashOptionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppCompatImageView deleteImageView;
    @NonNull
    public final ConstraintLayout deleteLayout;
    @NonNull
    public final TextView deleteTextView;
    @NonNull
    public final LinearLayout editLayout;
    /**
     * Starts at -1, and the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView restoreImageView;
    @NonNull
    public final ConstraintLayout restoreLayout;
    @NonNull
    public final TextView restoreTextView;

    static {
        // These slot numbers decide where each view lands in the bindings array read in the
        // constructor, so changing one means changing the matching cast index too.
        sViewsWithIds.put(R.id.restoreLayout, 1);
        sViewsWithIds.put(R.id.restoreImageView, 2);
        sViewsWithIds.put(R.id.restoreTextView, 3);
        sViewsWithIds.put(R.id.deleteLayout, 4);
        sViewsWithIds.put(R.id.deleteImageView, 5);
        sViewsWithIds.put(R.id.deleteTextView, 6);
    }

    public ItemTrashOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Indices up to 6 are read below, so the array length of 7 is the root plus the six ids.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.deleteImageView = (AppCompatImageView) bindings[5];
        this.deleteLayout = (ConstraintLayout) bindings[4];
        this.deleteTextView = (TextView) bindings[6];
        // Only editLayout, the root, was found through its tag, so its tag is the only one
        // cleared.
        this.editLayout = (LinearLayout) bindings[0];
        this.editLayout.setTag(null);
        this.restoreImageView = (AppCompatImageView) bindings[2];
        this.restoreLayout = (ConstraintLayout) bindings[1];
        this.restoreTextView = (TextView) bindings[3];
        setRootTag(root);
        // Marks the first pass as pending so that it runs at least once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use and just records that a pass is due.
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
        // Returns true for any id while storing nothing, since this class holds no variables.
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Resetting the flags is all this pass does, so hasPendingBindings becomes false
            // afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTrashOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrashOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate under root and return this binding type, attaching only
        // when attachToRoot is true.
        return (ItemTrashOptionBinding) DataBindingUtil.inflate(inflater, R.layout.item_trash_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTrashOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrashOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's tag must be this
        // layout's or an exception is thrown.
        return bind(inflater.inflate(R.layout.item_trash_option, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemTrashOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrashOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a mismatched tag skips construction and reaches the RuntimeException,
        // which reports the tag.
        if ("layout/item_trash_option_0".equals(view.getTag())) {
            return new ItemTrashOptionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification ever triggers a rebind.
        return false;
    }
}
