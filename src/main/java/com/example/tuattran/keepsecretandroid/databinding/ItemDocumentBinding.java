/*
 * Binds the item_document layout to an Attachment and an AppTheme, showing the attachment name,
 * its selected overlay and theme colors. The constructor maps five views and marks everything
 * dirty. setItem and setTheme each OR their own bit into mDirtyFlags and request a rebind.
 * executeBindings then uses the snapshot of those bits to update only the views that depend on
 * what changed. Bit 0x1 is item, 0x2 is theme and 0x4 is a full refresh.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class ItemDocumentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView is found by id, in slot 4; slots 0 to 3 come from binding tags and are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.AspectRatioImageView imageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemLayout;
    /**
     * Kept private because this view is reached only through its binding tag; executeBindings uses
     * it for the theme background.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.support.constraint.ConstraintLayout selectedLayout;
    // variables
    @Nullable
    private Attachment mItem;
    @Nullable
    private AppTheme mTheme;

    private long mDirtyFlags = -1L;

    public ItemDocumentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots in one pass over root, and the casts below depend on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = (com.example.tuattran.keepsecretandroid.view.widget.AspectRatioImageView) bindings[4];
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectedLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.selectedLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, which both masks in executeBindings include, so every
            // view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the item and id 5 sets the theme; any other id leaves both untouched and
        // returns false.
        if (2 == variableId) {
            setItem((Attachment) variable);
        }
        else if (5 == variableId) {
            setTheme((AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Attachment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so a later pass leaves theme colors alone unless a full
            // refresh is also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Attachment getItem() {
        return mItem;
    }

    public void setTheme(@Nullable AppTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Only the theme bit is set, so name and overlay are not reapplied for a theme-only
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so changes made during this pass cause
            // another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemIsSelected = false;
        // The fields are copied into locals once, so both branches below use the same item and
        // theme even if a setter runs meanwhile.
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme theme = mTheme;
        com.example.tuattran.keepsecretandroid.model.entity.Attachment item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the name stays null and the selected flag stays false, and
                // those values are still pushed to the views.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.selected
                    itemIsSelected = item.isSelected();
                }
        }
        // 0x6 is theme or full refresh. For example, setTheme alone leaves flags 0x2: 0x2 & 0x6 =
        // 2, so colors apply, while 0x2 & 0x5 = 0, so text and overlay are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.secondaryBackgroundColor(this.mboundView1, theme);
            ViewBindingAdapter.titleColor(this.mboundView2, theme);
        }
        // 0x5 is item or full refresh, so a new item updates both the name text and the selected
        // overlay.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            ViewBindingAdapter.setVisible(this.selectedLayout, itemIsSelected);
        }
    }
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemDocumentBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_document, root, attachToRoot, bindingComponent);
    }
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and reuses bind, so the root tag is checked here as
        // well.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_document, null, false), bindingComponent);
    }
    public static ItemDocumentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDocumentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views from any other layout, including untagged ones, with a
        // RuntimeException.
        if (!"layout/item_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDocumentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
