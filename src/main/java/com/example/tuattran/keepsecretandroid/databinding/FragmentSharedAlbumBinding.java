/*
 * Binds the fragment_shared_album layout to a SharedAlbumViewModel. It exposes the root
 * FrameLayout, the RecyclerView, a floating action menu and two buttons. The theme from
 * viewModel.appTheme sets the background colour of the frame and the list, and the ShareAlbum list
 * from viewModel.albums feeds the list's adapter. Observers set one dirty bit each, and
 * executeBindings uses two masks to repeat only the affected work. A new view model or a full
 * invalidation sets bits that both masks catch. The static inflate and bind methods create
 * instances after the layout tag passes a check.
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
import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumViewModel;

public class FragmentSharedAlbumBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The menu and its two buttons have ids but no bound values, and they occupy slots 2 to 4 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fabMenu, 2);
        sViewsWithIds.put(R.id.joinSharedFab, 3);
        sViewsWithIds.put(R.id.newSharedFab, 4);
    }
    // views
    @NonNull
    public final com.github.clans.fab.FloatingActionMenu fabMenu;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton joinSharedFab;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton newSharedFab;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private SharedAlbumViewModel mViewModel;
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): viewModel.albums
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Reserves three observable slots: appTheme in 0, albums in 1 and the view model in 2. Five
     * views are mapped. The frame at slot 0 and the list at slot 1 are the tagged ones, and their
     * tags are cleared after lookup. A final invalidateAll replaces the starting value of -1.
     */
    public FragmentSharedAlbumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fabMenu = (com.github.clans.fab.FloatingActionMenu) bindings[2];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.joinSharedFab = (com.github.clans.fab.FloatingActionButton) bindings[3];
        this.newSharedFab = (com.github.clans.fab.FloatingActionButton) bindings[4];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 has no observable of its own. It is included in both the 0xd and 0xe tests, so the
     * next pass repaints the views and resets the adapter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind whenever any dirty bit is still set. It reads under the lock that
     * executeBindings uses.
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
     * Only id 6 is recognised, and it is sent to setViewModel. Any other id returns false. A
     * wrongly typed value for id 6 fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((SharedAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 2 starts observing the new model and bit 0x4 is set, which touches both outputs.
     * Property 6 is then announced and a rebind is scheduled. A null model is allowed, and the
     * next pass then passes null to both adapters.
     */
    public void setViewModel(@Nullable SharedAlbumViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public SharedAlbumViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Maps a slot number to its handler. The result tells the base class whether anything was
     * marked dirty; unknown slots give false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeViewModelAlbums((android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum>) object, fieldId);
            case 2 :
                return onChangeViewModel((SharedAlbumViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1. Since 0x1 & 0xe is 0, a theme change skips the adapter step.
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
     * Field id 0 sets bit 0x2. Since 0x2 & 0xd is 0, a change to the list leaves the background
     * colour as it is.
     */
    private boolean onChangeViewModelAlbums(android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum> ViewModelAlbums, int fieldId) {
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
    /**
     * Field id 0 sets bit 0x4, which lies in both masks.
     */
    private boolean onChangeViewModel(SharedAlbumViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and zeroes the field in one locked step. A change that occurs during the
        // pass then lands in a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum> viewModelAlbums = null;
        com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0xf is the union of every bit, so any pending change enters this block and performs the
        // shared null test once.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Theme branch. Example: with only bit 0x2 set, this branch and the matching write
            // further down are both skipped, so the null local never reaches the views.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJavaLangObjectNull) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                }

                // Called even with null, so slot 0 always reflects the theme field of the current
                // model, or none at all.
                updateRegistration(0, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
            }
            // Albums branch. Example: with only bit 0x1 set, 0x1 & 0xe = 0, so the list is neither
            // fetched nor handed to the adapter.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelJavaLangObjectNull) {
                        // read viewModel.albums
                        viewModelAlbums = viewModel.getAlbums();
                }

                // Slot 1 follows the current list, so later changes to that list reach
                // onChangeViewModelAlbums.
                updateRegistration(1, viewModelAlbums);
            }
        }
        // Paired with the 0xd read above, so the views get a freshly read theme or are not touched
        // at all.
        if ((dirtyFlags & 0xdL) != 0) {
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.frameLayout, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.recyclerView, viewModelAppThemeGet);
        }
        // When no model is set, this sends null to the adapter helper.
        if ((dirtyFlags & 0xeL) != 0) {
            com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter.setAdapter(this.recyclerView, viewModelAlbums);
        }
    }

    /**
     * Forwards with the default binding component.
     */
    @NonNull
    public static FragmentSharedAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and hands back its binding, which is cast to this class.
     */
    @NonNull
    public static FragmentSharedAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSharedAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shared_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSharedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and sends the root through bind, so the tag check runs.
     */
    @NonNull
    public static FragmentSharedAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_shared_album, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSharedAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSharedAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs, for example one inflated from another layout, makes this
        // throw RuntimeException before the constructor runs.
        if (!"layout/fragment_shared_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSharedAlbumBinding(bindingComponent, view);
    }
}
