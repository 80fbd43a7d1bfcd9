/*
 * Wraps a settings row layout: a ConstraintLayout root holding a title text view and an arrow
 * image, all exposed as public fields for callers to fill. No variables or expressions are
 * declared, so setVariable stores nothing and executeBindings only copies and clears the dirty
 * flag under synchronized(this). The constructor maps the views, sets the flag through
 * invalidateAll and requests a rebind. inflate and bind create instances, and bind first checks
 * the root view's tag.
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

public class ItemSettingArrowBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title and arrow have ids but no expressions, so they are listed here to land in
        // slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.arrowImageView, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.TextView titleTextView;

    public ItemSettingArrowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the ConstraintLayout root, and 1 and 2 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.arrowImageView = (android.widget.ImageView) bindings[2];
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root has its tag cleared; titleTextView and arrowImageView are assigned without
        // setTag(null).
        this.itemLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Sets the single flag so the binding reports a pending pass until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the only bit 0x1.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set although no variable exists, so the return value does not
        // reveal unknown ids.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy taken here is never used; the pass exists to zero mDirtyFlags, so
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSettingArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSettingArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and creates the binding, attaching to root when
        // asked.
        return (ItemSettingArrowBinding) DataBindingUtil.inflate(inflater, R.layout.item_setting_arrow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSettingArrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSettingArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_setting_arrow, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSettingArrowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSettingArrowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, or one with a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/item_setting_arrow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingArrowBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
