/*
 * Binds the item_logout_dialog layout to a KeepSecretViewModel and colours it from that view
 * model's theme. The header, cancel and logout views, found by id, are public, while the
 * NestedScrollView root and five tagged views stay private and are painted in executeBindings.
 * Setting the view model, or a change to its theme field, sets a dirty bit and requests a rebind.
 * executeBindings then reads the current theme once and passes it to ViewBindingAdapter for
 * background, line, title and detail colours. Bit 0x1 marks a theme change, 0x2 a view-model
 * change and 0x4 a full invalidation.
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
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class ItemLogoutDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The id-mapped views take slots 6 to 8 because slots 1 to 5 hold the tagged views and
        // slot 0 holds the root, which makes 9 slots.
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.cancelButton, 7);
        sViewsWithIds.put(R.id.logoutButton, 8);
    }

    // views
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView headerLayout;
    @NonNull
    public final android.widget.Button logoutButton;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private KeepSecretViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public ItemLogoutDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed fields. Local id 0 is the theme ObservableField and local id
        // 1 is the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cancelButton = (android.widget.Button) bindings[7];
        this.headerLayout = (com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView) bindings[6];
        this.logoutButton = (android.widget.Button) bindings[8];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Each tagged view has its tag cleared after mapBindings has found it through that tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidation bit is separate from both field bits, yet it still falls
            // inside the 0x7 mask on its own.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((KeepSecretViewModel) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable KeepSecretViewModel ViewModel) {
        // Listens to the new view model on slot 1, so whole-object changes to it set bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 6 changed before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public KeepSecretViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is registered only in executeBindings, with the
                // value of getAppTheme().
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Any fieldId other than 0 returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(KeepSecretViewModel ViewModel, int fieldId) {
        // The view model follows the same rule: only fieldId 0 sets 0x2, so a change to one named
        // property of the view model is ignored here. Theme changes arrive through slot 0 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;

        // Any of the three bits leads here. For example, after setViewModel(vm) the flags are 0x2,
        // and 0x2 & 0x7 = 0x2, so the theme field is fetched again from vm.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getAppTheme()
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Runs even when there is no view model, registering null on slot 0. Slot 0 thus
                // tracks whichever theme field the current view model supplies.
                updateRegistration(0, viewModelAppTheme);


            // With no view model or no theme field, viewModelAppThemeGet stays null and the
            // adapters below receive null.
            if (viewModelAppTheme != null) {
                // read viewModel.getAppTheme().get()
                viewModelAppThemeGet = viewModelAppTheme.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every dirty bit repaints all six views with the same theme value. The root gets the
            // background colour, views 1 and 3 the line colour, views 2 and 4 the title colour,
            // and view 5 the detail colour.
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.mboundView0, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.mboundView1, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.mboundView2, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.mboundView3, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.mboundView4, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.mboundView5, viewModelAppThemeGet);
        }
    }

    @NonNull
    public static ItemLogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLogoutDialogBinding>inflate(inflater, R.layout.item_logout_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and goes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_logout_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLogoutDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogoutDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or no tag, throws.
        if (!"layout/item_logout_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLogoutDialogBinding(bindingComponent, view);
    }
}
