/*
 * Ties the item_menu layout's views to a Menu object, so that a card takes the menu's colour as
 * its background and shows its title. An instance is built through one of the static inflate or
 * bind methods. The constructor maps the views, marks everything dirty and asks for a rebind.
 * setItem stores the Menu and sets a dirty bit. executeBindings later takes and clears the bits
 * under the instance lock, then copies the colour and title into the views. The long mDirtyFlags
 * is the state that every method reads or writes.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Menu;

public class ItemMenuBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, keyed by resource id, with the index
     * each one takes in the array that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Index 3 is where the constructor reads iconImageView from; the other three views take
        // indices 0 to 2.
        sViewsWithIds.put(R.id.iconImageView, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView iconImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Nullable
    private Menu mItem;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it. Bit 0x1 is set by setItem and bit 0x2 by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMenuBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: itemLayout at 0, cardView at 1 and titleTextView at 2 are located in the
        // layout by their tags, and iconImageView at 3 is located through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        // Once the view is mapped, the tag that located it is cleared. iconImageView was located
        // by id, so its tag is left alone.
        this.cardView.setTag(null);
        this.iconImageView = (android.widget.ImageView) bindings[3];
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[2];
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings never sees an
        // unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x2 falls inside the 0x3 mask that executeBindings
            // tests, so both views get rewritten.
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
        // Only variable id 2 is routed to setItem. Any other id returns false, which lets the
        // caller see that this binding has no such variable.
        if (2 == variableId) {
            setItem((Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Menu Item) {
        this.mItem = Item;
        // The field is assigned before the bit is set. ORing keeps a pending 0x2 from
        // invalidateAll instead of overwriting it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on property id 2 of the change, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Menu getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setItem that arrives after the reset
        // sets 0x1 again and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemColor = 0;
        String itemTitle = null;
        Menu item = mItem;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so the Menu is read.
        // With a null item, itemColor stays 0 and itemTitle stays null, and those defaults are
        // still applied below.
        if (((dirtyFlags & 0x3L) != 0)) {
                if (item != null) {
                    // read item.color
                    itemColor = item.getColor();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setCardBackgroundColor(itemColor);
            TextViewBindingAdapter.setText(this.titleTextView, itemTitle);
        }
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMenuBinding>inflate(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.item_menu, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/item_menu_0". A view from any other layout is
        // rejected before any view is mapped.
        if (!"layout/item_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMenuBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no field change ever triggers a rebind.
        return false;
    }
}
