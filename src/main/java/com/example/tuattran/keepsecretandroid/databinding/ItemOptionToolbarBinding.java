/*
 * Gives typed access to the toolbar and three text views of the item_option_toolbar layout, with
 * no data variables to bind. Construction goes through the static inflate or bind methods. bind
 * verifies the root's tag before the constructor maps the views. The constructor marks the binding
 * dirty. executeBindings only clears that flag, since no expressions exist. Callers read and
 * change the public view fields themselves.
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

public class ItemOptionToolbarBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the three text views reached by id, with their slots 1 to 3 in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // selectAllTextview gets index 1, titleTextView gets 2 and cancelTextView gets 3. The
        // constructor reads the array with these same indices.
        sViewsWithIds.put(R.id.selectAllTextview, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.cancelTextView, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView cancelTextView;
    @NonNull
    public final android.widget.TextView selectAllTextview;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings. invalidateAll
     * writes only 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemOptionToolbarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the toolbar root at 0, found by tag, and the three text views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelTextView = (android.widget.TextView) bindings[3];
        this.selectAllTextview = (android.widget.TextView) bindings[1];
        this.titleTextView = (android.widget.TextView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0];
        // Clears the tag only on the root. The text views were found by id and keep their tags.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses, because it has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so no value is kept.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is the whole pass. Afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOptionToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOptionToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOptionToolbarBinding>inflate(inflater, R.layout.item_option_toolbar, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemOptionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOptionToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then lets bind verify the tag.
        return bind(inflater.inflate(R.layout.item_option_toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOptionToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOptionToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/item_option_toolbar_0". A null or different tag throws
        // before any view is mapped.
        if (!"layout/item_option_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOptionToolbarBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never triggers a rebind.
        return false;
    }
}
