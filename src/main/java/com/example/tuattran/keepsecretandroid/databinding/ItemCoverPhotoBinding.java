/*
 * Binds the item_cover_photo layout to an AlbumCover so that the selected overlay follows the
 * cover's selected state. Inflation or bind() first checks the root's tag. The constructor then
 * maps the view tree into four slots, keeps four view references and marks everything dirty.
 * setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind, and executeBindings
 * later takes and clears those bits under the lock before pushing the selected flag into
 * selectedLayout.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.AlbumCover;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;

public class ItemCoverPhotoBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts exist here, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 2 and 3; slots 0 and 1 are found through binding tags instead,
        // which is why the constructor clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.disableLayout, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout disableLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout selectedLayout;
    // variables
    @Nullable
    private AlbumCover mItem;

    /**
     * Starts with every bit set, so the binding reads as dirty until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCoverPhotoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks root once and fills a four-slot array by tag and id, so each cast below relies on
        // the slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.disableLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.imageView = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags used only to find bound views are cleared once mapped, and setRootTag then sets the
        // root's tag for this binding.
        this.itemLayout.setTag(null);
        this.selectedLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.selectedLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 alone means full refresh, which executeBindings catches
            // through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for the whole span between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted here; any other id returns false so the caller knows this layout
        // has no such variable.
        if (2 == variableId) {
            setItem((AlbumCover) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AlbumCover Item) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AlbumCover getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so a setter that runs during this pass
        // sets fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemValueJavaLangBooleanFalse = false;
        // 0x3 covers an item change (0x1) and a full refresh (0x2). For example, after only
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the overlay is still updated.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the flag stays false, and false is what reaches setVisible.
                if (mItem != null) {
                    // read item.selected
                    itemValueJavaLangBooleanFalse = mItem.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setVisible(this.selectedLayout, itemValueJavaLangBooleanFalse);
        }
    }
    public static ItemCoverPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCoverPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCoverPhotoBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_cover_photo, root, attachToRoot, bindingComponent);
    }
    public static ItemCoverPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCoverPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_cover_photo, null, false), bindingComponent);
    }
    public static ItemCoverPhotoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCoverPhotoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a null tag, throws a RuntimeException before any
        // mapping is done.
        if (!"layout/item_cover_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCoverPhotoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
