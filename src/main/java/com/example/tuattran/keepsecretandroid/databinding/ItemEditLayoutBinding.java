/*
 * Holds typed references to the views of the item_edit_layout layout, with no bound variables. The
 * root LinearLayout comes from its binding tag. The move, copy, send and delete groups each have a
 * container, an icon and a label, and all of them are found by id. Callers use the public fields
 * directly, for example to attach listeners. The dirty-flag methods only track whether the first
 * binding pass has run.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;

public class ItemEditLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 12 in groups of three per action, ordered container, icon, label:
        // move 1 to 3, copy 4 to 6, send 7 to 9, delete 10 to 12. Slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moveLayout, 1);
        sViewsWithIds.put(R.id.moveImageView, 2);
        sViewsWithIds.put(R.id.moveTextView, 3);
        sViewsWithIds.put(R.id.copyLayout, 4);
        sViewsWithIds.put(R.id.copyImageView, 5);
        sViewsWithIds.put(R.id.copyTextView, 6);
        sViewsWithIds.put(R.id.sendLayout, 7);
        sViewsWithIds.put(R.id.sendImageView, 8);
        sViewsWithIds.put(R.id.sendTextView, 9);
        sViewsWithIds.put(R.id.deleteLayout, 10);
        sViewsWithIds.put(R.id.deleteImageView, 11);
        sViewsWithIds.put(R.id.deleteTextView, 12);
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
    public final android.support.v7.widget.AppCompatImageView moveImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout moveLayout;
    @NonNull
    public final android.widget.TextView moveTextView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView sendImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout sendLayout;
    @NonNull
    public final android.widget.TextView sendTextView;

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemEditLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots cover the root plus the twelve id-mapped views, and the casts below must
        // match this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.copyImageView = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.copyLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        this.copyTextView = (android.widget.TextView) bindings[6];
        this.deleteImageView = (android.support.v7.widget.AppCompatImageView) bindings[11];
        this.deleteLayout = (android.support.constraint.ConstraintLayout) bindings[10];
        this.deleteTextView = (android.widget.TextView) bindings[12];
        // Only the root is found by tag, so it is the only view whose tag is cleared; the
        // id-mapped views keep theirs.
        this.editLayout = (android.widget.LinearLayout) bindings[0];
        this.editLayout.setTag(null);
        this.moveImageView = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.moveLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.moveTextView = (android.widget.TextView) bindings[3];
        this.sendImageView = (android.support.v7.widget.AppCompatImageView) bindings[8];
        this.sendLayout = (android.support.constraint.ConstraintLayout) bindings[7];
        this.sendTextView = (android.widget.TextView) bindings[9];
        // Set after mapping so the root carries this binding's tag for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single bit this class uses and only marks that a pass is owed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false after the first executeBindings and stays false until invalidateAll
            // runs again, since nothing else sets bits.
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
        // Clearing under the lock is all this pass does, because no variable or expression is
        // bound to any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemEditLayoutBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_edit_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so a view from the wrong layout is
        // rejected by the tag check.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_edit_layout, null, false), bindingComponent);
    }
    public static ItemEditLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEditLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A tag other than this layout's, or a null tag, throws a RuntimeException and no binding
        // is created.
        if (!"layout/item_edit_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEditLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
