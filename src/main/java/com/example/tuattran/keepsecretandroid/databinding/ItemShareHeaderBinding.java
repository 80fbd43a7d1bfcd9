/*
 * Binds the share header item layout to an Attachment and an AppTheme, where the theme colours the
 * invites and message text. The constructor looks up the views once through mapBindings. Changes
 * are tracked as bits in mDirtyFlags: setters set them, and executeBindings reads and clears them
 * under the object's lock. Only the theme bit and the full-invalidate bit lead to view updates,
 * and the stored item is never read while binding. Callers get instances through the static
 * inflate and bind factories, which check the root's layout tag before construction.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class ItemShareHeaderBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions go into slots 3 to 5 of the bindings array;
        // mapBindings fills slots 0 to 2 from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.shareButton, 4);
        sViewsWithIds.put(R.id.arrowImageView, 5);
    }
    // views
    @NonNull
    public final AppCompatImageView arrowImageView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView invitesTextView;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final Button shareButton;
    // variables
    @Nullable
    private Attachment mItem;
    @Nullable
    private AppTheme mTheme;


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;
    public ItemShareHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root card, 1 and 2 are the two recoloured text views, and 3 to 5 are
        // the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.arrowImageView = (AppCompatImageView) bindings[5];
        this.cardView = (CardView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.cardView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[3];
        this.invitesTextView = (TextView) bindings[1];
        this.invitesTextView.setTag(null);
        this.messageTextView = (TextView) bindings[2];
        this.messageTextView.setTag(null);
        this.shareButton = (Button) bindings[4];

        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the theme colours are applied
        // even if setTheme is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 covers every binding and so subsumes any
            // pending bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction and before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 5 select item and theme; any other id returns false, so the caller knows the
        // variable is not used here. A value of the wrong type throws ClassCastException.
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
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mItem = Item;
    }

    @Nullable
    public Attachment getItem() {
        return mItem;
    }

    public void setTheme(@Nullable AppTheme Theme) {
        // Sets bit 0x2, notifies listeners of property 5, then schedules a pass; a null theme is
        // passed on unchanged to the colour adapters.
        this.mTheme = Theme;
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered (the constructor passes zero slots), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        AppTheme theme = mTheme;

        // 0x6 is the theme bit plus full invalidate. Example: after setTheme alone, dirtyFlags is
        // 0x2, 0x2 & 0x6 = 0x2, so both colours are reapplied; the item bit 0x1 on its own gives 0
        // and skips.
        if ((dirtyFlags & 0x6L) != 0) {

                ViewBindingAdapter.titleColor(this.invitesTextView, theme);
                ViewBindingAdapter.detailColor(this.messageTextView, theme);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ItemShareHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemShareHeaderBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_share_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind validates and wraps the root.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_share_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShareHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; an untagged view or a view from another layout
        // throws, with the tag actually found in the message.
        if (!"layout/item_share_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareHeaderBinding(bindingComponent, view);
    }
}
