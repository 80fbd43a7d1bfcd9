/*
 * Ties the item_menu_header layout to an AppTheme, which is used to colour two text views. One of
 * the static inflate or bind methods builds an instance. The constructor maps eight views and then
 * marks all bindings dirty. setItem stores the theme and sets a dirty bit. executeBindings takes
 * and clears the dirty bits under the instance lock, then passes the stored theme to
 * ViewBindingAdapter.titleColor for the app name view and to ViewBindingAdapter.detailColor for
 * the email view. The remaining views are exposed only as fields, for callers to use directly.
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
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class ItemMenuHeaderBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the five views that are reached only by id, each with the slot it takes in the
     * bindings array: indices 3 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indices 0 to 2 are kept for the views that carry binding tags: cardView, appNameTextView
        // and emailTextView.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.crawnImageView, 5);
        sViewsWithIds.put(R.id.messageTextView, 6);
        sViewsWithIds.put(R.id.viewAccountButton, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView appNameTextView;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView crawnImageView;
    @NonNull
    public final android.widget.TextView emailTextView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.TextView messageTextView;
    @NonNull
    public final android.widget.Button viewAccountButton;
    // variables
    @Nullable
    private AppTheme mItem;

    /**
     * -1 marks every bit dirty until the first executeBindings. setItem ORs in 0x1 and
     * invalidateAll assigns 0x2. Both bits fall within the 0x3 mask checked when binding.
     */
    private long mDirtyFlags = -1L;

    public ItemMenuHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of eight views from the root, taking the tagged views and the ids listed
        // in sViewsWithIds together.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appNameTextView = (android.widget.TextView) bindings[1];
        // The binding tag is cleared only on the three tag-located views. The five views located
        // by id are assigned without touching their tags.
        this.appNameTextView.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.crawnImageView = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.emailTextView = (android.widget.TextView) bindings[2];
        this.emailTextView.setTag(null);
        this.imageView = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.linearLayout2 = (android.widget.LinearLayout) bindings[4];
        this.messageTextView = (android.widget.TextView) bindings[6];
        this.viewAccountButton = (android.widget.Button) bindings[7];
        setRootTag(root);
        // Called last so that the first rebind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x2, which is still non-zero under the mask, so
            // both colour calls run again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that setItem and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts. For anything else it returns false
        // and stores nothing.
        if (2 == variableId) {
            // The cast throws ClassCastException if the caller passes a non-null object that is
            // not an AppTheme.
            setItem((AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AppTheme Item) {
        // The field is written first and then the dirty bit is ORed in, so a pending 0x2 survives.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 2 and schedules executeBindings to run.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AppTheme getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setItem that arrives during binding sets its
            // bit again for a later pass, instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The theme is passed on even when it is null, so before any setItem both adapter methods
        // receive null.
        AppTheme item = mItem;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so both calls
        // run. With flags at 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.appNameTextView, item);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.emailTextView, item);
        }
    }

    @NonNull
    public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMenuHeaderBinding>inflate(inflater, R.layout.item_menu_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, and leaves the tag check to bind.
        return bind(inflater.inflate(R.layout.item_menu_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMenuHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_menu_header_0" is accepted. Any other tag, including
        // none, throws before the constructor runs.
        if (!"layout/item_menu_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMenuHeaderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change schedules a rebind.
        return false;
    }
}
