/*
 * Binds the album-option screen's RecyclerView to an AlbumOptionViewModel. The setter and the
 * observable callbacks record changes as bits in mDirtyFlags. executeBindings then re-reads the
 * album list, hands it to the RecyclerView adapter helper, and applies the theme's background
 * colour. The included toolbar binding is invalidated, checked, given the lifecycle owner and
 * rebound together with this one. The factories inflate the layout or bind a view whose root tag
 * matches.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;

public class ActivityAlbumOptionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root (0), the RecyclerView (1) and the included toolbar
        // binding (2).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        // No id-only views exist here, so no id-to-slot map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding privateToolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel mViewModel;
    public ActivityAlbumOptionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Local observable ids 0–3 cover the theme field, the toolbar, the album list and the view
        // model.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout's binding tag here keeps it from being mistaken for a root tag
        // later.
        this.mboundView0.setTag(null);
        this.privateToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[2];
        setContainedBinding(this.privateToolbar);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask checked in executeBindings, so the first
                // pass sets both the adapter and the colour.
                mDirtyFlags = 0x10L;
        }
        privateToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if either this binding or the toolbar still has work.
        if (privateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; a mismatched object type fails at the cast inside the
        // call.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel viewModel) {
        // Slot 3 now follows the new view model; the old one stops reporting changes here.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting flag 3 re-reads both the theme (0x19) and the albums (0x1c).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        privateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots given to updateRegistration: 0 theme, 1 toolbar, 2 albums, 3
        // view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangePrivateToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAlbums((android.databinding.ObservableArrayList<com.example.tuattran.keepsecretandroid.model.entity.Album>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Changes to a single property are ignored; only BR._all marks the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding PrivateToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The toolbar bit is tested by no mask below, and the pass it triggers still
                    // reaches executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbums(android.databinding.ObservableArrayList<com.example.tuattran.keepsecretandroid.model.entity.Album> ViewModelAlbums, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For the list, this check only lets a BR._all change mark flag 2 and ask for
                    // a rebind.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A snapshot is taken and the bits reset atomically, so changes made during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel viewModel = mViewModel;
        android.databinding.ObservableArrayList<com.example.tuattran.keepsecretandroid.model.entity.Album> viewModelAlbums = null;

        // 0x1d covers every flag except the toolbar's 0x2.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.appTheme
                    viewModelAppTheme = ((viewModel != null) ? viewModel.getAppTheme() : null);
                    // Re-registering follows whichever field the view model returns now, and a
                    // null unregisters the slot.
                    updateRegistration(0, viewModelAppTheme);
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = (viewModelAppTheme != null)?viewModelAppTheme.get():null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.albums
                    viewModelAlbums = ((viewModel != null) ? viewModel.getAlbums() : null);
                    // Slot 2 listens to the list object itself, so replacing the list changes what
                    // is watched.
                    updateRegistration(2, viewModelAlbums);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model passes a null list to setAdapter.
            com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter.setAdapter(this.recyclerView, viewModelAlbums);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // backgroundColor gets a null theme when no view model or theme value is present.
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.recyclerView, viewModelAppThemeGet);
        }
        // The toolbar is rebound last in each pass.
        executeBindingsOn(privateToolbar);
    }

    @NonNull
    public static ActivityAlbumOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAlbumOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAlbumOptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_album_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAlbumOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAlbumOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the view tree unattached, then applies the root-tag check in bind.
        return bind(inflater.inflate(R.layout.activity_album_option, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAlbumOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAlbumOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag causes a RuntimeException that includes the tag
        // actually found.
        if (!"layout/activity_album_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlbumOptionBinding(bindingComponent, view);
    }
    /**
     * Every bit starts set until the constructor's invalidateAll narrows the flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): privateToolbar
        flag 2 (0x4L): viewModel.albums
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
