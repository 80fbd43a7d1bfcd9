/*
 * Binds one row of the item_menu_list layout to a PickerMenuItem, putting its drawable in an image
 * view and its title in a text view. Instances come from the static inflate or bind methods. The
 * constructor maps three views, marks everything dirty and requests a rebind. setItem stores the
 * item and sets a dirty bit. executeBindings clears the bits under the instance lock and writes
 * the item's values into the two views.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.object.PickerMenuItem;

public class ItemMenuListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is located by its binding tag, none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * The root LinearLayout is private. It is mapped only so that its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Nullable
    private PickerMenuItem mItem;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings. 0x1 comes from setItem and
     * 0x2 from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMenuListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, imageView at 1 and titleTextView at 2, all found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[2];
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Placed after all fields are set, so the first binding pass can use every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 lands inside the 0x3 mask, so the image and the text are both
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts. Other ids report false.
        if (2 == variableId) {
            setItem((PickerMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PickerMenuItem Item) {
        // Stores the item before setting the bit, so the pass that the bit triggers sees the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any 0x2 already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PickerMenuItem getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under one lock, so a setItem racing with this pass sets its bit
            // again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickerMenuItem item = mItem;
        String itemTitle = null;
        // Holds the Drawable that getResId returns, not a resource number.
        Drawable itemResId = null;

        // Example: flags 0x1 after setItem gives 0x1 & 0x3 = 1, so the title and the drawable are
        // read. A null item leaves both null.
        if (((dirtyFlags & 0x3L) != 0)) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.resId
                    itemResId = item.getResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied even when both values are null, so setting a null item clears the image and
            // the text that a previous item left.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, itemResId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemTitle);
        }
    }

    @NonNull
    public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMenuListBinding>inflate(inflater, R.layout.item_menu_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_menu_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMenuListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not "layout/item_menu_list_0" makes bind throw, so a view from
        // another layout cannot be wrapped.
        if (!"layout/item_menu_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMenuListBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never schedule a rebind here.
        return false;
    }
}
