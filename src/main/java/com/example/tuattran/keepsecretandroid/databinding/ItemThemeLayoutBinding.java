/*
 * Binds one theme menu entry to its row, where a ThemeMenu item supplies the card's background
 * color and whether the icon is shown. setItem and invalidateAll set bits in mDirtyFlags under the
 * object lock and then ask for a rebind. executeBindings later takes and clears those bits. If bit
 * 1 or bit 2 was set, it pushes the item's color and selection onto cardView and iconImageView.
 * The static inflate and bind methods build an instance from the item_theme_layout resource or
 * from a view that is already inflated.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.ThemeMenu;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;

public class ItemThemeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final ConstraintLayout itemLayout;
    /**
     * Starts at -1, so every bit reads as dirty, but the constructor's invalidateAll replaces it
     * with 2 before any binding runs. Bit 1 marks a new item and bit 2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ThemeMenu mItem;

    public ItemThemeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // sViewsWithIds is null, so all three views are found through their layout tags: the root
        // at index 0, the card at 1 and the icon at 2. Each tag is cleared once its view is
        // captured.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.iconImageView = (ImageView) bindings[2];
        this.iconImageView.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Because the constructor invalidates, the first binding pass runs even if setItem is
        // never called, and with no item it applies color 0 and a hidden icon.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false and leaves mItem unchanged. A value
        // that is not a ThemeMenu fails the cast with a ClassCastException.
        if (2 != variableId) {
            variableSet = false;
        } else {
            setItem((ThemeMenu) variable);
        }
        return variableSet;
    }

    public void setItem(@Nullable ThemeMenu Item) {
        // The field is written outside the lock, and only the dirty bit is guarded. Bit 1 is ORed
        // in, so a pending full refresh (bit 2) is kept.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ThemeMenu getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        boolean isSelected;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setItem that arrives during binding sets
            // bit 1 again and requests another pass, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int color = 0;
        ThemeMenu Item = this.mItem;
        // Mask 3 covers both bits: flags are 1 after setItem and 2 after invalidateAll, and either
        // gives a nonzero result. A null item falls back to color 0 and isSelected false.
        if ((dirtyFlags & 3) == 0 || Item == null) {
            isSelected = false;
        } else {
            color = Item.getColor();
            isSelected = Item.isSelected();
        }
        // For example, invalidateAll with no item yet gives 2 & 3 = 2, so the card is painted with
        // color 0 and false is passed to ViewBindingAdapter.setVisible.
        if ((dirtyFlags & 3) != 0) {
            this.cardView.setCardBackgroundColor(color);
            ViewBindingAdapter.setVisible(this.iconImageView, isSelected);
        }
    }

    @NonNull
    public static ItemThemeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemThemeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemThemeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_theme_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemThemeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no parent layout params are applied, and the result
        // still has to pass the tag check in bind.
        return bind(inflater.inflate(R.layout.item_theme_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemThemeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemThemeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag or a different tag fails this check, and the exception message includes the
        // tag that was found.
        if ("layout/item_theme_layout_0".equals(view.getTag())) {
            return new ItemThemeLayoutBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super constructor got 0), so no field change
        // ever triggers a rebind.
        return false;
    }
}
