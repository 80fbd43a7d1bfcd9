/*
 * Gives typed references to the views of item_trash_upgrade_view. A private NestedScrollView root
 * contains a number and upgrade text, an empty-state group with an image and text, a plain View, a
 * trash label, an upgrade message and an upgrade button. Nine child ids map to slots 1 to 9, and
 * the root sits at slot 0, found by its tag. No variables are bound, so the dirty flag only marks
 * a pending pass that executeBindings clears. Instances are made by inflate or bind after a
 * layout-tag check.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;

public class ItemTrashUpgradeViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppCompatImageView emptyImageView;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final TextView emptyTextView;
    @NonNull
    public final View lineView;
    /**
     * The scroll root is private and is reached only through the base class's root view.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView numberTextView;
    @NonNull
    public final TextView trashTextView;
    @NonNull
    public final Button upgradeButton;
    @NonNull
    public final TextView upgradeMessageTextView;
    @NonNull
    public final TextView upgradeTextView;

    static {
        // Each slot number here must match the index cast in the constructor. For example, slot 9
        // is read as the upgrade Button and slot 3 as the empty ConstraintLayout.
        sViewsWithIds.put(R.id.numberTextView, 1);
        sViewsWithIds.put(R.id.upgradeTextView, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.emptyImageView, 4);
        sViewsWithIds.put(R.id.emptyTextView, 5);
        sViewsWithIds.put(R.id.lineView, 6);
        sViewsWithIds.put(R.id.trashTextView, 7);
        sViewsWithIds.put(R.id.upgradeMessageTextView, 8);
        sViewsWithIds.put(R.id.upgradeButton, 9);
    }

    public ItemTrashUpgradeViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 10 is the root plus the nine registered ids, which covers indices 0 to 9.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.emptyImageView = (AppCompatImageView) bindings[4];
        this.emptyLayout = (ConstraintLayout) bindings[3];
        this.emptyTextView = (TextView) bindings[5];
        this.lineView = (View) bindings[6];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Only the root was located by its tag, so it alone has its tag cleared. The children were
        // found by id.
        this.mboundView0.setTag(null);
        this.numberTextView = (TextView) bindings[1];
        this.trashTextView = (TextView) bindings[7];
        this.upgradeButton = (Button) bindings[9];
        this.upgradeMessageTextView = (TextView) bindings[8];
        this.upgradeTextView = (TextView) bindings[2];
        setRootTag(root);
        // Queues one pass so that hasPendingBindings is true until it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the single flag and only records that a pass is due.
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
        // Any id is reported as accepted, yet nothing is kept, because this class has no variable
        // fields.
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The pass only resets the flags, since no view values are derived here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTrashUpgradeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrashUpgradeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding.
        return (ItemTrashUpgradeViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_trash_upgrade_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTrashUpgradeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrashUpgradeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no parent layout params are applied, and then passes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_trash_upgrade_view, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemTrashUpgradeViewBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrashUpgradeViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a different tag falls through to the RuntimeException, whose message shows
        // the tag found.
        if ("layout/item_trash_upgrade_view_0".equals(view.getTag())) {
            return new ItemTrashUpgradeViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked, so nothing here schedules a
        // rebind.
        return false;
    }
}
