/*
 * Binds a staggered grid item, an Attachment, to its layout; the only expression shows or hides
 * the selection overlay according to the attachment's selected state. Setting the item sets bit
 * 0x1 and schedules a rebind. executeBindings reads and clears mDirtyFlags under the lock and
 * applies the overlay visibility when either the item bit or the full-invalidate bit 0x2 is set.
 * The selected state is read once per pass and is not observed, so a later change to it on the
 * same object shows only after setItem or invalidateAll. Instances come from the static inflate
 * and bind factories, which check the root's layout tag.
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

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.widget.AspectRatioImageView;

public class ItemStaggerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image, cloud and video views are found by id into slots 2 to 4; slots 0 and 1 are
        // the root and the selection overlay.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.cloudImageView, 3);
        sViewsWithIds.put(R.id.videoImageView, 4);
    }
    // views
    @NonNull
    public final AppCompatImageView cloudImageView;
    @NonNull
    public final AspectRatioImageView imageView;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ConstraintLayout selectedLayout;
    @NonNull
    public final AppCompatImageView videoImageView;
    // variables
    @Nullable
    private Attachment mItem;


    /**
     * Has all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;
    public ItemStaggerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cloudImageView = (AppCompatImageView) bindings[3];
        this.imageView = (AspectRatioImageView) bindings[2];
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.selectedLayout = (ConstraintLayout) bindings[1];
        this.selectedLayout.setTag(null);
        this.videoImageView = (AppCompatImageView) bindings[4];

        setRootTag(root);
        // Schedules the first pass, so setVisible is called with false when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-invalidate bit; assigning it replaces any earlier bits because it covers
            // all of them.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 2 is recognised, and other ids return false. A value that is not an Attachment
        // throws ClassCastException.
        if (2 == variableId) {
            setItem((Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Attachment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; listeners of property 2 are then told, and a pass
            // is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Attachment getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step, so a setItem during this pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        Attachment item = mItem;
        // item.selected
        boolean itemSelected = false;

        // 0x3 is the item bit plus full invalidate. Example: after setItem, dirtyFlags is 0x1, and
        // 0x1 & 0x3 = 1, so visibility is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }

                // Example: an item whose isSelected() is true passes true; a null item passes
                // false.
                ViewBindingAdapter.setVisible(this.selectedLayout, itemSelected);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so selection changes inside the item are never reported
        // here.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemStaggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStaggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemStaggerBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_stagger, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStaggerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStaggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag through bind.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_stagger, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStaggerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStaggerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view not inflated from this layout, including one with no tag.
        if (!"layout/item_stagger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStaggerBinding(bindingComponent, view);
    }
}
