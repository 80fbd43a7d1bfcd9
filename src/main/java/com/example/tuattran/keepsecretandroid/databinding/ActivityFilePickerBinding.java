/*
 * Binds the file-picker screen to a KeepSecretViewModel, using only the model's app theme, which
 * sets the RecyclerView's background colour. setViewModel stores the model and marks it dirty, and
 * change notifications from the model or its theme observable set bits in mDirtyFlags.
 * executeBindings takes those bits to re-read the theme and recolour. The included album toolbar
 * is a nested binding, and invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to it.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class ActivityFilePickerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nested binding for the included album toolbar at binding index 2, set up by the static
     * block.
     */
    @Nullable
    public final AlbumToolbarBinding appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button selectButton;
    @Nullable
    private KeepSecretViewModel mViewModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits 1, 2 and 4 stand for the app bar, the theme observable and the view model (local field
     * ids 0-2), and 8 is set by invalidateAll; guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityFilePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local field ids (0-2) that can hold observable registrations.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // Returns 4 entries: the root at 0, the recycler at 1, the toolbar binding at 2 and the
        // button at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appBar = (AlbumToolbarBinding) bindings[2];
        setContainedBinding(this.appBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Found by id through sViewsWithIds and bound to no expression, so its tag is kept.
        this.selectButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 on its own matches mask 14 in executeBindings, so the next pass does a
            // full bind.
            this.mDirtyFlags = 8;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6 is accepted, and it is routed to setViewModel; any other id returns false.
        if (6 != variableId) {
            return false;
        }
        setViewModel((KeepSecretViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable KeepSecretViewModel ViewModel) {
        // Moves local field 2's listener to the new model, or drops it when the model is null.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public KeepSecretViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AlbumToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelAppTheme((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModel((KeepSecretViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AlbumToolbarBinding AppBar, int fieldId) {
        // Bit 1 is not in mask 14; the app bar rebinds through executeBindingsOn instead.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelAppTheme(ObservableField<AppTheme> ViewModelAppTheme, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel(KeepSecretViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        KeepSecretViewModel viewModel = this.mViewModel;
        AppTheme viewModelDspAppTheme = null;
        // The mask 14 is 8 + 4 + 2: a full invalidate, a new model or a theme change. A theme
        // notification gives flags 2, and 2 & 14 = 2, so the theme is re-read; an app-bar-only
        // change gives flags 1, which skips both blocks.
        if ((dirtyFlags & 14) != 0) {
            ObservableField<AppTheme> ViewModelAppTheme;
            if (viewModel != null) {
                ViewModelAppTheme = viewModel.getAppTheme();
            } else {
                ViewModelAppTheme = null;
            }
            // Re-registers local field 1 on the model's current theme observable, or unregisters
            // it when that is null.
            updateRegistration(1, ViewModelAppTheme);
            if (ViewModelAppTheme != null) {
                viewModelDspAppTheme = ViewModelAppTheme.get();
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // With a null model or theme, the background adapter receives a null theme.
            ViewBindingAdapter.backgroundColor(this.recyclerView, viewModelDspAppTheme);
        }
        // Always runs, so pending toolbar bindings execute even when no bit here was set.
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityFilePickerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_file_picker, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the view is not attached anywhere, and then binds it.
        return bind(inflater.inflate(R.layout.activity_file_picker, null, false), component);
    }

    @NonNull
    public static ActivityFilePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilePickerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root tagged for this layout at inflation is accepted; anything else throws a
        // RuntimeException.
        if ("layout/activity_file_picker_0".equals(view.getTag())) {
            return new ActivityFilePickerBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        @Nullable
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The album toolbar is included directly under the root (index 0) and gets binding index
        // 2.
        includedLayouts.setIncludes(0, new String[]{"album_toolbar"}, new int[]{2}, new int[]{R.layout.album_toolbar});
        @Nullable
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // selectButton, at index 3, has an id but no binding expression.
        sparseIntArray.put(R.id.selectButton, 3);
    }
}
