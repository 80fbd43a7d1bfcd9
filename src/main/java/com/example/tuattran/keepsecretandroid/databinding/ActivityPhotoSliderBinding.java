/*
 * Binds the photo slider activity layout: a ConstraintLayout root holding a header layout with an
 * included header binding, a footer layout with an included footer binding, and a ViewPager. The
 * static inflate and bind methods create an instance either from the layout resource or from an
 * existing tagged view. The constructor then maps the layout's views into fields. Invalidation,
 * pending checks and the lifecycle owner are passed on to both included bindings. executeBindings
 * only runs those two children; it reads no value from the stored view model onto any view.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

import com.example.tuattran.keepsecretandroid.R;

public class ActivityPhotoSliderBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tables are built once per class and shared by every instance. Slot 1 holds the
        // header include, whose binding lands at slot 3. Slot 2 holds the footer include, whose
        // binding lands at slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // Each include is keyed by the slot of its parent view. The arrays pair the include's
        // layout name, its slot in the bindings array and its layout resource, so these slots must
        // stay below the 6 passed to mapBindings.
        sIncludes.setIncludes(2, new String[]{"item_footer_slider"}, new int[]{4}, new int[]{R.layout.item_footer_slider});
        sIncludes.setIncludes(1, new String[]{"item_header_slider"}, new int[]{3}, new int[]{R.layout.item_header_slider});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ViewPager has no binding tag, so it is found by its id and placed at slot 5.
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout footerLayout;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemFooterSliderBinding footerSlider;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout headerLayout;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ItemHeaderSliderBinding headerToolbar;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel mViewModel;

    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before the first pass. Bit 0x8
     * is written by invalidateAll, and bits 0x1, 0x2 and 0x4 come from the three onChange
     * handlers.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhotoSliderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 3 reserves listener slots for local field ids 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree once and returns 6 slots, filled from the layout's
        // binding tags, the include table and the id table. Each cast below relies on its slot
        // index matching that layout.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.footerLayout = (android.support.constraint.ConstraintLayout) bindings[2];
        // Tags on mapped views are cleared once read. The ViewPager was found by id rather than by
        // tag, so its tag is not touched.
        this.footerLayout.setTag(null);
        this.footerSlider = (com.example.tuattran.keepsecretandroid.databinding.ItemFooterSliderBinding) bindings[4];
        // Registering the included binding as contained ties it to this binding, and
        // executeBindings later runs it through executeBindingsOn.
        setContainedBinding(this.footerSlider);
        this.headerLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.headerToolbar = (com.example.tuattran.keepsecretandroid.databinding.ItemHeaderSliderBinding) bindings[3];
        setContainedBinding(this.headerToolbar);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier per-field bits are replaced by the
                // single 0x8 bit. Both children are then invalidated as well.
                mDirtyFlags = 0x8L;
        }
        headerToolbar.invalidateAll();
        footerSlider.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then each included binding. A change
            // pending only in the header or the footer therefore still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (footerSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and changes nothing. With id
        // 6 a null value is stored as is.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel viewModel) {
        // Only stores the reference: no observer is registered, no dirty bit is set and no rebind
        // is requested.
        this.mViewModel = viewModel;
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel getViewModel() {
        return mViewModel;
    }

    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so both included bindings use the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerToolbar.setLifecycleOwner(lifecycleOwner);
        footerSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the listener slot: 0 and 1 are the included bindings and 2 is the view
        // model. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderToolbar((com.example.tuattran.keepsecretandroid.databinding.ItemHeaderSliderBinding) object, fieldId);
            case 1 :
                return onChangeFooterSlider((com.example.tuattran.keepsecretandroid.databinding.ItemFooterSliderBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderToolbar(com.example.tuattran.keepsecretandroid.databinding.ItemHeaderSliderBinding HeaderToolbar, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false, so no rebind follows. The two
        // handlers below keep the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterSlider(com.example.tuattran.keepsecretandroid.databinding.ItemFooterSliderBinding FooterSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header is bound before the footer, and each call brings that child's views up to
        // date.
        executeBindingsOn(headerToolbar);
        executeBindingsOn(footerSlider);
    }
    /* flag mapping
        flag 0 (0x1L): headerToolbar
        flag 1 (0x2L): footerSlider
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ActivityPhotoSliderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPhotoSliderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding built for it.
        return (ActivityPhotoSliderBinding)android.databinding.DataBindingUtil.<ActivityPhotoSliderBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_photo_slider, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPhotoSliderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPhotoSliderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the new view through
        // bind.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_photo_slider, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPhotoSliderBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPhotoSliderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag string. A view from another layout, or one
        // with no tag, throws a RuntimeException instead of producing a binding with wrong casts.
        if (!"layout/activity_photo_slider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoSliderBinding(bindingComponent, view);
    }
}
