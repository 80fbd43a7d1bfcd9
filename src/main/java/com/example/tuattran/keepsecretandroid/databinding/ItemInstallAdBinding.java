/*
 * Binds the item_install_ad layout, whose root is a Google Mobile Ads UnifiedNativeAdView, to one
 * typed field per child view. These are TextViews for the label, headline, store, price, rating
 * and body, a Button for the call to action, and ImageViews for the media and the icon. The
 * constructor finds all ten views in one mapBindings pass and then marks the binding dirty; every
 * static inflate and bind method reaches that constructor. Nothing is bound from data, so
 * executeBindings only clears the dirty flag.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;

public class ItemInstallAdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 9 follow this put order, not the order of the fields below. Slot 0 is the
        // root, which gives the 10 passed to mapBindings. If a slot number changes here, the
        // matching index in the constructor must change with it.
        sViewsWithIds.put(R.id.textView4, 1);
        sViewsWithIds.put(R.id.headlineView, 2);
        sViewsWithIds.put(R.id.storeView, 3);
        sViewsWithIds.put(R.id.priceView, 4);
        sViewsWithIds.put(R.id.starRatingView, 5);
        sViewsWithIds.put(R.id.mediaView, 6);
        sViewsWithIds.put(R.id.bodyView, 7);
        sViewsWithIds.put(R.id.callToActionView, 8);
        sViewsWithIds.put(R.id.iconView, 9);
    }

    // views
    @NonNull
    public final com.google.android.gms.ads.formats.UnifiedNativeAdView adView;
    @NonNull
    public final android.widget.TextView bodyView;
    @NonNull
    public final android.widget.Button callToActionView;
    @NonNull
    public final android.widget.TextView headlineView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView mediaView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView starRatingView;
    @NonNull
    public final android.widget.TextView storeView;
    @NonNull
    public final android.widget.TextView textView4;

    private long mDirtyFlags = -1L;

    public ItemInstallAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each bindings[n] cast must match the view type the layout has at that slot. For example,
        // slot 8 must be a Button for callToActionView; if it is not, the cast throws
        // ClassCastException during binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[0];
        // Only the root has its tag cleared; the nine children were found by id.
        this.adView.setTag(null);
        this.bodyView = (android.widget.TextView) bindings[7];
        this.callToActionView = (android.widget.Button) bindings[8];
        this.headlineView = (android.widget.TextView) bindings[2];
        this.iconView = (android.widget.ImageView) bindings[9];
        this.mediaView = (android.widget.ImageView) bindings[6];
        this.priceView = (android.widget.TextView) bindings[4];
        this.starRatingView = (android.widget.TextView) bindings[5];
        this.storeView = (android.widget.TextView) bindings[3];
        this.textView4 = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemInstallAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInstallAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the parent, so the parent's layout params apply; the
        // view is attached only when attachToRoot is true.
        return DataBindingUtil.<ItemInstallAdBinding>inflate(inflater, R.layout.item_install_ad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInstallAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInstallAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_install_ad, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInstallAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInstallAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view, or one without a tag, throws before a binding is built.
        if (!"layout/item_install_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInstallAdBinding(bindingComponent, view);
    }
}
