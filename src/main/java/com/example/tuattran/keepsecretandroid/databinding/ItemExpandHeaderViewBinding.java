/*
 * Binds the item_expand_header_view layout to three typed fields: the root ConstraintLayout, the
 * header title text and the arrow image. mapBindings fills a three-slot array from the id table,
 * with the root in slot 0. The private constructor assigns each field from its slot, then links
 * the binding to the root and invalidates it. The layout has no variables or expressions, so the
 * only dirty bit is the invalidate bit 0x1, which executeBindings clears without updating any
 * view.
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

public class ItemExpandHeaderViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids put the title in slot 1 and the arrow in slot 2. The array size of 3 in the public
     * constructor has to cover these slots plus the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTitleTextView, 1);
        sViewsWithIds.put(R.id.arrowImageView, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowImageView;
    @NonNull
    public final android.widget.TextView headerTitleTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemLayout;

    public ItemExpandHeaderViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExpandHeaderViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.arrowImageView = (android.widget.ImageView) bindings[2];
        this.headerTitleTextView = (android.widget.TextView) bindings[1];
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then links this binding to
        // the root view.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with the single invalidate
                // bit and schedules a pass.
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
        // Reports success for any id, since the layout declares no variables.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock ends the pending state that
        // hasPendingBindings reports. No view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemExpandHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpandHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExpandHeaderViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_expand_header_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExpandHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpandHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_expand_header_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemExpandHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpandHeaderViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a missing or different layout tag, including null, before any field is cast.
        if (!"layout/item_expand_header_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpandHeaderViewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
