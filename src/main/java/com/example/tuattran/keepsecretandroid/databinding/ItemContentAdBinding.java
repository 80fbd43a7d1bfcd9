/*
 * Binds the native ad item layout. One mapBindings pass returns the ad view root plus seven child
 * views located by id, and the constructor stores them for callers to fill in. The layout has no
 * includes, variables or observed fields, so the dirty word only schedules an empty binding pass.
 * Instances are created through the static inflate and bind methods.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemContentAdBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only id lookups fill the slots.
        sIncludes = null;
        // Seven child views are found by id in slots 1 to 7; slot 0 is the root ad view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.textView4, 1);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.headlineView, 2);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.mediaView, 3);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.bodyView, 4);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.callToActionView, 5);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.iconView, 6);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.advertiserView, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final com.google.android.gms.ads.formats.UnifiedNativeAdView adView;
    @android.support.annotation.NonNull
    public final android.widget.TextView advertiserView;
    @android.support.annotation.NonNull
    public final android.widget.TextView bodyView;
    @android.support.annotation.NonNull
    public final android.widget.Button callToActionView;
    @android.support.annotation.NonNull
    public final android.widget.TextView headlineView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView iconView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView mediaView;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView4;

    public ItemContentAdBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        // Returns eight slots. The casts below depend on the slot numbers put into sViewsWithIds,
        // so the two must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[0];
        // Only the root had a binding tag; it is cleared here, while the children found by id keep
        // their tags.
        this.adView.setTag(null);
        this.advertiserView = (android.widget.TextView) bindings[7];
        this.bodyView = (android.widget.TextView) bindings[4];
        this.callToActionView = (android.widget.Button) bindings[5];
        this.headlineView = (android.widget.TextView) bindings[2];
        this.iconView = (android.widget.ImageView) bindings[6];
        this.mediaView = (android.widget.ImageView) bindings[3];
        this.textView4 = (android.widget.TextView) bindings[1];
        // Links the root view to this binding, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1, replacing the all-ones start value, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the dirty bit is set; it is cleared by the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so any id is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so every change notice returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Clears the flags under the lock; there are no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates via DataBindingUtil with the default component, honoring attachToRoot.
     */
    @android.support.annotation.NonNull
    public static ItemContentAdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemContentAdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemContentAdBinding)android.databinding.DataBindingUtil.inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_content_ad, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemContentAdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and delegates to bind.
     */
    @android.support.annotation.NonNull
    public static ItemContentAdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_content_ad, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemContentAdBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemContentAdBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag causes a RuntimeException instead of a
        // binding.
        if (!"layout/item_content_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentAdBinding(bindingComponent, view);
    }
}
