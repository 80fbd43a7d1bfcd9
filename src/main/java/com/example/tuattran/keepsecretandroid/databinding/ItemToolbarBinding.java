/*
 * Holds typed references to the views of the item_toolbar layout: the root Toolbar, a title
 * TextView and two ImageViews. No variables are bound, so the dirty-flag cycle only records that a
 * binding pass is pending, and executeBindings only clears it. An instance is created through
 * inflate or bind, and the public view fields are the way to reach the child views.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;

public class ItemToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView leftImageView;
    @NonNull
    public final ImageView rightImageView;
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Toolbar toolbar;

    static {
        // These slot numbers must match the indices read in the constructor: 1 goes to
        // leftImageView, 2 to titleTextView and 3 to rightImageView.
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.rightImageView, 3);
    }

    public ItemToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root plus the three mapped ids. Only the root, at index 0, is located
        // by its tag, so it is the only view whose tag is cleared afterwards.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.leftImageView = (ImageView) bindings[1];
        this.rightImageView = (ImageView) bindings[3];
        this.titleTextView = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks a pass as pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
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
        // Returns true for any id and stores nothing, because this class has no variable field to
        // set.
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Only resets the flags, so hasPendingBindings turns false after the first pass. There
            // are no expressions to push to the views.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding for it, attaching
        // the view to root only when attachToRoot is true.
        return (ItemToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.item_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root must carry this layout's
        // tag.
        return bind(inflater.inflate(R.layout.item_toolbar, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag or a mismatched tag throws a RuntimeException that shows the tag actually
        // found.
        if ("layout/item_toolbar_0".equals(view.getTag())) {
            return new ItemToolbarBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never schedules a rebind.
        return false;
    }
}
