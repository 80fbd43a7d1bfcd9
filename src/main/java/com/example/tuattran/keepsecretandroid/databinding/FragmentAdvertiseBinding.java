/*
 * Wraps an inflated fragment_advertise tree and exposes its ad container as a typed field for
 * callers to fill. The inflate overloads reach the constructor either through
 * DataBindingUtil.inflate or through bind, which first checks the root's layout tag. Nothing is
 * bound from data. The only state is the dirty-flag word: it is set to one full-rebind bit at
 * construction and cleared when the rebind pass runs.
 */
package com.example.tuattran.keepsecretandroid.databinding;

/**
 * Binds fragment_advertise, a page holding one ad container. It has no variables.
 */
public class FragmentAdvertiseBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // adContainer is mapped to slot 1 of the bindings array; slot 0 holds the root
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.adContainer, 1);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout adContainer;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAdvertiseBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Zero observable fields are tracked, so no change notifications come in.
        super(bindingComponent, root, 0);
        // The array has 2 entries, root and ad container. Giving more views ids in the layout
        // needs a larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.adContainer = (android.widget.FrameLayout) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout marker is removed once mapped, so bind() on this same view again
        // throws.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and means rebind everything.
                mDirtyFlags = 0x1L;
        }
        // executeBindings runs later, not in this call; until then hasPendingBindings returns
        // true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock that invalidateAll uses. A concurrent
        // invalidateAll either lands before the copy or leaves its bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Supplies DataBindingUtil's default component and inflates into root as the caller asks.
     */
    @android.support.annotation.NonNull
    public static FragmentAdvertiseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAdvertiseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAdvertiseBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.fragment_advertise, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentAdvertiseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAdvertiseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked by bind like any view a caller
        // passes in.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.fragment_advertise, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentAdvertiseBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAdvertiseBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the fragment_advertise marker tag passes; otherwise the
        // RuntimeException names the tag found.
        if (!"layout/fragment_advertise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdvertiseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
