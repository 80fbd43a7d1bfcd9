/*
 * Finds the views of the album toolbar layout and exposes them as fields: the AppBarLayout root,
 * plus the toolbar and three TextViews located by id. The layout binds no variables or
 * observables. Its single dirty bit 0x1 only tracks whether a pass is still due, and
 * executeBindings does nothing but clear it.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;

public class AlbumToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 4 are found by view id; the root takes slot 0 from its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.selectAllTextview, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.cancelTextView, 4);
    }
    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView cancelTextView;
    @NonNull
    public final TextView selectAllTextview;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Toolbar toolbar;
    private long mDirtyFlags = -1;

    public AlbumToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable ids, since nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[0];
        // Only the root was found through a binding tag, so only its tag is cleared.
        this.appBarLayout.setTag(null);
        this.cancelTextView = (TextView) bindings[4];
        this.selectAllTextview = (TextView) bindings[2];
        this.titleTextView = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets the one dirty bit, which hasPendingBindings then reports
            // until the next pass.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id; the layout declares no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterward hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AlbumToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AlbumToolbarBinding) DataBindingUtil.<AlbumToolbarBinding>inflate(inflater, R.layout.album_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlbumToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root is not attached to any view group.
        return bind(inflater.inflate(R.layout.album_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static AlbumToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries the album_toolbar binding tag, so binding the wrong
        // layout fails at once.
        if (!"layout/album_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumToolbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
