/*
 * Gives typed access to the views of the item_option_layout layout and binds no data to them. The
 * static inflate methods inflate the layout and route it through bind. bind checks the root's tag
 * and constructs the binding. The constructor locates five views and marks the binding dirty.
 * Because no variables exist, executeBindings only clears the dirty flags, and hasPendingBindings
 * then turns false. Callers work with the public view fields directly.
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

public class ItemOptionLayoutBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four child views, located by id, to indices 1 to 4. Index 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The order of these entries sets the indices used in the constructor: albumNameTextView
        // 1, albumDetailTextView 2, moreImageView 3, layoutImageView 4.
        sViewsWithIds.put(R.id.albumNameTextView, 1);
        sViewsWithIds.put(R.id.albumDetailTextView, 2);
        sViewsWithIds.put(R.id.moreImageView, 3);
        sViewsWithIds.put(R.id.layoutImageView, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView albumDetailTextView;
    @NonNull
    public final android.widget.TextView albumNameTextView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView layoutImageView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView moreImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout optionLayout;

    /**
     * -1 makes hasPendingBindings true until executeBindings runs once. Only bit 0x1 is ever
     * written, by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemOptionLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of five from the root: the tagged root at 0 and the four views located by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.albumDetailTextView = (android.widget.TextView) bindings[2];
        this.albumNameTextView = (android.widget.TextView) bindings[1];
        this.layoutImageView = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.moreImageView = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.optionLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.optionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The sole dirty bit here is 0x1. With no variables, there is no other bit to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, or from invalidateAll, until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is all this pass does, since there are no
            // expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOptionLayoutBinding>inflate(inflater, R.layout.item_option_layout, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_option_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOptionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOptionLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/item_option_layout_0". Any other tag throws a
        // RuntimeException whose message quotes the tag that was found.
        if (!"layout/item_option_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOptionLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }
}
