/*
 * Binds the fake-album screen's layout to a MainViewModel, applying the view model's theme as the
 * background of a frame layout and forwarding invalidation, lifecycle and binding execution to an
 * included toolbar binding. The theme observable, the toolbar and the view model each have a local
 * id and a dirty bit; a notification sets the bit and requests a rebind. executeBindings snapshots
 * and clears the bits, re-reads and re-registers the theme observable when the theme, view model
 * or full-invalidate bit is set, and then applies the background. The static inflate and bind
 * helpers create it from the activity_album_fake layout.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel;

public class ActivityAlbumFakeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameLayout;
    @Nullable
    public final ToolbarBinding mainToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 app theme, 2 toolbar, 4 view model, 8 full invalidate; always read and written under
     * the object's lock.
     */
    private long mDirtyFlags;
    @Nullable
    private MainViewModel mViewModel;

    static {
        // Three binding slots: the root at 0, the frame layout at 1, and the included toolbar at
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    public ActivityAlbumFakeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three local observable ids: 0 the theme field, 1 the toolbar, 2 the view model.
        super(bindingComponent, root, 3);
        // Every bit set until invalidateAll narrows it to bit 8.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.mainToolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.mainToolbar);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in mask 13, so the next bind re-reads the theme.
            this.mDirtyFlags = 8;
        }

        this.mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change keeps this binding pending as well.
        if (this.mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the view-model variable; any other id is reported as not set.
        if (6 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Local id 2 tracks the view model itself, so its whole-object notifications set bit 4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public MainViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAppTheme((ObservableField) object, fieldId);
            case 1:
                return onChangeMainToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModel((MainViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAppTheme(ObservableField<AppTheme> ObservableField, int fieldId) {
        // Only field id 0, a whole-object change, marks the theme dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(MainViewModel MainViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear together, so notifications that arrive mid-bind set new bits for
            // a later pass.
            this.mDirtyFlags = 0L;
        }
        AppTheme viewModelAppThemeGet = null;
        ObservableField<AppTheme> viewModelAppTheme = null;
        MainViewModel viewModel = this.mViewModel;
        // 13 is 8|4|1. Example: only the toolbar changed, flags 2; 2&13 is zero, so the theme is
        // not re-read and only the toolbar binds.
        if ((13 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelAppTheme = viewModel.getAppTheme();
            }
            // Moves the listener to the current view model's theme field; a null view model
            // registers null and leaves the theme null.
            updateRegistration(0, viewModelAppTheme);
            if (viewModelAppTheme != null) {
                viewModelAppThemeGet = viewModelAppTheme.get();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // Runs under the same mask as the read above, so a null theme is passed on when no
            // view model is set.
            ViewBindingAdapter.backgroundColor(this.frameLayout, viewModelAppThemeGet);
        }
        // The toolbar's bindings run on every pass regardless of this object's bits.
        executeBindingsOn(this.mainToolbar);
    }

    @NonNull
    public static ActivityAlbumFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAlbumFakeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_album_fake, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlbumFakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent before binding.
        return bind(inflater.inflate(R.layout.activity_album_fake, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAlbumFakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumFakeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root tagged for this layout is accepted; anything else throws a
        // RuntimeException naming the tag found.
        if ("layout/activity_album_fake_0".equals(view.getTag())) {
            return new ActivityAlbumFakeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
