/*
 * Connects the album-lock screen's views to an AlbumLockViewModel. The constructor pulls the views
 * out of the inflated tree. The view-model setter and the observable callbacks set bits in
 * mDirtyFlags, and executeBindings reads those bits to decide which values to re-read. The album
 * name goes into inviteTextView, and the AppTheme colours go to the lines, the lock button, the
 * backgrounds and the premium view. The included toolbar binding is invalidated, checked, given
 * the lifecycle owner and rebound together with this one. The static factories either inflate the
 * layout or wrap a view whose root tag matches it.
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

public class ActivityAlbumLockBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array holds 14 slots; the root (slot 0) includes the toolbar layout, whose
        // binding lands in slot 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        // Views that have an id but no expression sit in slots 11–13, so their tags are never
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.descriptionTextView, 11);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.peopleTextView, 12);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.lockImageView, 13);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView3;
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding albumLockToolbar;
    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final android.widget.Button lockButton;
    @NonNull
    public final android.widget.ImageView lockImageView;
    @NonNull
    public final android.widget.TextView peopleTextView;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.PremiumView premiumView;
    @Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel mViewModel;
    @NonNull
    public final android.widget.TextView inviteTextView;
    @NonNull
    public final android.view.View line1View;
    @NonNull
    public final android.view.View line2View;
    @NonNull
    public final android.view.View line3View;
    @NonNull
    public final android.view.View line4View;
    public ActivityAlbumLockBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of local observable ids (0–3) that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 4);
        // One walk of the view tree fills the array by slot number, so each cast below must match
        // the view type found at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.albumLockToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[10];
        setContainedBinding(this.albumLockToolbar);
        this.descriptionTextView = (android.widget.TextView) bindings[11];
        this.inviteTextView = (android.widget.TextView) bindings[4];
        // Clearing the tag only on views that carry expressions leaves the id-only views at slots
        // 11–13 untouched.
        this.inviteTextView.setTag(null);
        this.line1View = (android.view.View) bindings[2];
        this.line1View.setTag(null);
        this.line2View = (android.view.View) bindings[5];
        this.line2View.setTag(null);
        this.line3View = (android.view.View) bindings[6];
        this.line3View.setTag(null);
        this.line4View = (android.view.View) bindings[8];
        this.line4View.setTag(null);
        this.lockButton = (android.widget.Button) bindings[7];
        this.lockButton.setTag(null);
        this.lockImageView = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.support.constraint.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.peopleTextView = (android.widget.TextView) bindings[12];
        this.premiumView = (com.example.tuattran.keepsecretandroid.view.widget.PremiumView) bindings[9];
        this.premiumView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a complete first bind before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the all-ones start value becomes just flag 4
                // (0x10). Flag 4 appears in every mask executeBindings tests (0x1d, 0x19, 0x1c),
                // for example 0x10 & 0x19 = 0x10, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so its own views are refreshed on the same pass.
        albumLockToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; otherwise the answer depends on the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (albumLockToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id that notifyPropertyChanged(6) also uses for the view model. Any
        // other id is ignored and reported as false.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel viewModel) {
        // Moves the listener from the old view model to the new one, so its changes arrive in
        // onFieldChange as local id 3; passing null just drops the listener.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 3 appears in both 0x19 and 0x1c, so a new view model causes both the theme and
            // the album to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        albumLockToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration for that object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangeAlbumLockToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAlbum((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.model.entity.Album>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; returning false for other
        // field ids means no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 appears only in mask 0x19, so a theme change reapplies the colours
                    // without re-reading the album.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumLockToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding AlbumLockToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x2, but the rebind this triggers still
                    // reaches the toolbar through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbum(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.model.entity.Album> ViewModelAlbum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 appears only in mask 0x1c, so only the invite text is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel ViewModel, int fieldId) {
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
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlbumName = null;
        com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.model.entity.Album> viewModelAlbum = null;
        com.example.tuattran.keepsecretandroid.model.entity.Album viewModelAlbumGet = null;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;

        // 0x1d covers flags 0, 2, 3 and 4, which is every flag except the toolbar's.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is appTheme (0x1) plus viewModel (0x8) plus the full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.appTheme
                    viewModelAppTheme = ((viewModel != null) ? viewModel.getAppTheme() : null);
                    // The field is re-registered on every read because the view model may return a
                    // different ObservableField; a null field only unregisters slot 0.
                    updateRegistration(0, viewModelAppTheme);
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = (viewModelAppTheme != null)?viewModelAppTheme.get():null;
            }
            // 0x1c is album (0x4) plus viewModel (0x8) plus the full invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.album
                    viewModelAlbum = ((viewModel != null) ? viewModel.getAlbum() : null);
                    updateRegistration(2, viewModelAlbum);
                    // read viewModel.album.get()
                    viewModelAlbumGet = (viewModelAlbum != null)?viewModelAlbum.get():null;

                    // A null view model, field or album leaves the name null, and that null is
                    // passed to setText.
                    if ((viewModelAlbumGet) != null) {
                        // read viewModel.album.get().name
                        viewModelAlbumName = viewModelAlbumGet.getName();
                    }
            }
        }
        // This uses the same mask as the read above, so the text is set only when the name was
        // just computed and never from the default null.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inviteTextView, viewModelAlbumName);
        }
        // viewModelAppThemeGet is null when the view model or its field is null, and every colour
        // adapter receives that null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.inviteTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line1View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line2View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line3View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line4View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.rippleBackgroundColor(this.lockButton, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.tableBackgroundColor(this.mboundView0, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.tableBackgroundColor(this.mboundView1, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.mboundView3, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.premiumBackgroundColor(this.premiumView, viewModelAppThemeGet);
        }
        // The toolbar binding always runs after this one's views are updated.
        executeBindingsOn(albumLockToolbar);
    }

    @NonNull
    public static ActivityAlbumLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAlbumLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout's root.
        return (ActivityAlbumLockBinding) DataBindingUtil.inflate(inflater, R.layout.activity_album_lock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAlbumLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAlbumLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout unattached and then goes through the tag-checked bind path.
        return bind(inflater.inflate(R.layout.activity_album_lock, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAlbumLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAlbumLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies this layout's root view, so a view from any other layout is
        // rejected here.
        if (!"layout/activity_album_lock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlbumLockBinding(bindingComponent, view);
    }
    /**
     * The start value of all ones marks everything dirty; the constructor's invalidateAll then
     * replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): albumLockToolbar
        flag 2 (0x4L): viewModel.album
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
