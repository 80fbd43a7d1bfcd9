/*
 * Binds the fragment_more_option layout to a MoreOptionViewModel and keeps the background colour
 * of the root FrameLayout and the RecyclerView in step with the view model's appTheme field.
 * Changes arrive through setViewModel or through change callbacks that onFieldChange routes by
 * slot. Each one ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the same lock, then pushes the current theme into both views. The static
 * inflate and bind methods are the entry points, and bind rejects any view whose tag is not this
 * layout's marker.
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
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.MoreOptionViewModel;

public class FragmentMoreOptionBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds just the two tagged views,
     * at slots 0 and 1 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * May be null, in which case executeBindings hands a null theme to both views.
     */
    @Nullable
    private MoreOptionViewModel mViewModel;
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the number of observable slots: slot 0 watches appTheme and slot 1
     * watches the view model. The 2 passed to mapBindings is the size of the bindings array. Both
     * views have their binding tags cleared once they are found. invalidateAll then replaces the
     * initial -1 flags, so the first pass writes every binding.
     */
    public FragmentMoreOptionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which no observable owns but which lies inside the 0x7 mask that
     * executeBindings tests. The next pass therefore re-reads the theme and repaints both views.
     * Overwriting the flags instead of OR-ing them loses nothing, because that mask treats all
     * three bits alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed. The read uses the same lock that executeBindings
     * holds while it takes and clears the flags.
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
     * Only variable id 6 is accepted and routed to setViewModel; every other id leaves the binding
     * untouched and returns false. An object of the wrong type for id 6 fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((MoreOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in slot 1 so its changes reach onFieldChange, stores it, and sets
     * bit 0x2. It then notifies listeners of property 6 and schedules a rebind. Null is accepted
     * and results in null being passed to the background adapter.
     */
    public void setViewModel(@Nullable MoreOptionViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public MoreOptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change callback by observable slot: 0 is the appTheme field and 1 is the view model
     * itself. A true result tells the base class that a rebind is needed; unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeViewModel((MoreOptionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the theme dirty (bit 0x1); any other id is ignored and returns false.
     */
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the view model slot: field id 0 sets bit 0x2, and other ids do nothing.
     */
    private boolean onChangeViewModel(MoreOptionViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands during this pass
        // sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MoreOptionViewModel ViewModel = mViewModel;
        // viewModel.appTheme
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme = null;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel.appTheme.get()
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme ViewModelAppThemeGet = null;

        // Because 0x7 covers bits 0, 1 and 2, a theme change, a new view model and a full
        // invalidation all lead to the same re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                ViewModelAppTheme = ViewModel.getAppTheme();
            }

            // Runs even when the value is null, so each pass points slot 0 at whichever appTheme
            // field the current model returns, or at nothing.
            updateRegistration(0, ViewModelAppTheme);


            if (ViewModelAppTheme != null) {
                // read viewModel.appTheme.get()
                ViewModelAppThemeGet = ViewModelAppTheme.get();
            }
        }
        // Example: after setViewModel(null), the flags are 0x2; 0x2 & 0x7 is nonzero, so both
        // views receive null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.frameLayout, ViewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.recyclerView, ViewModelAppThemeGet);
        }
    }

    /**
     * Uses the default binding component; the four-argument form inflates through DataBindingUtil,
     * which creates this binding for the layout.
     */
    @NonNull
    public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMoreOptionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_more_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and goes through bind, so the root's layout tag is checked before
     * the constructor runs.
     */
    @NonNull
    public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_more_option, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMoreOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout carries a different tag and fails here with
        // RuntimeException, rather than failing later at a view cast.
        if (!"layout/fragment_more_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreOptionBinding(bindingComponent, view);
    }
}
